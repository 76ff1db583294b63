/*
 * Continuation object for SettingsRepositoryImpl.loadSettings. On resume, invokeSuspend records
 * the result, marks label and calls loadSettings again with itself.
 */
package repository;

import datasource.LocalDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public LocalDataSource localDataSource;
    public Object result;
    public int label;
    public final SettingsRepositoryImpl owner;

    public LoadSettingsContinuation(SettingsRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits intact.
        label |= 0x80000000;
        return owner.loadSettings(this);
    }
}
