/*
 * Hides the status and navigation bars of the video player screen as a coroutine body.
 * invokeSuspend does all its work in one pass without suspending and returns Unit. Android 11 and
 * later go through the window insets controller, and older releases set legacy visibility flags on
 * the player view. create and invoke build a fresh instance for the same activity and start it at
 * once.
 */
package videoplayer;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.dalnovex.majorcineplex.ui.videoplayer.VideoPlayerActivity;

import app.databinding.PlayerBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;


public final class HideSystemUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerActivity activity;

    public HideSystemUiCoroutine(VideoPlayerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in on resumption is rethrown before any window is touched.
        ResultKt.throwOnFailure(result);
        VideoPlayerActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars, so the video fills the screen once they
            // are hidden.
            activity.getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = activity.getWindow().getInsetsController();
            if (controller != null ) {
                int types = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
                controller.hide(types);
                // Hidden bars come back briefly on an edge swipe and then hide again.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            PlayerBinding binding = activity.binding;
            // The binding must exist before this runs, since the older path works through the
            // player view.
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw  null;
            }

            // immersive sticky fullscreen with hidden navigation for older releases
            int flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            binding.playerView.setSystemUiVisibility(flags);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideSystemUiCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not kept, because the body needs only the activity.
        return ((HideSystemUiCoroutine)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
