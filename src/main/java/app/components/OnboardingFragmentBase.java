package app.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.smartcapture.view.SelfieOnboardingActivity;

/**
 * The selfie onboarding screen: what the capture asks of the user, and a button that goes on to
 * the capture.
 */
public abstract class OnboardingFragmentBase extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.selfie_onboarding_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.selfie_onboarding_start).setOnClickListener(v -> ((SelfieOnboardingActivity) getActivity()).onOnboardingFinished());
    }
}
