/*
 * Loads images into an ImageView with Glide, and each function does nothing when the given context
 * is null. The avatar loader reads its URL from the first stored MemberProfileModel, and the
 * thumbnail loader picks plain or rounded cropping from a flag. There are two blur paths.
 * loadMovieBlurBackground fetches a raw bitmap into its own target, blurs it with BlurHelperTask
 * on a RenderScript context, and sets the result in a callback. loadImageBlurBackground applies
 * BlurTransformation inside the Glide request itself.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.RenderScript
import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.utils.BlurHelperTask
import com.vicpin.krealmextensions.queryFirst
import jp.wasabeef.glide.transformations.BlurTransformation

fun ImageView.loadUserAvatar(context: Context?) {
    context?.let {
        val requestOptions: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_seat_select_non_login)
            .error(R.drawable.ic_seat_select_non_login)

        // This is null when no profile row exists or the row has no profile model, and the null is
        // still handed to Glide rather than skipping the load.
        val avatarUrl = MemberProfileModel().queryFirst()?.profileModel?.avatarUrl
        Glide.with(it)
            .load(avatarUrl)
            .apply(requestOptions)
            .into(this)
    }
}

fun ImageView.loadMovieThumbnail(context: Context?, movieThumbnail: String?, isAddRadius: Boolean = false) {
    context?.let {
        // Rounded corners are applied after the crop, so the radius from _8sdp lands on the
        // visible, cropped frame. Both branches cache only the transformed resource on disk.
        val requestOptions: RequestOptions = if (isAddRadius) {
            RequestOptions()
                .transforms(
                    CenterCrop(),
                    RoundedCorners(it.resources.getDimensionPixelOffset(R.dimen._8sdp)))
                .placeholder(R.drawable.icon_major_default)
                .error(R.drawable.icon_major_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        } else {
            RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_major_default)
                .error(R.drawable.icon_major_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }
        // Glide.with(context) ties the request to the context's lifecycle, and the fade_in
        // animation plays when the image arrives.
        Glide.with(it)
            .load(movieThumbnail)
            .transition(GenericTransitionOptions.with(android.R.anim.fade_in))
            .apply(requestOptions)
            .into(this)
    }
}

fun ImageView.loadMovieBlurBackground(context: Context?, imageUrl: String?) {
    context?.let { mContext ->

        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.icon_major_default)
            .error(R.drawable.icon_major_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // Unlike the other loaders, this request is tied to the view's lifecycle rather than the
        // context.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // A new RenderScript context is created for every bitmap that finishes
                        // loading.
                        val rs = RenderScript.create(mContext)

                        val blurMovieTask = BlurHelperTask(rs, 20F, 0.2f)
                        blurMovieTask.setOnBlurCallback(object : BlurHelperTask.OnBlurCallback {
                            override fun onBlurStart() {
                            }

                            // A null result leaves whatever the view already shows.
                            override fun onBlurComplete(blurBitmap: Bitmap?) {
                                if (blurBitmap != null) this@loadMovieBlurBackground.setImageBitmap(blurBitmap)
                            }
                        })

                        blurMovieTask.execute(resource)

                    } catch (ignore: Exception) {}
                }

            })
    }


}

fun ImageView.loadImageBlurBackground(context: Context?, imageUrl: String?) {
    context?.let {

        val requestOptions: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.icon_major_default)
            .error(R.drawable.icon_major_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .apply(requestOptions)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(80)))
            .into(this)
    }
}

/**
 * No placeholder or error drawable is set, so the view keeps its current content until the load
 * finishes.
 */
fun ImageView.loadImageUrl(context: Context?, url: String) {
    context?.let {
        Glide.with(context)
            .load(url)
            .into(this)
    }
}

fun ImageView.loadImageDrawable(context: Context?, drawable: Int) {
    context?.let {
        // The same resource id is used as both source and placeholder, so it shows immediately
        // while Glide decodes.
        Glide.with(context)
            .load(drawable)
            .apply(RequestOptions().placeholder(drawable))
            .into(this)
    }
}
