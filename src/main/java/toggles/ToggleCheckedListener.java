package toggles;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/**
 * Switch listener; kind 3 is the notification switch of the settings screen: turning it on opens
 * the system notification settings of the app, where notifications are really switched.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public ToggleCheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.kind != 3) {
            throw new IllegalArgumentException("No switch listener of kind " + this.kind);
        }
        if (isChecked) {
            Fragment fragment = (Fragment) this.target;
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        }
    }
}
