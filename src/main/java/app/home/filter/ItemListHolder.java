/*
 * Holds one mutable ArrayList, created empty with each instance and never reassigned.
 */
package app.home.filter;

import java.util.ArrayList;

public final class ItemListHolder {
    public final ArrayList items = new ArrayList();
}
