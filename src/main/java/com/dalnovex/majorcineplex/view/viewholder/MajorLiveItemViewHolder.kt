/*
 * Binds one social-feed entry into a recycled list row whose layout holds a "watched" card, a
 * recommendation card, a challenge card, a news card and an ad card. On each bindView call, the
 * holder rebuilds a list of friends from the entry's member info and turns it into one display
 * string. It then switches on the entry's feed-type string to fill and show one card and hide the
 * others. Finally, it loads the movie thumbnail and friend avatars, attaches the row click, and
 * toggles the footer. All views are looked up once in init, so bindView relies on that lookup
 * having run.
 */
package com.dalnovex.majorcineplex.view.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.FriendAvatarAdapter
import com.dalnovex.majorcineplex.adapter.OnContactModelClickListener
import com.dalnovex.majorcineplex.helpers.ItemDecorationHelpers
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.FeedListResponseModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.utils.FormatUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds view references for the feed row and forwards row taps to the supplied
 * OnClickTicketListener with the bound item.
 */
class MajorLiveItemViewHolder(var view: View, val listener: OnClickTicketListener): RecyclerView.ViewHolder(view) {
    private val friendAvatar: CircleImageView
    private val tvDescription: AppCompatTextView
    private val imgMovieThumbnail: AppCompatImageView
    private val cardWatched: CardView
    private val rlWatchedAvatar: RelativeLayout
    private val firstFriendWatchedAvatar: CircleImageView
    private val secondFriendWatchedAvatar: CircleImageView
    private val cardRecommended: CardView
    private val rclFriendList: RecyclerView
    private val imgMovieRecommendedThumbnail: ImageView
    private val imgMovieRecommendedBackground: ImageView
    private val tvRecommendedTitle: TextView
    private val llRecommendedBackground: LinearLayout
    private val tvRecommendedMessage: TextView
    private val tvRecommendedRating: TextView
    private val tvRecommendedGenre: TextView
    private val tvMovieNameRecommended: TextView
    private val cardChallenge: CardView
    private val tvChallengeTitle: TextView
    private val imgChallengeBanner: ImageView
    private val cardNews: CardView
    private val imgNewsBanner: ImageView
    private val tvNewsTitle: TextView
    private val tvNewsCreateDate: TextView
    private val tvReadCount: TextView
    private val cardAds: CardView
    private val publisherAdView: PublisherAdView
    private val llParent: ViewGroup

    /**
     * Refilled on every bind, so the holder only keeps the members of the item it is currently
     * showing.
     */
    private var friendList: ArrayList<MemberProfileModel> = ArrayList()
    /**
     * A single decoration instance is kept so the recommendation branch can remove it before
     * adding it again.
     */
    private val friendDecoration = ItemDecorationHelpers.ItemDecoratorRight(32)

