package com.dalnovex.majorcineplex.utils

import android.widget.ImageView
import com.dalnovex.majorcineplex.R

/** Icons that follow a state in the older generation's cinema rows. */
object IconUtils {
    fun setFavoriteIcon(icon: ImageView?, isFavorite: Boolean?) {
        icon?.setImageResource(if (isFavorite == true) R.drawable.ic_favorite_marked else R.drawable.ic_unfavorite)
    }
}
