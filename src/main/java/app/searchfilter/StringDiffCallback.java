package app.searchfilter;

import androidx.recyclerview.widget.y_2;
import kotlin.jvm.internal.Intrinsics;


/**
 * Shared stateless instance. Items are cast to String, so the list must hold only strings.
 */
public final class StringDiffCallback extends y_2 {
    public static final StringDiffCallback INSTANCE = new StringDiffCallback();

    @Override
    public final boolean a(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        return false;
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return Intrinsics.areEqual((String) obj, (String) obj2);
    }
}
