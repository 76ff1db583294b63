/*
 * Binds a fixed list of voting movies one-to-one to avatar rows. Every holder shares the single
 * click listener passed to the constructor.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingMovieModel
import com.dalnovex.majorcineplex.view.viewholder.ModMovieAvatarViewHolder

/**
 * Adapter for movie avatar items.
 */
class ModMovieAdapter(private val items: List<VotingMovieModel>, val context: Context, val listener: MovieListener.OnClickMovieItem) : RecyclerView.Adapter<ModMovieAvatarViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModMovieAvatarViewHolder {
    // Inflation uses the constructor's context rather than the parent's, but it still takes the
    // parent's layout params without attaching the view.
    val view = LayoutInflater.from(context).inflate(R.layout.item_mod_movie_avatar, parent, false)
    return ModMovieAvatarViewHolder(view, listener)
  }

  override fun getItemCount(): Int {
    return this.items.size
  }

  override fun onBindViewHolder(holder: ModMovieAvatarViewHolder, position: Int) {
    holder.bindView(items[position])
  }
}
