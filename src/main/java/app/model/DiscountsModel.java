/*
 * Immutable holder of two discount settings, a flag and an integer expiration value, compared by
 * value: two instances are equal exactly when both fields match, and hashCode combines the same
 * two fields so equal instances hash alike.
 */
package app.model;

public final class DiscountsModel
{
	/** Show entry point to Discounts in Home */
	public final boolean	isShowHomeDiscounts;
	/** Expiration time for kiosk redemption */
	public final int		kioskRedemptionExpirationTime;
	
	public DiscountsModel( final boolean isShowHomeDiscounts , final int kioskRedemptionExpirationTime )
	{
		this.isShowHomeDiscounts = isShowHomeDiscounts;
		this.kioskRedemptionExpirationTime = kioskRedemptionExpirationTime;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !(other instanceof DiscountsModel) ) return false;
		
		final DiscountsModel that = (DiscountsModel)other;
		
		if( this.isShowHomeDiscounts != that.isShowHomeDiscounts ) return false;
		if( this.kioskRedemptionExpirationTime != that.kioskRedemptionExpirationTime ) return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = Boolean.hashCode( this.isShowHomeDiscounts );
		// Boolean.hashCode gives 1231 for true and 1237 for false, so true with an expiration of
		// 30 hashes to 31*1231+30 = 38191.
		result = 31 * result + this.kioskRedemptionExpirationTime;
		
		return result;
	}
	
	@Override
	public String toString() { return "DiscountsModel(isShowHomeDiscounts=" + this.isShowHomeDiscounts + ", kioskRedemptionExpirationTime=" + this.kioskRedemptionExpirationTime + ")"; }
}