    init {
        friendAvatar = view.findViewById(R.id.img_friend_avatar_image)
        tvDescription = view.findViewById(R.id.tv_description)
        imgMovieThumbnail = view.findViewById(R.id.img_movie_thumbnail)
        cardWatched = view.findViewById(R.id.card_watched)
        rlWatchedAvatar = view.findViewById(R.id.rl_friend_watched_avatar)
        firstFriendWatchedAvatar = view.findViewById(R.id.img_first_watched_avatar)
        secondFriendWatchedAvatar = view.findViewById(R.id.img_second_watched_avatar)
        cardRecommended = view.findViewById(R.id.card_recommended)
        rclFriendList = view.findViewById(R.id.recycler_view_friend_recommended)
        imgMovieRecommendedThumbnail = view.findViewById(R.id.img_movie_thumbnail_recommended)
        imgMovieRecommendedBackground = view.findViewById(R.id.img_movie_thumbnail_recommended_background)
        tvRecommendedTitle = view.findViewById(R.id.tv_recommended_title)
        llRecommendedBackground = view.findViewById(R.id.ll_background_recommended)
        tvRecommendedMessage = view.findViewById(R.id.tv_recommended_message)
        tvRecommendedRating = view.findViewById(R.id.tv_recommended_movies_rating)
        tvRecommendedGenre = view.findViewById(R.id.tv_recommended_movie_genre)
        tvMovieNameRecommended = view.findViewById(R.id.tv_movie_name_recommended)
        cardChallenge = view.findViewById(R.id.card_challenge)
        tvChallengeTitle = view.findViewById(R.id.tv_challenge_title)
        imgChallengeBanner = view.findViewById(R.id.img_challenge_banner)
        cardNews = view.findViewById(R.id.card_news)
        imgNewsBanner = view.findViewById(R.id.img_news_banner)
        tvNewsTitle = view.findViewById(R.id.tv_news_title)
        tvNewsCreateDate = view.findViewById(R.id.tv_news_create_date)
        tvReadCount = view.findViewById(R.id.tv_read_count)
        cardAds = view.findViewById(R.id.card_ads)
        publisherAdView = view.findViewById(R.id.publisherAdView)
        llParent = view.findViewById(R.id.ll_major_parent)
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    fun bindView(position: Int, item: FeedListResponseModel, lastPosition: Int) {
        // The corner radius comes from a dimension resource, so the rounded-corner transform
        // scales with the screen. The same placeholder and error drawable are used for every
        // movie, challenge and news image.
        val radius = view.context.resources.getDimensionPixelOffset(R.dimen._3sdp)
        val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(radius))
                .placeholder(R.drawable.icon_major_default).error(R.drawable.icon_major_default)

        // Avatar requests get their own options, with no crop or rounding, and a separate
        // placeholder/error drawable.
        val requestFriendOptions = RequestOptions()
        requestFriendOptions.placeholder(R.drawable.ic_seat_select_non_login)
        requestFriendOptions.error(R.drawable.ic_seat_select_non_login)

        // Holders are reused by RecyclerView, so without this clear the members of earlier items
        // would pile up in the list.
        friendList.clear()

        item.mData?.let { data ->
            data.mMemberInfo?.let { memberInfo ->
                for (model in memberInfo) {
                    // Each feed member entry is converted into a MemberProfileModel, so friendName
                    // and FriendAvatarAdapter can work on one model type.
                    val memberProfileModel = MemberProfileModel().initDataWithFeedListMemberModel(model)
                    friendList.add(memberProfileModel)
                }
            }
        }

        // Full name when both first and last name are set, otherwise the user name
        fun friendName(member: MemberProfileModel): String {
            val profile = member.profileModel
            // The safe calls make a null profile count as blank. For example, first "Ann" with
            // last "" falls back to userName, and a null userName gives an empty string.
            return if (!profile?.firstName.isNullOrBlank() && !profile?.lastName.isNullOrBlank()) {
                "${profile?.firstName} ${profile?.lastName}"
            } else {
                member.userName ?: ""
            }
        }

        // The text is built from the first two names plus a count of the rest. With four members
        // it reads "A, B and 2 other". With two it reads "A and B". With none it is empty.
        val friendText = when {
            friendList.isEmpty() -> ""
            friendList.size == 1 -> friendName(friendList[0])
            friendList.size == 2 -> "${friendName(friendList[0])} and ${friendName(friendList[1])}"
            else -> "${friendName(friendList[0])}, ${friendName(friendList[1])} and ${friendList.size - 2} other"
        }

        // Only the listed feed-type strings change card visibility. For any other value, the cards
        // keep the visibility left by the previous binding of this holder.
        when(item.mFeedType) {
            "friend_interested_movie" -> {
                // On API N and later, the flags overload of Html.fromHtml is called. Older
                // versions use the deprecated single-argument form, which is why DEPRECATION is
                // suppressed. The string resource is filled with the friend text and movie name
                // before the HTML is parsed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDescription.text = Html.fromHtml(view.context.getString(R.string.test_interested_text, friendText, item.mData?.mMovieInfo?.mMovieName), 33)
                } else {
                    tvDescription.text = Html.fromHtml(view.context.getString(R.string.test_interested_text, friendText, item.mData?.mMovieInfo?.mMovieName))
                }

                // The interested and watched types share the same card and differ only in the
                // description string resource.
                cardWatched.visibility = View.VISIBLE
                cardRecommended.visibility = View.GONE
                cardChallenge.visibility = View.GONE
                cardNews.visibility = View.GONE
                cardAds.visibility = View.GONE
            }
            "friend_watched_movie" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDescription.text = Html.fromHtml(view.context.getString(R.string.test_watched_text, friendText, item.mData?.mMovieInfo?.mMovieName), 33)
                } else {
                    tvDescription.text = Html.fromHtml(view.context.getString(R.string.test_watched_text, friendText, item.mData?.mMovieInfo?.mMovieName))
                }

