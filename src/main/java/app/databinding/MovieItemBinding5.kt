/*
 * Binds one movie to a card of views. executeBindings takes and clears the dirty bits under a
 * lock, then reads the movie's fields whenever a bit in 0x3 is set. It records which way each
 * condition went as extra bits, so only the URL and genre strings actually needed are read. It
 * then pushes text, visibility, a Coil image request and a card aspect ratio to the views passed
 * on to MovieItemBinding4. invalidateAll marks everything dirty and asks for a rebind, and
 * hasPendingBindings reports leftover bits.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import coil.Coil
import coil.request.ImageRequest
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel.Movie
import app.binding.util.setFormattedDateOrNA
import java.util.Date
import app.binding.adapter.TextBindingAdapters

/**
 * The primary constructor only forwards the views to MovieItemBinding4; the secondary constructors
 * below find them in the inflated root.
 */
public class MovieItemBinding5(bindingComponent: Any?, root: View, rootLayout: ConstraintLayout,
    titleText: TextView, posterImage: ImageView, posterCard: CardView, ratingText: TextView,
    genreText: TextView, durationText: TextView, releaseText: TextView, synopsisText: TextView) :
    MovieItemBinding4(bindingComponent, root, rootLayout, titleText, posterImage, posterCard,
    ratingText, genreText, durationText, releaseText, synopsisText) {
  /**
   * Pending-change bits, read and written only under this object's monitor; 0x2 means a full
   * rebind.
   */
  @JvmField
  var mDirtyFlags: Long = 0L

  public constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null))

  /**
   * Each array slot maps to a fixed view, e.g. slot 5 becomes titleText and slot 1 posterCard, so
   * each slot must hold a view of that type or the cast throws.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
      this(bindingComponent, root, bindings[0] as ConstraintLayout, bindings[5] as TextView,
      bindings[2] as ImageView, bindings[1] as CardView, bindings[6] as TextView, bindings[7] as TextView,
      bindings[3] as TextView, bindings[4] as TextView, bindings[8] as TextView) {
    // Every slot is cast to View, so a null slot would throw here.
    for (view in bindings) {
      (view as View).tag = null
    }
    setRootTag(root)
    // A new binding starts with a full rebind pending.
    invalidateAll()
  }

  protected override fun executeBindings() {
    // Taking and zeroing the bits in one locked step means a concurrent invalidateAll lands either
    // in this pass or in the next one.
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    var coverItems: List<String>? = null
    var movieTitle: String? = null
    var sneakPreviewTitle: String? = null
    var coverImageUrl: String? = null
    var advanceVisibility: Int = View.VISIBLE
    var sneakPreviewVisibility: Int = View.VISIBLE
    var haveAdvanceTicket: Boolean = false
    var haveSneakPreview: Boolean = false
    var coverFeatured: Boolean = false
    var haveGenre1: Boolean = false
    var haveGenre2: Boolean = false
    var genre1: String? = null
    var genre2: String? = null
    var coverUrl: String? = null
    var releaseDate: Date? = null
    var haveGenre: Int = 0
    val movie: Movie? = this.movie
    // Bit 0x2 from invalidateAll lies inside mask 0x3, so a full invalidation rereads every field;
    // with a null movie all the flags stay false.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (movie != null) {
        // read movie.genreList
        coverItems = movie.genreList
        // read movie.title
        movieTitle = movie.title
        // read movie.hasAdvanceTicket
        haveAdvanceTicket = movie.hasAdvanceTicket
        // read movie.hasSneakPreview
        haveSneakPreview = movie.hasSneakPreview
        // read movie.releaseDate
        releaseDate = movie.releaseDate
        // read movie.coverFeatured
        coverFeatured = movie.isCoverFeatured
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (haveAdvanceTicket) {
          dirtyFlags = dirtyFlags or 0x2800L
        } else {
          dirtyFlags = dirtyFlags or 0x1400L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (haveSneakPreview) {
          dirtyFlags = dirtyFlags or 0x20000L
        } else {
          dirtyFlags = dirtyFlags or 0x10000L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        // A featured movie sets 0x8 and later reads only coverUrl, while any other movie sets 0x4
        // and reads only posterUrl.
        if (coverFeatured) {
          dirtyFlags = dirtyFlags or 0x8L
        } else {
          dirtyFlags = dirtyFlags or 0x4L
        }
      }

      // A null genre list counts as zero genres; e.g. one genre gives haveGenre1 true and
      // haveGenre2 false, so only formatGenre(0) is read and the second genre text becomes "".
      haveGenre = coverItems?.size ?: 0
      // Picks sneak_preview when the movie has one, otherwise advance_ticket, even when the view
      // is hidden below.
      sneakPreviewTitle = durationText.getResources().getString(if (haveSneakPreview) R.string.sneak_preview else R.string.advance_ticket)
      haveGenre2 = (haveGenre > 1)
      haveGenre1 = (haveGenre > 0)
      if ((dirtyFlags and 0x3L) != 0L) {
        if (haveGenre2) {
          dirtyFlags = dirtyFlags or 0x8000L
        } else {
          dirtyFlags = dirtyFlags or 0x4000L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (haveGenre1) {
          dirtyFlags = dirtyFlags or 0x20L
        } else {
          dirtyFlags = dirtyFlags or 0x10L
        }
      }
    }
    if ((dirtyFlags and 0x8L) != 0L) {
      if (movie != null) {
        // read movie.coverUrl
        coverImageUrl = movie.coverUrl
      }
    }
    if ((dirtyFlags and 0x20L) != 0L) {
      if (movie != null) {
        // read movie.formatGenre(0)
        genre1 = movie.formatGenre(0)
      }
    }
    if ((dirtyFlags and 0x8000L) != 0L) {
      if (movie != null) {
        // read movie.formatGenre(1)
        genre2 = movie.formatGenre(1)
      }
    }
    if ((dirtyFlags and 0x4L) != 0L) {
      if (movie != null) {
        // read movie.posterUrl
        coverUrl = movie.posterUrl
      }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // the label shows for advance tickets and sneak previews, the extra view only for sneak previews with advance tickets
      val showLabel = haveAdvanceTicket || haveSneakPreview
      val showSneakPreview = haveAdvanceTicket && haveSneakPreview
      if ((dirtyFlags and 0x3L) != 0L) {
        if (showLabel) {
          dirtyFlags = dirtyFlags or 0x200L
        } else {
          dirtyFlags = dirtyFlags or 0x100L
        }
      }
      if ((dirtyFlags and 0x3L) != 0L) {
        if (showSneakPreview) {
          dirtyFlags = dirtyFlags or 0x80L
        } else {
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      advanceVisibility = if (showLabel) View.VISIBLE else View.GONE
      sneakPreviewVisibility = if (showSneakPreview) View.VISIBLE else View.GONE
    }
    if ((dirtyFlags and 0x3L) != 0L) {
      // Only a featured movie swaps the poster URL for the cover URL; a null movie leaves both
      // null.
      if (coverFeatured) {
        coverUrl = coverImageUrl
      }
      if (!haveGenre1) {
        genre1 = ""
      }
      if (!haveGenre2) {
        genre2 = ""
      }
      titleText.setFormattedDateOrNA(releaseDate)

      // The request runs asynchronously, and the placeholder shows while loading, on error, and as
      // the fallback when the URL is null, as for a null movie.
      val imageLoader = Coil.imageLoader(posterImage.getContext())
      val request = ImageRequest.Builder(posterImage.getContext())
        .data(coverUrl)
        .target(posterImage)
        .placeholder(R.drawable.place_holder)
        .error(R.drawable.place_holder)
        .fallback(R.drawable.place_holder)
        .build()
      imageLoader.enqueue(request)

      // featured movies get a square card, the others the poster ratio
      val layout = posterCard.getParent() as ConstraintLayout
      val constraintSet = ConstraintSet()
      // Cloning copies the parent's current constraints, so applying the set changes only the
      // card's ratio; the parent must be a ConstraintLayout or the cast above throws.
      constraintSet.clone(layout)
      constraintSet.setDimensionRatio(posterCard.getId(), if (coverFeatured) "1:1" else "2:3")
      constraintSet.applyTo(layout)
      // Clears any set stored on the layout so it is not reapplied over the ratio just written.
      layout.setConstraintSet(null)
      layout.requestLayout()

      // The title goes to ratingText, and the two genre strings go to genreText and synopsisText.
      TextViewBindingAdapter.setText(ratingText, movieTitle)
      TextViewBindingAdapter.setText(genreText, genre1)
      TextViewBindingAdapter.setText(durationText, sneakPreviewTitle)
      durationText.setVisibility(advanceVisibility)
      releaseText.setVisibility(sneakPreviewVisibility)
      TextViewBindingAdapter.setText(synopsisText, genre2)
    }
  }

  /**
   * True while any dirty bit is left, e.g. after invalidateAll and before the next
   * executeBindings.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Overwriting the bits with 0x2 is enough, because 0x2 falls inside the 0x3 mask that drives
   * every read and view update.
   */
  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * Always reports no change, so edits inside the movie object alone never schedule a rebind.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }
}
