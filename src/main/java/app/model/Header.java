/*
 * A cinema-list header entry of fixed type 1 that carries a caller-given priority and an int title
 * value; equals and hashCode cover all three ints, so two headers match only when priority and
 * title both agree.
 */
package app.model;

import com.dalnovex.majorcineplex.domain.models.CinemaListItem;

public final class Header extends CinemaListItem
{
	public final int type;
	public final int priority;
	public final int title;
	
	public Header( int priority , int nullableTitle )
	{
		super();
		this.type = 1;
		this.priority = priority;
		this.title = nullableTitle;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !(other instanceof Header) ) return false;
		
		final Header that = (Header)other;
		
		if( this.type != that.type ) return false;
		if( this.priority != that.priority ) return false;
		if( this.title != that.title ) return false;
		
		return true;
	}
	
	@Override
	public int getPriority() { return priority; }
	
	@Override
	public int getType() { return type; }
	
	@Override
	public int hashCode()
	{
		int result = Integer.hashCode( this.type );
		result = 31 * result + Integer.hashCode( this.priority );
		// With type 1, priority 2 and title 0 the hash is (31*1+2)*31+0 = 1023.
		result = 31 * result + Integer.hashCode( this.title );
		
		return result;
	}
	
	@Override
	public String toString() { return "Header(type=" + this.type + ", priority=" + this.priority + ", title=" + this.title + ")"; }
}
