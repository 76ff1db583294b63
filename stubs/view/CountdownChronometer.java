// Stand-in for the countdown Chronometer (package view as the older generation's layouts and imports name it;
// not served): counts down to its base (an elapsedRealtime deadline); the stop listener hears when it reaches it.
package view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class CountdownChronometer extends Chronometer {

    /** Told when the countdown reaches its deadline. */
    public interface OnStopListener {
        void onTimeStop();
    }

    private OnStopListener onStopListener;
    private OnChronometerTickListener onCompleteListener;

    public CountdownChronometer(Context context) {
        this(context, null);
    }

    public CountdownChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountDown(true);
        super.setOnChronometerTickListener(chronometer -> {
            if (onCompleteListener != null) onCompleteListener.onChronometerTick(chronometer);
            if (getBase() <= SystemClock.elapsedRealtime()) {
                stop();
                if (onStopListener != null) onStopListener.onTimeStop();
            }
        });
    }

    public void setOnStopListener(OnStopListener listener) {
        this.onStopListener = listener;
    }

    public void setOnCompleteListener(OnChronometerTickListener listener) {
        this.onCompleteListener = listener;
    }
}
