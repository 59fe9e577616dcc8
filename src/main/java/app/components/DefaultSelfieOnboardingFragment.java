/*
 * Onboarding fragment that styles the activity's status bar with its own theme pair on every
 * resume.
 */
package app.components;

public final  class DefaultSelfieOnboardingFragment extends OnboardingFragmentBase {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.ui.DefaultSelfieOnboardingFragment";

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ThemeUtil.applyStatusBar(getActivity(), 2130970700, 2131100709);
    }
}
