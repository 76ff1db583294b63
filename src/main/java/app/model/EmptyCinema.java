/*
 * A fixed cinema-list entry with type 3 and priority 0, returned through getType and getPriority;
 * every instance holds the same values, so any two instances compare equal.
 */
package app.model;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaListItem;

public final class EmptyCinema extends CinemaListItem
{
	public final int type;
	public final int priority;
	
	public EmptyCinema() { super(); this.type = 3; this.priority = 0; }
	
	@Override
	public boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !(other instanceof EmptyCinema) ) return false;
		
		final EmptyCinema that = (EmptyCinema)other;
		
		if( this.type != that.type ) return false;
		if( this.priority != that.priority ) return false;
		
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
		// The message resource id is the same for all instances, so mixing it in shifts the hash
		// value but never separates instances that equals treats as the same.
		result = 31 * result + Integer.hashCode( R.string.showtime_no_search_result_message );
		
		return result;
	}
	
	@Override
	public String toString() { return "EmptyCinema(type=" + this.type + ", priority=" + this.priority + ", message=" + R.string.showtime_no_search_result_message + ")"; }
}
