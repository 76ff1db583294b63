/*
 * Wraps an already registered ActivityResultLauncher and forwards launching, unregistering and the
 * contract lookup to it unchanged, so a screen can keep launchers of any contract under this one
 * raw type.
 */
package result;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** A registered activity-result launcher as the screens keep it (launch, unregister). */
public final class ResultLauncher extends ActivityResultLauncher {
    private final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * The one-argument launch inherited from ActivityResultLauncher ends up here too, with null
     * options.
     */
    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }
}
