/*
 * Stores storeFavourites' suspension state: the last result, a label, and the FavouriteDaos and
 * ids kept across a suspension.
 */
package app.cinema.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transactions.DaoTransactions;

import java.util.List;

public final class FavouriteCinemasContinuation extends ContinuationImpl {

	public Object result;
	public int label;

	public FavouriteDaos dao;
	public List ids;

	public FavouriteCinemasContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Marking label's sign bit flags a resumption, so storeFavourites is re-entered with null
		// arguments and reads its state from this frame.
		this.label |= Integer.MIN_VALUE;
		return DaoTransactions.storeFavourites(null, null, this);
	}
}
