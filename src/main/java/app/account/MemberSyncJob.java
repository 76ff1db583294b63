/*
 * A BaseViewModel built from a DataConfig and DialogCallbacks whose process step does no work of
 * its own.
 */
package app.account;

import java.util.ArrayList;

import app.base.fragment.BaseViewModel;
import app.repository.DataConfig;
import cache.AppDataRepository;
import app.ui.dialog.DialogCallbacks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class MemberSyncJob extends BaseViewModel {
    public MemberSyncJob(AppDataRepository sessionCache, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(dataConfig, dialogCallbacks);
        new ArrayList();
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
