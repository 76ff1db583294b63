/*
 * Suspend lambda that shows the save-success string as a long toast on the fragment's activity.
 * create makes a fresh instance per launch, invoke runs the body straight through, and the body
 * has no suspension point.
 */
package app.movies.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dalnovex.majorcineplex.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSuccessToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailImageDialogFragment fragment;

    public SaveSuccessToastCoroutine(MovieDetailImageDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance bound to the given completion continuation.
        return new SaveSuccessToastCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSuccessToastCoroutine coroutine = (SaveSuccessToastCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body finishes in one pass, so invoke returns Unit directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the resume value carries one, before any UI work.
        ResultKt.throwOnFailure(result);

        String string = fragment.getString(R.string.common_save_success_fully);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // requireActivity throws IllegalStateException when the fragment is no longer attached,
        // and then no toast is shown.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        Toast.makeText(activity, string, Toast.LENGTH_LONG).show();

        return Unit.INSTANCE;
    }
}
