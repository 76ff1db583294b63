package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result callback whose handler is named onResult. It takes the result of any
 * contract (raw ActivityResultCallback), so one listener class can serve several launchers; the
 * handler casts the result to the type its own contract delivers.
 */
public interface ActivityResultListener extends ActivityResultCallback {

    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
