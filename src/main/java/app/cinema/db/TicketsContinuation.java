/*
 * Stores storeTickets' suspension state: the last result, a label, and the TicketDaos and ids kept
 * across a suspension.
 */
package app.cinema.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transactions.DaoTransactions;

import java.util.List;

public final class TicketsContinuation extends ContinuationImpl {

	public Object result;
	public int label;

	public TicketDaos dao;
	public List ids;

	public TicketsContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit on label flags a resumption, so storeTickets is re-entered with null
		// arguments and reads its state from this frame.
		this.label |= Integer.MIN_VALUE;
		return DaoTransactions.storeTickets(null, null, this);
	}
}
