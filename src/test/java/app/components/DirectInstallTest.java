/*
 * Tests the app details screen built from app.json, its action button against the shadow package
 * manager, install progress from a bound ProgressService, and the conversion, promo card and
 * installer classes used around it. open hosts the fragment in FragmentHostActivity with the
 * parsed bundle; install makes the package visible as installed; logged checks ShadowLog for
 * analytics and error messages. Progress updates carry a package, a status and two byte counts,
 * and the tests follow the fragment's state and views as the status changes.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.facebook.directinstall.feed.progressservice.ProgressService;
import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.graphql.enums.GraphQLAppStoreAdInstallExperience;
import com.facebook.graphql.enums.GraphQLAppStoreDownloadConnectivityPolicy;
import com.google.common.collect.ImmutableList;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The advertised app's details screen on src/test/resources/directinstall/app.json, its open or
 * install button and install progress, the ad model conversion, the promo card and the installer
 * checks.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectInstallTest {
    /**
     * The package named in app.json; install state and progress updates are matched against it.
     */
    private static final String PACKAGE = "com.example.trailmaps";

    private static AppDetailsFragment open(Bundle appData) throws Exception {
        // The host class is set before the intent is built; a null bundle leaves the extra out for
        // the missing-data case.
        Start.hostFragmentClass(AppDetailsFragment.class.getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class);
        if (appData != null) {
            intent.putExtra("app_data", appData);
        }
        return (AppDetailsFragment) PagesFaqTest.fragment(PagesFaqTest.host(intent));
    }

    private static Bundle appData() throws Exception {
        // The path is resolved from the working directory, so the tests must run from the module
        // root.
        return Start.appDataBundle(new JSONObject(new String(Files.readAllBytes(Paths.get("src/test/resources/directinstall/app.json")))));
    }

    /**
     * True when any message logged under the tag contains the text.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Registering the package in the shadow package manager makes the fragment treat the app as
     * installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void showsTheAppsDetails() throws Exception {
        AppDetailsFragment fragment = open(appData());
        assertEquals("Trail Maps", fragment.headerView.titleView.getText().toString());
        assertEquals("Maps for 40 countries, updated weekly.", fragment.aboutText.getText().toString());
        // The 0x800 screenshot is dropped; two comments give header, body, divider, header, body.
        assertEquals(1, fragment.screenshotsAdapter.getItemCount());
        assertEquals(5, fragment.commentsContainer.getChildCount());
        assertEquals("Ana", ((CommentRowView) fragment.commentsContainer.getChildAt(0)).authorView.getText().toString());
        assertEquals(View.VISIBLE, fragment.friendsContainer.getVisibility());
        assertEquals("Plan hikes and follow trails without a signal.", fragment.descriptionText.getText().toString());
        // The developer section's body shows the publisher from app.json.
        assertEquals("Example Outdoors", ((SectionItemView) fragment.rootView.findViewById(2131366996)).bodyView.getText().toString());
    }

    @Test
    public void reportsMissingAppData() throws Exception {
        // Without the extra the fragment keeps no app data and reports the missing data.
        AppDetailsFragment fragment = open(null);
        assertNull(fragment.appData);
        assertTrue(logged("ErrorReporter", "AppDetailsFragment: Missing app data"));
    }

    @Test
    public void aboutTextLongerThanTenLinesIsCutUntilMoreIsTapped() throws Exception {
        AppDetailsFragment fragment = open(appData());
        // Twelve lines at a width of 300 exceed the limit, so onPreDraw caps the view at 10 lines
        // and shows the more text; tapping it puts in the full text given to the listener and
        // hides itself.
        fragment.aboutText.setText("1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12");
        fragment.aboutText.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
        fragment.aboutText.layout(0, 0, 300, fragment.aboutText.getMeasuredHeight());
        TextTruncationListener listener = new TextTruncationListener(fragment, "full text");
        listener.onPreDraw();
        assertEquals(10, fragment.aboutText.getMaxLines());
        assertEquals(View.VISIBLE, fragment.summaryText.getVisibility());
        fragment.summaryText.performClick();
        assertEquals("full text", fragment.aboutText.getText().toString());
        assertEquals(View.GONE, fragment.summaryText.getVisibility());
    }

    @Test
    public void installedAppOpens() throws Exception {
        install(PACKAGE);
        // A launcher activity is resolved for the package so the click has an activity to start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PACKAGE);
        android.content.pm.ResolveInfo main = new android.content.pm.ResolveInfo();
        main.activityInfo = new android.content.pm.ActivityInfo();
        main.activityInfo.packageName = PACKAGE;
        main.activityInfo.name = PACKAGE + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch, main);
        AppDetailsFragment fragment = open(appData());
        fragment.actionButton.performClick();
        assertEquals(PACKAGE, shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(logged("analytics", "neko_di_app_details_open_application"));
        assertEquals(View.VISIBLE, fragment.actionButton.getVisibility());
    }

    @Test
    public void appNotInstalledGoesPendingAndTheInstallerInstallsNothing() throws Exception {
        // Without the package installed the click shows progress, hides the button, enters the
        // pending state and logs the accept event, while the installer logs that it does not
        // handle installs.
        AppDetailsFragment fragment = open(appData());
        fragment.actionButton.performClick();
        assertEquals(View.VISIBLE, fragment.installProgressContainer.getVisibility());
        assertEquals(View.GONE, fragment.actionButton.getVisibility());
        assertEquals(Constants.STATE_PENDING, fragment.progressController.state);
        assertEquals("string_7f120baf", fragment.progressController.detailText.getText().toString());
        assertTrue(logged("analytics", "neko_di_app_details_accept"));
        assertTrue(logged("ErrorReporter", "DefaultDirectInstaller should not handle installs"));
    }

    @Test
    public void installProgressFromTheBoundService() throws Exception {
        ProgressService service = Robolectric.buildService(ProgressService.class).create().get();
        // The fragment's bindService gets this service's binder; idling delivers the connection
        // before updates are posted.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ProgressService.class), service.onBind(null));
        AppDetailsFragment fragment = open(appData());
        shadowOf(Looper.getMainLooper()).idle();
        Button button = fragment.actionButton;

        // Status 3 with 512 of 2048 bytes gives 512 × 100 / 2048 = 25, shown with a leading space
        // as " 25%".
        service.post(new ProgressUpdate(PACKAGE, 3, 512, 2048));
        assertEquals(25, fragment.progressController.progressPercent);
        assertEquals(" 25%", fragment.progressController.statusText.getText().toString());
        assertEquals(View.GONE, button.getVisibility());
        // A smaller count than already shown leaves the numbers alone; another package is not ours.
        service.post(new ProgressUpdate(PACKAGE, 3, 256, 2048));
        service.post(new ProgressUpdate("other.app", 3, 2048, 2048));
        assertEquals(25, fragment.progressController.progressPercent);

        // Status 8 sets the error state and keeps the progress container visible.
        service.post(new ProgressUpdate(PACKAGE, 8, 0, 0));
        assertEquals(Constants2.STATE_ERROR, fragment.progressController.state);
        assertEquals(View.VISIBLE, fragment.installProgressContainer.getVisibility());

        // Status 10 hides the progress and re-enables the button.
        service.post(new ProgressUpdate(PACKAGE, 10, 0, 0));
        assertEquals(View.GONE, fragment.installProgressContainer.getVisibility());
        assertEquals("string_7f121f8b", button.getText().toString());
        assertTrue(button.isEnabled());

        install(PACKAGE);
        // Once the package is installed, status 11 gives the ready state and a selected button.
        service.post(new ProgressUpdate(PACKAGE, 11, 0, 0));
        assertEquals(Constants2.STATE_READY, fragment.progressController.state);
        assertEquals("string_7f120bb8", button.getText().toString());
        assertTrue(button.isSelected());
    }

    @Test
    public void progressBarMovesTowardTheProgressAndDropsAtOnce() throws Exception {
        InstallProgressController controller = open(appData()).progressController;
        controller.progressBar.setProgress(20);
        controller.progressPercent = 60;
        // The bar is at 20, the target is 60 and the last update was 100 ms ago, so one run moves
        // the bar strictly between the two.
        controller.lastUpdateTime = controller.clock.now() - 100;
        new ProgressAnimationTask(controller).run();
        int moved = controller.progressBar.getProgress();
        assertTrue(String.valueOf(moved), moved > 20 && moved < 60);
        // Cancelling the follow-up left in pendingUpdate lets only the explicit run act; with the
        // target at 10, below the bar, the bar drops straight to 10.
        controller.pendingUpdate.cancel(false);
        controller.progressPercent = 10;
        new ProgressAnimationTask(controller).run();
        assertEquals(10, controller.progressBar.getProgress());
    }

    @Test
    public void headerPinsOnceScrolledPastAndReturns() throws Exception {
        AppDetailsFragment fragment = open(appData());
        ScrollStateListener3 listener = new ScrollStateListener3(fragment);
        // Past the scroll threshold the header moves into contentContainer, which becomes visible;
        // back at the top it returns to scrollContainer and the footer is hidden.
        fragment.scrollView.scrollTo(0, 400);
        listener.onScrollChanged();
        assertSame(fragment.contentContainer, fragment.headerView.getParent());
        assertEquals(View.VISIBLE, fragment.contentContainer.getVisibility());
        fragment.scrollView.scrollTo(0, 0);
        listener.onScrollChanged();
        assertSame(fragment.scrollContainer, fragment.headerView.getParent());
        assertEquals(View.GONE, fragment.footerView.getVisibility());
    }

    @Test
    public void adModelBecomesAppData() throws Exception {
        // Each asserted value traces back to app.json through the bundle's parcelable.
        DirectInstallAppData data = (DirectInstallAppData) appData().getParcelable("app_data");
        assertEquals(PACKAGE, data.A04.A00);
        assertEquals("a1", data.A04.A04);
        assertEquals(4, data.A05.A02);
        assertEquals("Ana", ((com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked) data.A05.A09.get(0)).A00);
        assertEquals(Constants2.STATE_NONE, data.A00);
        assertEquals(Constants2.STATE_IDLE, data.A08);
    }

    @Test
    public void policiesAndExperiencesMapByOrdinalAndNullListsBecomeEmpty() {
        // The policy and the three experiences become states by their ordinal, null lists become
        // empty lists, the count is 0 and the object left null stays null.
        AppDataModel model = new AppDataModel("t", null, "p", null, null, null, null, null, "id", null, null, null, 0, false, null, 1, null,
                null, null, null, null, null, GraphQLAppStoreDownloadConnectivityPolicy.WIFI_ONLY, GraphQLAppStoreAdInstallExperience.INSTALL_BLOCKED,
                GraphQLAppStoreAdInstallExperience.INSTALL_READY, GraphQLAppStoreAdInstallExperience.UPDATE_AVAILABLE);
        // A title that is not a text with entities does not stop the conversion.
        model.titleText = "not a text with entities";
        DirectInstallAppData data = DirectInstallAppDataFactory.toAppData(model);
        assertEquals(Constants2.STATE_ERROR, data.A00);
        assertEquals(Constants2.STATE_ERROR, data.A08);
        assertEquals(Constants2.STATE_READY, data.A09);
        assertEquals(Constants2.STATE_UPDATE, data.A0A);
        assertEquals(0, data.A05.A02);
        assertTrue(data.A05.A07.isEmpty() && data.A05.A08.isEmpty() && data.A05.A06.isEmpty());
        assertNull(data.A05.A03);
    }

    @Test
    public void promoCardHidesEmptyPartsAndForwardsItsButton() {
        final Button[] clicked = new Button[1];
        // The empty string and the null values hide their views and the image, and the card passes
        // the clicked button itself to the listener.
        InstallPromoCard card = new InstallPromoCard(RuntimeEnvironment.getApplication(), button -> clicked[0] = button, null,
                "Install", "Later", "Trail Maps", "", "Offline maps", null, null, null);
        assertEquals(View.GONE, card.findViewById(2131364521).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(2131364523).getVisibility());
        assertEquals(View.GONE, card.findViewById(2131364514).getVisibility());
        assertEquals(View.GONE, card.imageView.getVisibility());
        card.findViewById(2131364510).performClick();
        assertEquals(card.findViewById(2131364510), clicked[0]);
    }

    @Test
    public void installerStatusGivesItsIssues() {
        // With no installer package there is no status at all.
        PackageStatusChecker checker = new PackageStatusChecker(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager());
        assertNull(checker.getPackageStatus());
        PackageInfo info = new PackageInfo();
        info.packageName = PackageNames.INSTALLER_PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.enabled = false;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // A disabled installer gives both the disabled issue and the missing privileges issue.
        Set issues = PackageIssues.getInstallerIssues(checker.getPackageStatus());
        assertEquals(Set.of(PackageIssue.INSTALLER_DISABLED, PackageIssue.INSTALLER_NO_PRIVILEGES), issues);
        assertEquals(Set.of(PackageIssue.APP_MANAGER_BAD_SIGNATURE),
                PackageIssues.getAppManagerIssues(new AppManagerState(true, Constants2.APP_MANAGER_BAD_SIGNATURE_STATUS)));
        // An enabled installer with the expected signature status and the install operation has no
        // issues.
        assertFalse(PackageIssues.getInstallerIssues(new PackageStatus(true, Constants2.INSTALLER_SIGNATURE_STATUS, 1, Set.of(PackageOperation.INSTALL))).iterator().hasNext());
    }
}
