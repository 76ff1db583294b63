/*
 * DiffUtil comparison for FaqModel items. Identity and content both use full equality, so
 * areContentsTheSame only runs on pairs that already compared equal.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.FaqModel;

public final class FaqDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Objects.equals((FaqModel) obj, (FaqModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((FaqModel) obj, (FaqModel) obj2);
    }
}
