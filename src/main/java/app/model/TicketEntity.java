/*
 * Ticket record holding booking and order identifiers, show and creation times, cinema, movie,
 * show info, seats, tax, status, price and confirmation type. The constructor stores each argument
 * once and also copies five of them into duplicate fields under other names. equals and hashCode
 * cover only the fourteen primary fields.
 */
package app.model;

import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import java.util.List;
import java.util.Objects;

public final class TicketEntity
{
	public final String bookingNumber;
	public final String orderId;
	public final String cinemaId;
	public final long showTime;
	public final long movieDuration;
	public final TicketCinema cinema;
	public final TicketMovie movie;
	public final TicketShowInfo showInfo;
	/**
	 * Raw List: the element type is not fixed here, and equality relies on the list's own equals.
	 */
	public final List seats;
	public final TicketTax tax;
	/**
	 * status is the only non-final field, so it can change after construction and alter equals and
	 * hashCode for an instance already stored in a hash-based collection.
	 */
	public String status;
	public final double price;
	public final ConfirmationType ticketType;
	public final long createdOn;

	// The same values under the names the ticket detail and history bindings read
	// (TicketDetailBinding3, TicketHistoryItemBinding); not part of equals or hashCode.
	public final String bookingCode;
	public final String orderNumber;
	public final TicketTax taxInfo;
	public final long createdAt;
	public final long timeCreatedOn;
	
	public TicketEntity( String bookingNumber , String orderId , String cinemaId , long showTime , long movieDuration , TicketCinema cinema , TicketMovie movie , TicketShowInfo showInfo , List seats , TicketTax tax , String status , double price , ConfirmationType ticketType , long createdOn )
	{
		this.bookingNumber = bookingNumber;
		this.orderId = orderId;
		this.cinemaId = cinemaId;
		this.showTime = showTime;
		this.movieDuration = movieDuration;
		this.cinema = cinema;
		this.movie = movie;
		this.showInfo = showInfo;
		this.seats = seats;
		this.tax = tax;
		this.status = status;
		this.price = price;
		this.ticketType = ticketType;
		this.createdOn = createdOn;
		// The three time aliases all receive createdOn, so createdAt and timeCreatedOn always
		// equal it.
		this.bookingCode = bookingNumber;
		this.orderNumber = orderId;
		this.taxInfo = tax;
		this.createdAt = createdOn;
		this.timeCreatedOn = createdOn;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !(other instanceof TicketEntity) ) return false;
		
		final TicketEntity that = (TicketEntity)other;
		
		if( !Objects.equals( this.bookingNumber , that.bookingNumber ) ) return false;
		if( !Objects.equals( this.orderId , that.orderId ) ) return false;
		if( !Objects.equals( this.cinemaId , that.cinemaId ) ) return false;
		if( this.showTime != that.showTime ) return false;
		if( this.movieDuration != that.movieDuration ) return false;
		if( !Objects.equals( this.cinema , that.cinema ) ) return false;
		if( !Objects.equals( this.movie , that.movie ) ) return false;
		if( !Objects.equals( this.showInfo , that.showInfo ) ) return false;
		if( !Objects.equals( this.seats , that.seats ) ) return false;
		if( !Objects.equals( this.tax , that.tax ) ) return false;
		if( !Objects.equals( this.status , that.status ) ) return false;
		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
		// == used for the long fields.
		if( Double.compare( this.price , that.price ) != 0 ) return false;
		if( this.ticketType != that.ticketType ) return false;
		if( this.createdOn != that.createdOn ) return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Fields are folded in declaration order with multiplier 31, the same set that equals
		// compares.
		int result = this.bookingNumber.hashCode();
		result = 31 * result + this.orderId.hashCode();
		result = 31 * result + this.cinemaId.hashCode();
		result = 31 * result + Long.hashCode( this.showTime );
		result = 31 * result + Long.hashCode( this.movieDuration );
		result = 31 * result + this.cinema.hashCode();
		result = 31 * result + this.movie.hashCode();
		result = 31 * result + this.showInfo.hashCode();
		result = 31 * result + this.seats.hashCode();
		// A null tax contributes 0 to the hash.
		result = 31 * result + ( this.tax == null ? 0 : this.tax.hashCode() );
		result = 31 * result + this.status.hashCode();
		// Double.hashCode works from the bit pattern, which is consistent with the Double.compare
		// check in equals.
		result = 31 * result + Double.hashCode( this.price );
		result = 31 * result + this.ticketType.hashCode();
		result = 31 * result + Long.hashCode( this.createdOn );
		
		return result;
	}
	
	@Override
	public String toString() { return "TicketEntity(bookingNumber=" + this.bookingNumber + ", orderId=" + this.orderId + ", cinemaId=" + this.cinemaId + ", showTime=" + this.showTime + ", movieDuration=" + this.movieDuration + ", cinema=" + this.cinema + ", movie=" + this.movie + ", showInfo=" + this.showInfo + ", seats=" + this.seats + ", tax=" + this.tax + ", status=" + this.status + ", price=" + this.price + ", ticketType=" + this.ticketType + ", createdOn=" + this.createdOn + ")"; }
}
