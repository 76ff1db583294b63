package app.fenlebex;

import app.base.fragment.BaseViewModel;

import app.ui.dialog.DialogCallbacks;

import app.repository.DataConfig;

import state.ResponseState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResponseMapper extends BaseViewModel {

    public ResponseState viewModel;

    /**
     * Always returns the constant Unit.INSTANCE. The input is cast but not otherwise used, and the
     * continuation is ignored.
     */
    @Override
    public final Object process(Object input, Continuation continuation) {
        Unit it = (Unit) input;
        return Unit.INSTANCE;
    }

    public ResponseMapper(DataConfig config, DialogCallbacks callbacks) {
        super(config, callbacks);
    }
}
