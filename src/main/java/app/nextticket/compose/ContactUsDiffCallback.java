/*
 * Compares ContactUsModel entries for DiffUtil with Objects.equals in both checks, so any change
 * to an equal-compared field makes DiffUtil treat the row as removed and re-inserted rather than
 * changed.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.ContactUsModel;

public final class ContactUsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Objects.equals((ContactUsModel) obj, (ContactUsModel) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Objects.equals((ContactUsModel) obj, (ContactUsModel) obj2);
    }
}
