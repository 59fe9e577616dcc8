package app.components;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.graphql.enums.GraphQLAppStoreAdInstallExperience;
import com.facebook.graphql.enums.GraphQLAppStoreDownloadConnectivityPolicy;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.PersistableBundle;
import android.util.SparseArray;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.fragmentfactory.DefaultFragmentFactory;
import com.facebook.common.jobscheduler.compatmodule.FbJobServiceCompat;

import java.io.PrintWriter;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command: Robolectric stands for the device. Opens the activity named by -Dactivity
 * (the fragment host by default), with -Dtarget_fragment=ID and -Dextras=key=value,... as intent
 * extras (strings; key:int=, key:long=, key:bool= for typed ones), -Dgrant=PERMISSION,... granted
 * first, runs it to resumed and prints its window's views through FbFragmentActivity's e2e dump.
 * -Dfragment=CLASS hosts that fragment (one that no id names) in FragmentHostActivity by its class,
 * with -Dextras as its arguments. -Dservice=CLASS instead creates that job service and has it start a job (-Dextras as the job's
 * transient extras), as the system job scheduler would, and prints what it answers.
 * -Dlaunch=CLASS runs that screen action (an EventHandler made with injector, params, render context,
 * as IdCaptureLauncher and SelfieCaptureLauncher are) on an FbFragmentActivity, with -Dparams=N=value,...
 * as its params by number (N:bool=, N:list=a+b+c), then opens the activity it started.
 * -Dpref=FILE/KEY sets that boolean shared preference to true first.
 * -Dsearch_unit=FILE adds the search unit form's arguments from the JSON file (see searchUnitArguments).
 * Not a test: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Makes FragmentHostActivity opened without a target_fragment id (-1) host a new instance of
     * the fragment class, with the intent's extras as its arguments: the host for a fragment that
     * no id names (-Dfragment=CLASS).
     */
    public static void hostFragmentClass(String className) throws Exception {
        FragmentFactoryCache cache = FragmentFactoryCache.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        Field factories = FragmentFactoryCache.class.getDeclaredField("fragmentFactories");
        factories.setAccessible(true);
        ((SparseArray) factories.get(cache)).put(-1, new DefaultFragmentFactory(Class.forName(className)));
    }

    @Test
    public void start() throws Exception {
        String fragment = System.getProperty("fragment");
        if (fragment != null) {
            hostFragmentClass(fragment);
        }
        Class<?> cls = Class.forName(System.getProperty("service", System.getProperty("activity", FragmentHostActivity.class.getName())));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        String target = System.getProperty("target_fragment");
        if (target != null) {
            intent.putExtra("target_fragment", Integer.parseInt(target));
        }
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        String appData = System.getProperty("app_data");
        if (appData != null) {
            intent.putExtra("app_data", appDataBundle(new JSONObject(new String(Files.readAllBytes(Paths.get(appData))))));
        }
        String searchUnit = System.getProperty("search_unit");
        if (searchUnit != null) {
            intent.putExtras(searchUnitArguments(new String(Files.readAllBytes(Paths.get(searchUnit)))));
        }
        String leadForm = System.getProperty("lead_form");
        if (leadForm != null) {
            intent.putExtras(leadFormArguments(new String(Files.readAllBytes(Paths.get(leadForm)))));
        }
        String grant = System.getProperty("grant", "");
        if (!grant.isEmpty()) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grant.split(","));
        }
        String pref = System.getProperty("pref");
        if (pref != null) {
            int slash = pref.indexOf('/');
            RuntimeEnvironment.getApplication().getSharedPreferences(pref.substring(0, slash), 0).edit().putBoolean(pref.substring(slash + 1), true).commit();
        }
        String launch = System.getProperty("launch");
        if (launch != null) {
            intent = launchAction(launch, System.getProperty("params", ""));
            cls = Class.forName(intent.getComponent().getClassName());
        }
        if (JobService.class.isAssignableFrom(cls)) {
            runJob(Robolectric.buildService(cls.asSubclass(JobService.class), intent).create().get(), intent);
            return;
        }
        Activity activity;
        try {
            activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        } catch (RuntimeException e) {
            StringBuilder why = new StringBuilder("Cannot open " + cls.getName() + (target == null ? "" : " with target_fragment " + target) + ":");
            for (Throwable t = e; t != null; t = t.getCause()) {
                why.append("\n  ").append(t);
            }
            System.out.println(why);
            throw e;
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        PrintWriter writer = new PrintWriter(System.out, true);
        ((FbFragmentActivity) activity).dump("", null, writer, new String[] {"e2e"});
        writer.flush();
    }

    /**
     * Runs the screen action on a plain FbFragmentActivity as its screen would and returns the
     * intent it started for a result.
     */
    public static Intent launchAction(String className, String params) throws Exception {
        Map<Integer, Object> values = new HashMap<>();
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":bool")) {
                values.put(Integer.parseInt(key.substring(0, key.length() - 5)), Boolean.parseBoolean(value));
            } else if (key.endsWith(":list")) {
                values.put(Integer.parseInt(key.substring(0, key.length() - 5)), Arrays.asList(value.split("\\+")));
            } else {
                values.put(Integer.parseInt(key), value);
            }
        }
        FbFragmentActivity host = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        RenderContext context = new RenderContext(host);
        ((EventHandler) Class.forName(className).getConstructor(InjectorContext.class, ActionParams2.class, RenderContext.class)
                .newInstance(ServiceLocator.get(host), new ActionParams2(values), context)).execute(context);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host).getNextStartedActivityForResult();
        System.out.println(className + " started " + started.intent.getComponent().getClassName() + " for result " + started.requestCode);
        return started.intent;
    }

    private static void runJob(JobService service, Intent intent) {
        JobParameters params = new JobParameters(null, null, 1, new PersistableBundle(), intent.getExtras(), null, 0, false, false, false, null, null, null);
        boolean more = service.onStartJob(params);
        String logic = service instanceof FbJobServiceCompat ? " (run logic " + ((FbJobServiceCompat) service).getServiceHandle().getClass().getName() + ")" : "";
        System.out.println(service.getClass().getName() + logic + ": job " + params.getJobId() + (more ? " goes on in the background" : " finished"));
    }

    /**
     * The "app_data" argument of the app details screen (-Dapp_data=FILE): the ad's app model in the
     * JSON file (AppDataModel's field names; images {uri, width, height}, comments {author, picture,
     * time, text}, friends who liked {author, picture}), turned into DirectInstallAppData by the
     * app's own factory and put under "app_data" in a bundle of that name.
     */
    public static Bundle appDataBundle(JSONObject json) throws Exception {
        AppDataModel model = new AppDataModel(json.optString("title", null), json.optString("shortDescription", null),
                json.getString("packageName"), strings(json.optJSONArray("permissions")), null, items(json.optJSONArray("reviews")),
                json.has("ratingCount") ? json.getInt("ratingCount") : null, items(json.optJSONArray("comments")),
                json.optString("appId", null), json.optString("developerName", null), json.optString("versionName", null), null,
                json.optInt("downloadFlags"), json.optBoolean("autoInstall"), null, 1, null, json.optString("heroImageUrl", null),
                json.optString("category", null), json.optString("releaseNotes", null), json.optString("websiteUrl", null), null,
                GraphQLAppStoreDownloadConnectivityPolicy.ANY_NETWORK, GraphQLAppStoreAdInstallExperience.DIRECT_INSTALL,
                GraphQLAppStoreAdInstallExperience.DIRECT_INSTALL, GraphQLAppStoreAdInstallExperience.DIRECT_INSTALL);
        model.screenshots = items(json.optJSONArray("screenshots"));
        model.descriptions = items(json.optJSONArray("descriptions"));
        model.titleText = json.has("description") ? new DirectInstallAppDetails$TextWithEntities(json.getString("description")) : null;
        model.subtitleText = json.has("privacy") ? new DirectInstallAppDetails$TextWithEntities(json.getString("privacy")) : null;
        Bundle bundle = new Bundle();
        bundle.putParcelable("app_data", DirectInstallAppDataFactory.toAppData(model));
        return bundle;
    }

    /**
     * The search unit form's arguments from JSON {"props": {...}, "link": {...}}: the props as
     * JSON text under "search_unit_props", the link as a story action link model (numeric keys are
     * its field keys, objects nested models) under "search_unit_data_actionlink".
     */
    public static Bundle searchUnitArguments(String json) throws Exception {
        Map<?, ?> data = new ObjectMapper().readValue(json, Map.class);
        Bundle bundle = new Bundle();
        if (data.containsKey("props")) {
            bundle.putString("search_unit_props", new ObjectMapper().writeValueAsString(data.get("props")));
        }
        bundle.putSerializable("search_unit_data_actionlink", new GraphQLStoryActionLink(modelFields((Map<?, ?>) data.get("link"))));
        return bundle;
    }

    /**
     * A lead form's arguments from JSON {"link": {...}, "form": {...}}: the link as a story action link
     * model (as for the search unit), the form as a FormModel (its field names; "adId" gives its ad),
     * put as the form's screens take them (LeadGenFormManager.createBundle).
     */
    public static Bundle leadFormArguments(String json) throws Exception {
        Map<?, ?> data = new ObjectMapper().readValue(json, Map.class);
        Map<String, Object> form = new HashMap<>((Map<String, Object>) data.get("form"));
        String adId = (String) form.remove("adId");
        FormModel model = new ObjectMapper().convertValue(form, FormModel.class);
        model.adInfo = new AdInfo(adId, -1, 0, false, null, null);
        return LeadGenFormManager.createBundle(new FormData2(new GraphQLStoryActionLink(modelFields((Map<?, ?>) data.get("link"))), model));
    }

    private static Map<Object, Object> modelFields(Map<?, ?> json) {
        Map<Object, Object> fields = new HashMap<>();
        for (Map.Entry<?, ?> field : json.entrySet()) {
            Object value = field.getValue();
            fields.put(Integer.parseInt((String) field.getKey()), value instanceof Map ? new GQLTypeModelWTreeShape1S0000000(modelFields((Map<?, ?>) value)) : value);
        }
        return fields;
    }

    private static ImmutableList strings(JSONArray array) throws Exception {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; array != null && i < array.length(); i++) {
            builder.add(array.getString(i));
        }
        return builder.build();
    }

    private static ImmutableList items(JSONArray array) throws Exception {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            builder.add(item.has("uri") ? new ScreenshotItem(Uri.parse(item.getString("uri")), item.getInt("width"), item.getInt("height"))
                    : new CommentData(item.getString("author"), item.getString("picture"), item.optLong("time"), item.optString("text", null)));
        }
        return builder.build();
    }
}
