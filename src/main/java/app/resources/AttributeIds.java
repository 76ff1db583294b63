/*
 * Holds fixed int arrays of attribute resource ids, one array per lookup; the class is abstract
 * with only static fields, so it is read and never instantiated.
 */
package app.resources;

/** Attribute id arrays for styled attribute lookups. */
public abstract class AttributeIds {
    public static final int[] singleAttr = {2130968758};
    public static final int[] quadAttrs = {2130969021, 2130969022, 2130969023, 2130969024};
    /**
     * Positions matter: code that reads results by index into one of these arrays would get a
     * different attribute if ids were inserted or reordered.
     */
    public static final int[] septupleAttrs = {2130968667, 2130968668, 2130969638, 2130969887, 2130969888, 2130969889, 2130969890};
    public static final int[] sextupleAttrs = {2130968785, 2130968786, 2130968787, 2130968962, 2130969569, 2130969570};
    /**
     * Repeats four of septupleAttrs' ids (2130968667, 2130968668, 2130969638, 2130969890) in the
     * same relative order.
     */
    public static final int[] quadSubsetAttrs = {2130968667, 2130968668, 2130969638, 2130969890};
    public static final int[] tripleAttrs = {2130969669, 2130969689, 2130969690};
    public static final int[] singleAttrAlt = {2130969273};
    public static final int[] decupleAttrs = {2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819,
            2130969820, 2130969821, 2130969822};
    /**
     * Ids here, like those in every array in this class, run in ascending order: twelve values
     * starting 168 come first, then the values starting 2130.
     */
    public static final int[] themeAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 16843110,
            16843296, 16843364, 16843660, 16844118, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730,
            2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968968, 2130968969, 2130968970,
            2130968971, 2130968972, 2130968973, 2130968976, 2130968977, 2130969041, 2130969058, 2130969067, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969090, 2130969091, 2130969095, 2130969204, 2130969205,
            2130969206, 2130969207, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969258, 2130969473,
            2130969482, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969600, 2130969601, 2130969602,
            2130969628, 2130969629, 2130969630, 2130969702, 2130969710, 2130969793, 2130969794, 2130969795, 2130969796,
            2130969797, 2130969798, 2130969799, 2130969837, 2130969838, 2130969839, 2130969989, 2130970000};
    /**
     * This single id also appears in themeAttrs, as its last but one entry.
     */
    public static final int[] singleAttrExtra = {2130969989};
    public static final int[] quadAttrsAlt = {2130969673, 2130969674, 2130969675, 2130969676};
}
