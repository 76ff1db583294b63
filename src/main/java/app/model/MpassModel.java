/*
 * Immutable set of three mpass feature switches for redemption, the account entry and
 * subscription, compared by value: equals requires all three flags to match, and hashCode folds
 * the same flags in declared order.
 */
package app.model;

public final class MpassModel
{
	/** Enable redemption mpass */
	public final boolean	isEnableRedemption;
	/** Show mpass item in account */
	public final boolean	isShowInAccount;
	/** Enable subscription mpass */
	public final boolean	isEnableSubscription;
	
	public MpassModel( final boolean isEnableRedemption , final boolean isShowInAccount , final boolean isEnableSubscription )
	{
		this.isEnableRedemption = isEnableRedemption;
		this.isShowInAccount = isShowInAccount;
		this.isEnableSubscription = isEnableSubscription;
	}
	
	@Override
	public boolean equals( final Object other )
	{
		if( this == other ) return true;
		if( !(other instanceof MpassModel) ) return false;
		
		final MpassModel that = (MpassModel)other;
		
		if( this.isEnableRedemption != that.isEnableRedemption ) return false;
		if( this.isShowInAccount != that.isShowInAccount ) return false;
		if( this.isEnableSubscription != that.isEnableSubscription ) return false;
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = Boolean.hashCode( this.isEnableRedemption );
		result = 31 * result + Boolean.hashCode( this.isShowInAccount );
		// Each flag is weighted by a different power of 31, so all-true gives
		// (1231*31+1231)*31+1231 = 1222383, and moving the single false flag to another position
		// changes the result.
		result = 31 * result + Boolean.hashCode( this.isEnableSubscription );
		
		return result;
	}
	
	@Override
	public String toString() { return "MpassModel(isEnableRedemption=" + this.isEnableRedemption + ", isShowInAccount=" + this.isShowInAccount + ", isEnableSubscription=" + this.isEnableSubscription + ")"; }
}