                cardWatched.visibility = View.VISIBLE
                cardRecommended.visibility = View.GONE
                cardChallenge.visibility = View.GONE
                cardNews.visibility = View.GONE
                cardAds.visibility = View.GONE
            }
            "friend_recommanded_movie" -> {
                // A new horizontal layout manager is set on every bind of a recommendation item.
                val layoutWatchFriendListManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL,
                        false)
                rclFriendList.layoutManager = layoutWatchFriendListManager
                rclFriendList.isDrawingCacheEnabled = true

                // When the list is empty, no adapter is set, so the RecyclerView keeps whatever
                // adapter it already had.
                if (friendList.isNotEmpty()) {

                    val friendAvatarAdapter = FriendAvatarAdapter(friendList, false, true, false,
                            object : OnContactModelClickListener {
                        // Taps on individual avatars in this list have no effect.
                        override fun onItemClick(position: Int, memberModel: MemberProfileModel) {
                        }
                    })
                    rclFriendList.adapter = friendAvatarAdapter
                    // Removing before adding keeps one copy of the decoration, even after many
                    // rebinds, so the spacing does not grow.
                    rclFriendList.removeItemDecoration(friendDecoration)
                    rclFriendList.addItemDecoration(friendDecoration)
                }

                // The same thumbnail URL feeds both the foreground image and the background image
                // of the recommendation card.
                Glide.with(view.context)
                        .load(item.mData?.mMovieInfo?.mMovieThumbnail)
                        .apply(requestOptions)
                        .into(imgMovieRecommendedThumbnail)

                Glide.with(view.context)
                        .load(item.mData?.mMovieInfo?.mMovieThumbnail)
                        .apply(requestOptions)
                        .into(imgMovieRecommendedBackground)

                // A null or empty colour string selects a fixed default. Otherwise, the feed's
                // colour string is parsed and applied to both the title text and the background
                // strip.
                if (item.mData?.mMovieInfo?.mMovieBackgroundColor.isNullOrEmpty()) {
                    tvRecommendedTitle.setTextColor(Color.parseColor("#695f50"))
                    llRecommendedBackground.setBackgroundColor(Color.parseColor("#695f50"))
                } else {
                    tvRecommendedTitle.setTextColor(Color.parseColor(item.mData?.mMovieInfo?.mMovieBackgroundColor))
                    llRecommendedBackground.setBackgroundColor(Color.parseColor(item.mData?.mMovieInfo?.mMovieBackgroundColor))
                }

                // The recommend_by template gets the same friend text that is built for the
                // description lines.
                tvRecommendedMessage.text = String.format(view.context.getString(R.string.recommend_by), friendText)
                tvRecommendedRating.text = item.mData?.mMovieInfo?.mMovieRating
                tvRecommendedGenre.text = item.mData?.mMovieInfo?.mMovieMovieGenre
                tvMovieNameRecommended.text = item.mData?.mMovieInfo?.mMovieName

                cardRecommended.visibility = View.VISIBLE
                cardWatched.visibility = View.GONE
                cardChallenge.visibility = View.GONE
                cardNews.visibility = View.GONE
                cardAds.visibility = View.GONE
            }
            "challenge" -> {
                // Challenge rows show only the challenge name and its main image. The friend and
                // movie fields of the entry are not read here.
                tvChallengeTitle.text = item.mData?.mChallengeName

                Glide.with(view.context)
                        .load(item.mData?.mChallengeMainImage)
                        .apply(requestOptions)
                        .into(imgChallengeBanner)

                cardChallenge.visibility = View.VISIBLE
                cardWatched.visibility = View.GONE
                cardRecommended.visibility = View.GONE
                cardNews.visibility = View.GONE
                cardAds.visibility = View.GONE
            }
            "news" -> {
                tvNewsTitle.text = item.mData?.name

                // The date is converted from the ISO-like input pattern to "MMM dd, yyyy". If that
                // conversion throws, the error is logged and the date text is cleared.
                try {
                    tvNewsCreateDate.text = FormatUtils.getDate(item.mData?.createdTime, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd, yyyy")
                } catch (e: Exception) {
                    e.printStackTrace()
                    tvNewsCreateDate.text = ""
                }

                Glide.with(view.context)
                        .load(item.mData?.newsCoverImage)
                        .apply(requestOptions)
                        .into(imgNewsBanner)

                // The read count is shown as its string form.
                tvReadCount.text = item.mData?.count.toString()

                cardNews.visibility = View.VISIBLE
                cardWatched.visibility = View.GONE
                cardRecommended.visibility = View.GONE
                cardChallenge.visibility = View.GONE
                cardAds.visibility = View.GONE
            }
            "ads" -> {
                // The ad view starts hidden and is shown only from onAdLoaded. The surrounding
                // card, however, becomes visible at once. A new ad request is made on every bind.
                publisherAdView.visibility = View.GONE
                val adRequest = PublisherAdRequest.Builder().build()
                publisherAdView.loadAd(adRequest)
                publisherAdView.setAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        publisherAdView.visibility = View.VISIBLE
                    }
                })

                cardAds.visibility = View.VISIBLE
                cardNews.visibility = View.GONE
                cardWatched.visibility = View.GONE
                cardRecommended.visibility = View.GONE
                cardChallenge.visibility = View.GONE
            }
        }

        // This runs for every feed type, after the switch, so the watched card's thumbnail is
        // always requested from the movie info.
        Glide.with(view.context)
                .load(item.mData?.mMovieInfo?.mMovieThumbnail)
                .apply(requestOptions)
                .into(imgMovieThumbnail)

        // When member info is null or empty, the avatar views are left as the previous binding set
        // them.
        if (item.mData?.mMemberInfo != null && !item.mData?.mMemberInfo.isNullOrEmpty()) {
            val data = item.mData!!.mMemberInfo!!
            // This reads the raw mMemberInfo rather than friendList. One member fills the single
            // avatar. Two or more fill the paired layout with the first two, and any further
            // members are not shown as images.
            if (data.size == 1) {
                friendAvatar.visibility = View.VISIBLE
                rlWatchedAvatar.visibility = View.GONE
                Glide.with(view.context)
                        .load(data[0].mUserAvatarUrl)
                        .apply(requestFriendOptions)
                        .into(friendAvatar)
            } else {
                friendAvatar.visibility = View.GONE
                rlWatchedAvatar.visibility = View.VISIBLE

                Glide.with(view.context)
                        .load(data[0].mUserAvatarUrl)
                        .apply(requestFriendOptions)
                        .into(firstFriendWatchedAvatar)

                Glide.with(view.context)
                        .load(data[1].mUserAvatarUrl)
                        .apply(requestFriendOptions)
                        .into(secondFriendWatchedAvatar)
            }
        }

        // The listener is reassigned on each bind, so the lambda captures the item now shown and
        // not one from an earlier binding.
        llParent.setOnClickListener {
            listener.onClickedItem(item)
        }

        // The footer appears only on the row whose position equals lastPosition. The else branch
        // is needed because a recycled holder may have shown the footer before.
        if (position == lastPosition) {
            view.findViewById<View>(R.id.footer).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.footer).visibility = View.GONE
        }
    }
}
