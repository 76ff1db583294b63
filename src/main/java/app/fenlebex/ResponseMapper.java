package app.fenlebex;

import app.base.fragment.BaseViewModel;

import app.ui.dialog.DialogCallbacks;

import app.repository.DataConfig;

import androidx.lifecycle.MutableLiveData;
import kiosk.KioskCountdownState;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResponseMapper extends BaseViewModel {

    public final MutableLiveData state = new MutableLiveData();
    public Job timerJob;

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

    /** One countdown second: posts the minutes and seconds left (from any thread). */
    public final void onTick(int secondsLeft) {
        this.state.postValue(new KioskCountdownState(secondsLeft / 60, secondsLeft % 60));
    }
}
