/*
 * Shows package items in a RecyclerView, each as a TermsViewHolder whose detail text is a bulleted
 * list of styled spans. The view type comes from each item's PackageListModel.viewType, and only
 * 1001 can be created; the click callback goes to every holder at creation. Binding sets the
 * model, renders its details and hides the divider on the last row.
 */
package app.ui.packagelist

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseBindingAdapter
import app.databinding.PackageDetailBinding
import app.font.FontProvider
import app.mgen.ui.PackagesListCallback
import app.terms.TermsViewHolder
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.ContentModel
import app.packagelist.HomeListItem
import com.dalnovex.majorcineplex.ui.mgen.adapter.model.PackageListModel

internal class PackageListAdapter(callback: PackagesListCallback) :
    BaseBindingAdapter<HomeListItem>(ItemDiffCallback.instance, 0) {

    private val clickListener: (PackageListModel) -> Unit = callback

    override fun getItemViewType(position: Int): Int {
        // Every item is cast to PackageListModel, so any other HomeListItem fails here with
        // ClassCastException.
        return (getItem(position) as PackageListModel).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1001 -> {
                TermsViewHolder(
                    createBinding(parent, R.layout.item_mgen_package) as PackageDetailBinding,
                    clickListener
                )
            }
            else -> {
                // Any view type other than 1001 is rejected at creation.
                throw IllegalStateException("ViewType: $viewType not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TermsViewHolder -> {
                val viewModel = getItem(position) as PackageListModel

                holder.binding.viewModel = viewModel

                val textView = holder.binding.tvDetail
                val details = viewModel.data.details
                val builder = SpannableStringBuilder()
                // Each detail becomes a bulleted line: bold title followed by its description
                details.forEachIndexed { index, content: ContentModel ->
                    val bulletSpan = BulletSpan(16)
                    // Marks where this detail's paragraph begins, so the font and bullet spans
                    // anchor there; details (Popcorn, Large) and (Drink, Cola) give "Popcorn
                    // Large\nDrink Cola", each title bold and each line bulleted with a 16 pixel
                    // gap.
                    val start = builder.length
                    val titleSpan = StyleSpan(Typeface.BOLD)
                    val titleStart = builder.length
                    builder.append(content.title)
                    // The bold span covers only the title, not the space and description appended
                    // after it.
                    builder.setSpan(titleSpan, titleStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    val end = builder.length

                    // TypefaceSpan(Typeface) needs Android 9 or above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val typeface = FontProvider.getFont(R.font.samakarn_bold, holder.binding.root.context)
                        // If the font can't be loaded, or on older releases, the title keeps only
                        // the bold style.
                        if (typeface != null) {
                            builder.setSpan(
                                TypefaceSpan(typeface),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    builder.append(" ")
                    builder.append(content.description)
                    // The bullet runs from the paragraph start to the end of the description,
                    // before any newline is added.
                    builder.setSpan(
                        bulletSpan,
                        start,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // A newline goes only between details, so there is no trailing empty line; an
                    // empty details list leaves the text empty.
                    if (index != viewModel.data.details.lastIndex) {
                        builder.append("\n")
                    }
                }
                textView.text = builder

                // Hidden only for the last position; with no bound adapter the comparison is false
                // and the divider shows.
                holder.binding.vDivider.visibility = if (holder.bindingAdapter?.itemCount?.minus(1) == holder.absoluteAdapterPosition) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }
}
