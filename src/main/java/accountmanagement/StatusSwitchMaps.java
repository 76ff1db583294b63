/*
 * Builds two lookup tables, indexed by enum ordinal, that turn Mgen and Mpass statuses into small
 * case numbers once, when the class is first initialized.
 */
package accountmanagement;

import com.dalnovex.majorcineplex.domain.models.Mgen;
import com.dalnovex.majorcineplex.domain.models.Mpass;

public abstract class StatusSwitchMaps {
    /**
     * For Mgen, FAILED maps to 1, FAILED_NOT_REFUNDED to 2, PROCESSING to 3 and EXPIRED to 4. For
     * Mpass, FAILED maps to 1, CANCELLED to 2 and PROCESSING to 3. Any other status, such as
     * ACTIVE, reads 0.
     */
    public static final int[] $SwitchMap$com$dalnovex$majorcineplex$domain$models$Mgen$Status;
    public static final int[] $SwitchMap$com$dalnovex$majorcineplex$domain$models$Mpass$Status;

    static {
        int[] mgenStatuses = new int[Mgen.Status.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at run time leaves
        // that slot 0 instead of failing class initialization.
        try {
            mgenStatuses[Mgen.Status.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mgenStatuses[Mgen.Status.FAILED_NOT_REFUNDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mgenStatuses[Mgen.Status.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mgenStatuses[Mgen.Status.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalnovex$majorcineplex$domain$models$Mgen$Status = mgenStatuses;
        int[] mpassStatuses = new int[Mpass.Status.values().length];
        try {
            mpassStatuses[Mpass.Status.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mpassStatuses[Mpass.Status.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mpassStatuses[Mpass.Status.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dalnovex$majorcineplex$domain$models$Mpass$Status = mpassStatuses;
    }
}
