/*
 * Shows a cinema's name and thumbnail on the express screen and passes a tap on the cinema row to
 * MainExpressListener.gotoMovieDetail. newInstance stores both values in the arguments, init
 * copies them into fields during onCreate, and onActivityCreated binds them to the inflated views,
 * loading the thumbnail with Glide.
 */
package com.dalnovex.majorcineplex.features.express

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class CinemaExpressFragment : BaseFragment() {

    private var listener: MainExpressListener? = null

    private var cinemaName: String = ""
    private var cinemaThumbnail: String = ""

    override fun layoutId(): Int = R.layout.fragment_cinema_express

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Missing or null argument values become empty strings, so the fields never hold null.
     */
    fun init() {
        if (arguments != null) {
            cinemaName = arguments!!.getString("CINEMA_NAME", "")
            cinemaThumbnail = arguments!!.getString("CINEMA_THUMBNAIL", "")
        }
    }

    fun setListener(listener: MainExpressListener) {
        this.listener = listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<TextView>(R.id.tv_cinema_name)?.apply {
            text = cinemaName
        }
        Glide.with(context!!).load(cinemaThumbnail).into(view!!.findViewById<ImageView>(R.id.img_icon_cinema))
        view!!.findViewById<RelativeLayout>(R.id.rl_cinema)?.apply {
            // The listener is read at tap time through a safe call, so a tap does nothing if
            // setListener was never called.
            setOnClickListener {
                listener?.gotoMovieDetail()
            }
        }
    }

    companion object {
        fun newInstance(cinemaName: String?, cinemaThumbnail: String?): CinemaExpressFragment {
            val fragment = CinemaExpressFragment()

            val args = Bundle()
            args.putString("CINEMA_NAME", cinemaName)
            args.putString("CINEMA_THUMBNAIL", cinemaThumbnail)

            fragment.arguments = args
            return fragment
        }
    }

}
