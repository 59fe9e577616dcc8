package app.components;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts one fragment screen: the intent's "target_fragment" id names it, FragmentFactoryCache
 * gives the factory for that id, and the fragment it makes fills the window.
 */
public class FragmentHostActivity extends FbFragmentActivity {
    @Override
    public void onFirstCreate(Bundle bundle) {
        Intent intent = getIntent();
        int id = ((FragmentModuleRouter) ServiceLocator.getService(0, 49397, this.injector)).getTargetFragment(intent);
        FragmentFactory factory = ((FragmentFactoryCache) ServiceLocator.getService(1, 49396, this.injector)).getFragmentFactory(id);
        if (factory == null) {
            throw new IllegalArgumentException("No fragment is named for target_fragment " + id);
        }
        Fragment fragment = factory.createFragment(intent);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    /**
     * The shown fragment is asked first, when it is a HostFragmentCallback.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof HostFragmentCallback && ((HostFragmentCallback) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Its fragments' TitleBarController is the screen's title bar (binding 10182).
     */
    @Override
    public Object getService(Class cls) {
        if (cls == TitleBarController.class) {
            return ((ProviderHandle) ServiceLocator.getService(2, 10182, this.injector)).get();
        }
        return super.getService(cls);
    }
}
