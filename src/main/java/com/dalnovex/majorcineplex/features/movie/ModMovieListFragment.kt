/*
 * Shows the list of MOD voting movies built by CinemasDataFactory in a vertical RecyclerView. When
 * an avatar is tapped, that movie is passed to ModMovieWithoutLoginFragment as a JSON string.
 */
package com.dalnovex.majorcineplex.features.movie

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.google.gson.Gson
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.VotingModAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.VotingMovieModel
import com.dalnovex.majorcineplex.utils.CinemasDataFactory

class ModMovieListFragment : BaseFragment(), MovieListener.OnClickMovieItem {

    private lateinit var recyclerView: RecyclerView

    override fun layoutId(): Int {
        return R.layout.fragment_mod_movie_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMods()
    }

    /**
     * Runs from onActivityCreated, when the view returned for layoutId already exists. The adapter
     * gets this fragment as its click listener.
     */
    private fun initMods() {
        recyclerView = view!!.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(activity)
        val listData = CinemasDataFactory.makeVotingMods()
        val adapter = VotingModAdapter(listData, activity!!, this)
        recyclerView.layoutManager = layoutManager
        // Caches up to 20 offscreen rows to cut rebinding while scrolling; stopScroll below halts
        // any fling in progress.
        recyclerView.itemViewCacheSize = 20
        recyclerView.isDrawingCacheEnabled = true
        recyclerView.adapter = adapter
        recyclerView.stopScroll()
    }

    override fun onClickedModAvatar(movie: VotingMovieModel) {
        // The movie is serialised with Gson because newInstance takes a String; the receiving
        // fragment has to deserialise it back into a VotingMovieModel.
        val movieStr = Gson().toJson(movie)
        gotoNextFragment(ModMovieWithoutLoginFragment.newInstance(movieStr), true)
    }

    override fun onClickedBuyNow(position: Int) {

    }

}
