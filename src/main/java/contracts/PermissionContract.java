package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The location permission request of the favourite cinemas picker: kind 0 asks for one permission
 * and reports whether it was granted (the launcher's input is the permission name).
 */
public final class PermissionContract extends ActivityResultContract<String, Boolean> {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public PermissionContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return permission.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
        return permission.getSynchronousResult(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return permission.parseResult(resultCode, intent);
    }
}
