package app.components;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start command: Robolectric stands for the device. Opens the activity named by -Dactivity
 * (the fragment host by default), with -Dtarget_fragment=ID and -Dextras=key=value,... as intent
 * extras (strings; key:int=, key:long=, key:bool= for typed ones), -Dgrant=PERMISSION,... granted
 * first, runs it to resumed and prints its windows' views through FbFragmentActivity's e2e dump.
 * -Dfragment=CLASS then adds that fragment (shown as a dialog if it is one) with the extras as its
 * arguments, in a plain FbFragmentActivity unless -Dactivity names another.
 * Not a test: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String fragment = System.getProperty("fragment");
        Class<? extends Activity> cls = Class.forName(System.getProperty("activity",
                (fragment == null ? FragmentHostActivity.class : FbFragmentActivity.class).getName())).asSubclass(Activity.class);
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
        String grant = System.getProperty("grant", "");
        if (!grant.isEmpty()) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grant.split(","));
        }
        Activity activity;
        try {
            activity = Robolectric.buildActivity(cls, intent).setup().get();
        } catch (RuntimeException e) {
            StringBuilder why = new StringBuilder("Cannot open " + cls.getName() + (target == null ? "" : " with target_fragment " + target) + ":");
            for (Throwable t = e; t != null; t = t.getCause()) {
                why.append("\n  ").append(t);
            }
            System.out.println(why);
            throw e;
        }
        if (fragment != null) {
            // A fragment that nothing opens, hosted by its class with the extras as its arguments.
            Fragment hosted = (Fragment) Class.forName(fragment).getDeclaredConstructor().newInstance();
            hosted.setArguments(intent.getExtras());
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (hosted instanceof DialogFragment) {
                ((DialogFragment) hosted).show(manager, "fragment");
            } else {
                manager.beginTransaction().add(android.R.id.content, hosted).commit();
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        PrintWriter writer = new PrintWriter(System.out, true);
        ((FbFragmentActivity) activity).dump("", null, writer, new String[] {"e2e"});
        writer.flush();
    }
}
