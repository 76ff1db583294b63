package app.base.fragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.c1_2;

import app.ui.dialog.DialogCallbacks;

import zu.n0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelObserver implements Observer {
    public final DialogCallbacks dispatcher;
    public final BaseViewModel viewModel;

    public ViewModelObserver(BaseViewModel baseViewModel, DialogCallbacks dialogCallbacks) {
        this.viewModel = baseViewModel;
        this.dispatcher = dialogCallbacks;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(this.dispatcher, "$dispatcher");
        es.b_2.m(c1_2.e(baseViewModel), n0_2.b.plus(baseViewModel.signal), null, new ArgumentCoroutine(baseViewModel, obj, null), 2);
    }
}
