package snapshot;

import androidx.compose.runtime.MutableIntState;

/** An Int state that Compose content observes and views write to. */
public final class SnapshotStateRecord {
    public final MutableIntState state;

    public SnapshotStateRecord(MutableIntState state) {
        this.state = state;
    }

    public int getValue() {
        return state.getIntValue();
    }

    public void setValue(Object value) {
        state.setIntValue(((Number) value).intValue());
    }
}
