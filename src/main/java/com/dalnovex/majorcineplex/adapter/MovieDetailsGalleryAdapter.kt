/*
 * Shows an optional Realm list of gallery items, one row per item. A null list shows no rows.
 */
package com.dalnovex.majorcineplex.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MovieGalleryItem
import com.dalnovex.majorcineplex.view.viewholder.MovieDetailsGalleryViewHolder

import io.realm.RealmList

class MovieDetailsGalleryAdapter(var galleryItemsList:RealmList<MovieGalleryItem>?) :
        RecyclerView.Adapter<MovieDetailsGalleryViewHolder>() {

    override fun onBindViewHolder(holder: MovieDetailsGalleryViewHolder, position: Int) {
        // itemCount is 0 for a null list, so the !! below runs only when the list exists and the
        // position is in range.
        if (position < this.itemCount) {
            holder.loadGalleryItem(galleryItemsList!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieDetailsGalleryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_movie_details_gallery, parent, false)
        return MovieDetailsGalleryViewHolder(view)
    }

    override fun getItemCount(): Int = this.galleryItemsList?.size ?: 0
}
