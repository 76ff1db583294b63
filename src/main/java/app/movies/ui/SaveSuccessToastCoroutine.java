package app.movies.ui;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dalnovex.majorcineplex.R;

/**
 * Shows a success toast. requireActivity throws if the fragment is detached when this runs.
 */
public final class SaveSuccessToastCoroutine extends hu.i_2 implements ou.e_2 {
    public final MovieDetailImageDialogFragment fragment;

    public SaveSuccessToastCoroutine(MovieDetailImageDialogFragment fragment, fu.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final fu.e_2 create(Object value, fu.e_2 completion) {
        return new SaveSuccessToastCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSuccessToastCoroutine coroutine = (SaveSuccessToastCoroutine) create((zu.c0_2) scope, (fu.e_2) continuation);
        bu.a0_2 unit = bu.a0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gu.a_2 suspended = gu.a_2.COROUTINE_SUSPENDED;

        os.a_2.K(result);

        String string = fragment.getString(R.string.common_save_success_fully);
        uq.k_2.j(string, "getString(...)");
        FragmentActivity activity = fragment.requireActivity();
        uq.k_2.j(activity, "requireActivity(...)");

        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity, string, 1).show();

        return bu.a0_2.a;
    }
}
