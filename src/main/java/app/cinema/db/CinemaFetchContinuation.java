/*
 * Stores the suspension state of DaoTransactions.storeCinemas: the last result, a label, and the
 * dao and ids kept across a suspension.
 */
package app.cinema.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transactions.DaoTransactions;

import java.util.List;

public final class CinemaFetchContinuation extends ContinuationImpl {

	public Object result;
	public int label;

	public CinemaDaos dao;
	public List ids;

	public CinemaFetchContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		// The sign bit on label marks a resumption, so storeCinemas is re-entered with null
		// arguments and reads its state from this object.
		this.label |= Integer.MIN_VALUE;
		return DaoTransactions.storeCinemas(null, null, this);
	}
}
