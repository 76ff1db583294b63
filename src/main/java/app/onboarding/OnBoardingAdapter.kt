/*
 * Shows the onboarding pages in a RecyclerView. setItems replaces the whole list, and each bind
 * fills one item_onboarding page from its OnBoardingItem, hiding any title, message or button
 * whose value is null.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.model.OnBoardingItem
import com.dalnovex.majorcineplex.R

/** The onboarding pages; every page's button, or a buttonless page's content, runs [onContentClicked]. */
class OnBoardingAdapter(private val onContentClicked: () -> Any?) :
    RecyclerView.Adapter<OnBoardingAdapter.PageHolder>() {

    /**
     * The list starts empty, so no pages show until setItems is called.
     */
    private var items: List<OnBoardingItem> = emptyList()

    fun setItems(items: List<OnBoardingItem>) {
        this.items = items
        // This is a full refresh with no diffing, so every visible page is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.visibility = if (item.title == null) View.GONE else View.VISIBLE
        // imageRes is a non-null Int, so the image view is never hidden.
        holder.image.setImageResource(item.imageRes)
        holder.message.text = item.message
        holder.message.visibility = if (item.message == null) View.GONE else View.VISIBLE
        holder.button.text = item.buttonText
        holder.button.visibility = if (item.buttonText == null) View.GONE else View.VISIBLE
        // The click listener is set even when buttonText is null, but a view set to GONE cannot be
        // tapped.
        holder.button.setOnClickListener { onContentClicked() }
        // A page without a button (the last one) runs the same action when its content is tapped.
        holder.itemView.setOnClickListener(if (item.buttonText == null) View.OnClickListener { onContentClicked() } else null)
    }

    /**
     * The four page views are looked up once per inflated row, so binds do not repeat
     * findViewById.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvOnBoardingTitle)
        val image: ImageView = view.findViewById(R.id.ivOnBoarding)
        val message: TextView = view.findViewById(R.id.tvOnBoardingMessage)
        val button: Button = view.findViewById(R.id.btnOnBoarding)
    }
}
