/*
 * Holds its own copy of a list of items plus a separate count. Equality, hashing and text output
 * look only at the items.
 */
package model;

import java.util.ArrayList;

public final class IndexedList
{
    public final ArrayList  items;
    public final int        count;
    
    public IndexedList(ArrayList items, int length)
    {
        // Copies the given list, so later changes to the caller's list do not show here. The count
        // is stored as given and is not checked against the list size.
        this.items  = new ArrayList(items);
        this.count  = length;
    }
    
    @Override public final boolean  equals(Object obj)
    {
        if (!(obj instanceof IndexedList))  return false;
        else
        {
            IndexedList x = (IndexedList) obj;
            return  this.items.equals(x.items);
        }
    }
    
    @Override public final int  hashCode()
    {
        return this.items.hashCode();
    }
    
    @Override public final String   toString()
    {
        return "{ " + this.items + " }";
    }
}
