/*
 * Reacts to each new value in BaseViewModel's result LiveData by launching a coroutine that
 * processes it in the background.
 */
package app.base.fragment;

import androidx.lifecycle.Observer;

import app.ui.dialog.DialogCallbacks;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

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
        // Each value gets its own coroutine in viewModelScope on the IO dispatcher plus the signal
        // element. These coroutines can overlap, and all are cancelled when the view model is
        // cleared. The dispatcher field is only null-checked here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(baseViewModel), Dispatchers.getIO().plus(baseViewModel.signal), CoroutineStart.DEFAULT, new ArgumentCoroutine(baseViewModel, obj));
    }
}
