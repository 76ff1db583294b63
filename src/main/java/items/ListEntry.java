package items;

/**
 * A row model of a plain list: the row's click hands it to the row's callback.
 */
public interface ListEntry {
}
