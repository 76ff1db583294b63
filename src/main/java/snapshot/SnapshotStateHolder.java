package snapshot;

import androidx.compose.runtime.SnapshotIntStateKt;

/** Creates the Int states the screens hand to their Compose content. */
public final class SnapshotStateHolder {
    private SnapshotStateHolder() {
    }

    public static SnapshotStateRecord create(int initial) {
        return new SnapshotStateRecord(SnapshotIntStateKt.mutableIntStateOf(initial));
    }
}
