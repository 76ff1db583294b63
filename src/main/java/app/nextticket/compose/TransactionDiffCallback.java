/*
 * DiffUtil comparison for TransactionModel entries that uses Objects.equals for both identity and
 * content. Two nulls count as equal, and a changed transaction is diffed as a removal plus an
 * insertion.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.TransactionModel;

public final class TransactionDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Objects.equals((TransactionModel) obj, (TransactionModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((TransactionModel) obj, (TransactionModel) obj2);
    }
}
