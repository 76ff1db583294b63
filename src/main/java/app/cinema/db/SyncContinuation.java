/*
 * Stores storeNotices' suspension state: the last result, a label, and the NoticeDao and ids kept
 * across a suspension.
 */
package app.cinema.db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import transactions.DaoTransactions;

import java.util.List;

public final class SyncContinuation extends ContinuationImpl {

	public Object result;
	public int label;

	public NoticeDao dao;
	public List ids;

	public SyncContinuation(Continuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		// The sign bit on label marks a resumption, so storeNotices is re-entered with four null
		// arguments and reads its state from this object.
		this.label |= Integer.MIN_VALUE;
		return DaoTransactions.storeNotices(null, null, null, null, this);
	}
}
