package function;

import items.ListEntry;

/**
 * Told which list entry was clicked.
 */
public interface Callback {
    void invoke(ListEntry entry);
}
