/*
 * A BaseViewModel that takes only a DataConfig and DialogCallbacks. Its process step rethrows a
 * failed Kotlin Result through ResultKt.throwOnFailure and otherwise returns Unit.
 */
package app.account;

import app.base.fragment.BaseViewModel;
import app.repository.DataConfig;
import app.ui.dialog.DialogCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class MemberSyncJobC extends BaseViewModel {

    @Override
    public final Object process(Object obj, Continuation continuation) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public MemberSyncJobC(DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
    }
}
