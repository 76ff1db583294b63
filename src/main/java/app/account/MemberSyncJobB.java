/*
 * A BaseViewModel that exposes a ListState for its screen. Its process step only checks the
 * incoming result before finishing.
 */
package app.account;

import app.base.fragment.BaseViewModel;
import app.base.fragment.ListState;
import app.repository.DataConfig;
import okhttp3.Cache;
import app.ui.dialog.DialogCallbacks;

import app.ui.dialog.DialogCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class MemberSyncJobB extends BaseViewModel {
    // The contact lookup states the creation-failed screen shows (SubscriptionOffer, SubscriptionPlan).
    public final ListState listState = new ListState();

    public MemberSyncJobB(DialogCallbacks dispatcherProvider, Cache responseCache, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
