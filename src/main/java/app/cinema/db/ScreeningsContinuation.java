/*
 * Stores storeScreenings' suspension state: the last result, a label, and the ScreeningDaos and
 * ids kept while suspended.
 */
package app.cinema.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transactions.DaoTransactions;

import java.util.List;

public final class ScreeningsContinuation extends ContinuationImpl {

	public Object result;
	public int label;

	public ScreeningDaos dao;
	public List ids;

	public ScreeningsContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit on label flags a resumption, so storeScreenings is re-entered with null
		// arguments and reads its state from this frame.
		this.label |= Integer.MIN_VALUE;
		return DaoTransactions.storeScreenings(null, null, this);
	}
}
