/*
 * Immutable value holding two Pair2 values and a Segment. Equality and hashing cover all three
 * fields, and any of them may be null.
 */
package model;

import app.stats.Pair2;
import app.stats.Segment;

import java.util.Objects;

public final class Triplet
{
    public final Pair2  first;
    public final Pair2  second;
    public final Segment third;
    
    public Triplet(Pair2 first, Pair2 second, Segment third)
    {
        this.first  = first;
        this.second = second;
        this.third  = third;
    }
    
    @Override public final boolean equals(Object obj)
    {
        if ( !(obj instanceof Triplet) ) return false;
        
        Triplet x = (Triplet) obj;
                                    return Objects.equals(  this.first ,    x.first )
                                        && Objects.equals(  this.second ,   x.second)
                                        && Objects.equals(  this.third ,    x.third );
    }
    
    @Override public final int  hashCode()
    {
        // Combines the three hashes with XOR, so swapping first and second gives the same hash;
        // equals still tells them apart. A null field adds 0.
        return Objects.hashCode(    this.first )
                ^   Objects.hashCode(    this.second )
                ^   Objects.hashCode(    this.third );
    }
    
    @Override public final String   toString()
    {
        // Prints only the index of third, or the word null when third is null.
        return  "[ " + this.first + " , " + this.second + " : "
              + ((this.third == null) ? "null" : this.third.index + "") + " ]"
              ;
    }
}
