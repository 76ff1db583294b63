/*
 * Coroutine body that shows the save-success string as a long toast on the fragment's host
 * activity. invokeSuspend never suspends, so each invoke runs the whole body at once and returns
 * Unit. It must run on a thread with a Looper, such as the main thread, while the fragment is
 * attached.
 */
package go;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import com.dalnovex.majorcineplex.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import app.binding.util.AppHelpers;
import app.ui.text.ViewExtensionsKt;

public final class SaveSuccessToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;

    public SaveSuccessToast(Fragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation; only the fragment is
        // carried over.
        return new SaveSuccessToast(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create rather than reusing this one, then runs it
        // with Unit as the resume value.
        SaveSuccessToast saveSuccessToast = (SaveSuccessToast) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveSuccessToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any UI work.
        ResultKt.throwOnFailure(result);
        Fragment fragment = this.fragment;
        String string = fragment.getString(R.string.common_save_success_fully);
        ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
        // requireActivity throws IllegalStateException when the fragment is detached, so launching
        // this after the fragment leaves its activity crashes instead of showing nothing.
        FragmentActivity requireActivity = fragment.requireActivity();
        ViewExtensionsKt.checkExpressionValue(requireActivity, "requireActivity(...)");
        Toast.makeText(requireActivity, string, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
