/*
 * Shows the movie header: a thumbnail loaded with Glide, the movie name and genres from the
 * creation arguments, and a theatre label the host sets later. The values go from newInstance into
 * the argument Bundle, are read back in onCreate, and are pushed into the views in
 * onActivityCreated, so setTheatre works only once the view exists. The back button reports
 * through the listener, which does nothing until setListener has been called.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.support.v7.widget.AppCompatTextView
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class HeaderExpressFragment : BaseFragment() {

    private var listener: MainExpressListener? = null

    private var link = ""
    private var name = ""
    private var genres = ""

    companion object {
        fun newInstance(link: String?, name: String?, genres: String?): HeaderExpressFragment {
            val fragment = HeaderExpressFragment()
            val args = Bundle()
            args.putString("MOVIE_THUMBNAIL", link)
            args.putString("MOVIE_NAME", name)
            args.putString("MOVIE_GENRES", genres)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }
    fun setListener(listener: MainExpressListener) {
        this.listener = listener
    }

    private fun init() {
        arguments?.let {
            // Bundle.getString returns the default both for a missing key and for a stored null,
            // so nulls passed to newInstance become empty strings here.
            link = it.getString("MOVIE_THUMBNAIL", "")
            name = it.getString("MOVIE_NAME", "")
            genres = it.getString("MOVIE_GENRES", "")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            listener?.onClose()

        }

        Glide.with(context!!).load(link).into(view!!.findViewById<ImageView>(R.id.img_header))
        view!!.findViewById<TextView>(R.id.tv_movie_name).text = name
        view!!.findViewById<AppCompatTextView>(R.id.actv_movie_genres).text = genres
    }

    fun setTheatre(theatre: String) {
        view!!.findViewById<TextView>(R.id.tv_theatre)?.text = theatre
    }

    override fun layoutId() = R.layout.fragment_header_express
}
