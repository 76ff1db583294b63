package partners;

/**
 * An entry of the partner filter list; the list sorts on sortKey.
 */
public abstract class Partner {
    public final int sortKey;
    public final int viewType;

    public Partner(int sortKey, int viewType) {
        this.sortKey = sortKey;
        this.viewType = viewType;
    }
}
