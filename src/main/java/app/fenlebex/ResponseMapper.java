package app.fenlebex;

import app.base.fragment.BaseViewModel;

import app.ui.dialog.DialogCallbacks;

import app.repository.DataConfig;

import state.ResponseState;

public final class ResponseMapper extends BaseViewModel {

    public ResponseState viewModel;

    /**
     * Always returns the constant bu.a0_2.a. The input is cast but not otherwise used, and the
     * continuation is ignored.
     */
    @Override
    public final Object process(Object input, fu.e_2 continuation) {
        bu.a0_2 it = (bu.a0_2) input;
        return bu.a0_2.a;
    }

    public ResponseMapper(DataConfig config, DialogCallbacks callbacks) {
        super(config, callbacks);
    }
}
