/*
 * Feeds a ViewPager with banner pages, each showing an image loaded with Glide that opens the
 * banner's link in a browser when tapped. Each page view serves as its own key object, which
 * instantiateItem returns, destroyItem removes and isViewFromObject compares by identity.
 */
package com.dalnovex.majorcineplex.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.response.BannerModel
import com.dalnovex.majorcineplex.utils.Utils

class LargeBannerViewPagerAdapter(private val context: Context, private val items: ArrayList<BannerModel>) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, so the page can be added to the pager explicitly below.
        val layout = inflater.inflate(R.layout.item_large_banner, collection, false) as ViewGroup
        ButterKnife.bind(this, layout)

        val img = layout.findViewById<ImageView>(R.id.img_large_banner)

        val banner = items[position]
        img.setOnClickListener {
            Utils.startBrowser(context, banner.link)
        }
        Glide.with(context).load(banner.data).into(img)

        // PagerAdapter leaves adding the page to this method, so without addView it would not
        // appear.
        collection.addView(layout)
        return layout
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
