package app.components;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Opens the fragment of an instant launch in the activity's content area while the activity is
 * created.
 */
public class InstantLauncher {
    public void launch(Activity activity, FragmentPropsBase props, Bundle extras) {
        Fragment created;
        try {
            created = (Fragment) Class.forName(props.fragmentClassName, true, activity.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new LaunchException("Cannot create fragment " + props.fragmentClassName, e);
        }
        created.setArguments(extras);
        ((FragmentActivity) activity).BML().beginTransaction().add(android.R.id.content, created).commit();
    }
}
