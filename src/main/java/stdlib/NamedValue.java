package stdlib;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** A name with its value, as the screens build their argument and event bundles. */
public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /** The bundle holding each value under its name. */
    public static Bundle bundleOf(NamedValue... values) {
        Pair[] pairs = new Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            pairs[i] = new Pair(values[i].name, values[i].value);
        }
        return BundleKt.bundleOf(pairs);
    }
}
