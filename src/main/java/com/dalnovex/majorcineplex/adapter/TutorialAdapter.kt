/*
 * Supplies the pages of a tutorial ViewPager from a list of TutorialItem, inflating each page in
 * instantiateItem and removing it in destroyItem, with the returned view itself serving as the
 * page key. When the adapter is not nested, index 4 gets a sign-in layout that opens the login or
 * account-creation screens, starts Facebook or Apple login on a TutorialActivity and links the
 * terms and policy text. That layout holds its own ViewPager driven by a second TutorialAdapter
 * flagged as nested, so the inner copy renders only plain image pages and never nests again. Each
 * page's done button reports its item to the click listener.
 */
package com.dalnovex.majorcineplex.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.login.LoginManager
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.features.login.LoginActivity
import com.dalnovex.majorcineplex.features.tutorial.CreateAccountActivity
import com.dalnovex.majorcineplex.features.tutorial.TutorialActivity
import com.dalnovex.majorcineplex.listener.CustomItemClickListener
import com.dalnovex.majorcineplex.model.TutorialItem
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.SharedPreferenceHelper

import java.util.regex.Pattern

import me.relex.circleindicator.CircleIndicator

/**
 * Pager over tutorial pages. Index 4 of a top-level pager gets the sign-in layout with a nested
 * pager; every other index, and every index of the nested pager, gets a plain image page.
 */
class TutorialAdapter(private val context: Context,
                      private val items: List<TutorialItem>,
                      private val itemClickListener: CustomItemClickListener<TutorialItem>) : PagerAdapter() {
    /**
     * Set only on the inner adapter built for the sign-in page; while true, index 4 is drawn as a
     * plain page, which keeps the sign-in layout from containing itself again.
     */
    private var nested = false

    /**
     * Identity check works because instantiateItem returns the inflated layout itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // This branch is reached only when the list has at least five items; with a shorter list
        // every page uses the plain layout.
        if (position == 4 && !nested) {
            // Inflated without attaching so the pager decides placement; it is added to the
            // collection just before returning.
            val layout = LayoutInflater.from(context).inflate(R.layout.item_tutorial2, collection, false) as ViewGroup
            val tvDesc = layout.findViewById<TextView>(R.id.tv_tutorial)
            val tvTitle = layout.findViewById<TextView>(R.id.tv_tutorial_title)
            val btnDone = layout.findViewById<FrameLayout>(R.id.fl_done)
            val tutorialItem = items[position]
            val pager = layout.findViewById<ViewPager>(R.id.viewpager2)
            val indicator = layout.findViewById<CircleIndicator>(R.id.indicator2)
            val btnCreateAccount = layout.findViewById<CardView>(R.id.cv_create_account)
            val btnLoginFb = layout.findViewById<CardView>(R.id.ll_login_facebook)
            val btnLoginApple = layout.findViewById<CardView>(R.id.ll_login_apple)
            val tvSigIn = layout.findViewById<TextView>(R.id.tv_sign_in)
            val tvLinkPolicy = layout.findViewById<TextView>(R.id.tv_link_policy)

            setupLinkify(tvLinkPolicy)
            // Requires context to be an Activity, since the hard casts throw otherwise; the
            // first-launch flag is cleared only when context is a TutorialActivity.
            tvSigIn.setOnClickListener {
                (context as? TutorialActivity)?.mSharedPreference?.setFirstLaunch(false)
                val intent = Intent(context, LoginActivity::class.java)
                (context as Activity).startActivity(intent)
                (context as Activity).finish()
            }

            val ivBgLastMovie: ImageView = layout.findViewById(R.id.iv_bg_all_movie)

            // Loads the stored poster URL into the background, showing the item's image until the
            // load finishes.
            Glide.with(context).load(SharedPreferenceHelper.getInstance(context).posterInitUrl).apply(RequestOptions().placeholder(tutorialItem.img)).into(ivBgLastMovie)

            btnCreateAccount.setOnClickListener {
                val intent = Intent(context, CreateAccountActivity::class.java)
                (context as Activity).startActivityForResult(intent, Constant.REGISTER_MEMBER_REQUEST_CODE)
            }

            btnLoginFb.setOnClickListener {
                // Both social login buttons do nothing unless context is a TutorialActivity.
                if (context is TutorialActivity) {
                    LoginManager.getInstance().logInWithReadPermissions(context, Constant.FACEBOOK_PERMISSIONS)
                }
            }
            btnLoginApple.setOnClickListener {
                if (context is TutorialActivity) {
                    MajorApplication.trackEvent("apple_login_click")
                    context.loginApple()
                }
            }

            // This local list shadows the items field for the rest of the branch, which is why the
            // last-page check below uses this.items; it gives the inner pager five entries sharing
            // one drawable and empty text.
            val items = ArrayList<TutorialItem>()
            items.add(
                    TutorialItem(
                            1,
                            R.drawable.tutorial_app,
                            "",
                            ""))
            items.add(
                    TutorialItem(
                            2,
                            R.drawable.tutorial_app,
                            "",
                            ""))
            items.add(
                    TutorialItem(
                            3,
                            R.drawable.tutorial_app,
                            "",
                            ""))
            items.add(
                    TutorialItem(
                            4,
                            R.drawable.tutorial_app,
                            "",
                            ""))
            items.add(
                    TutorialItem(
                            5,
                            R.drawable.tutorial_app,
                            "",
                            ""))

            // apply sets nested before the adapter is assigned, so the inner pager's first
            // instantiateItem call already sees it; clicks on its pages are ignored.
            pager.adapter = TutorialAdapter(context, items, object : CustomItemClickListener<TutorialItem> {
                override fun onClick(item: TutorialItem) {
                }
            }).apply { nested = true }
            // Opens the inner pager on its last entry, index 4 of five, before the indicator binds
            // to it so the dots start on that page.
            pager.currentItem = 4
            indicator.setViewPager(pager)

            tvDesc.text = tutorialItem.desc
            tvTitle.text = tutorialItem.title

            // The done button shows only on the outer list's last page; with exactly five items,
            // index 4 is both the sign-in page and the last one.
            if (position == this.items.size - 1) {
                btnDone.visibility = View.VISIBLE
            }
            btnDone.setOnClickListener {
                itemClickListener.onClick(tutorialItem)
            }
            collection.addView(layout)
            return layout
        } else {
            // Plain page: image, title and description of the item at this position.
            val layout = LayoutInflater.from(context).inflate(R.layout.item_tutorial, collection, false) as ViewGroup
            val ivImg = layout.findViewById<ImageView>(R.id.iv_tutorial)
            val tvDesc = layout.findViewById<TextView>(R.id.tv_tutorial)
            val tvTitle = layout.findViewById<TextView>(R.id.tv_tutorial_title)
            val btnDone = layout.findViewById<FrameLayout>(R.id.fl_done)
            val tutorialItem = items[position]
            Glide.with(context).load(tutorialItem.img).into(ivImg)
            tvDesc.text = tutorialItem.desc
            tvTitle.text = tutorialItem.title

            // Same last-page rule as the sign-in branch, e.g. index 2 of a three-item list shows
            // the button.
            if (position == items.size - 1) {
                btnDone.visibility = View.VISIBLE
            }
            btnDone.setOnClickListener {
                itemClickListener.onClick(tutorialItem)
            }
            collection.addView(layout)
            return layout
        }
    }

    override fun getCount(): Int = items.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    /**
     * Builds the agreement sentence from string resources in the order start text, policy phrase,
     * connector, terms phrase, then turns each phrase into a link. Each phrase is compiled as a
     * regular expression exactly as written, so every occurrence in the sentence is linked. The
     * transform filter maps each match to an empty string, and Linkify puts the scheme argument in
     * front of it, so each link opens exactly the fixed address passed in.
     */
    @SuppressLint("SetTextI18n")
    private fun setupLinkify(tvLinkPolicy: TextView) {
        Log.d("FBManager", "MemberTypeFragment onViewCreated")

        //* The method below is how you provide your own transform filter for overriding Android provided filters
        val transformFilter = Linkify.TransformFilter { match, s -> "" }

        // Without LinkMovementMethod the link spans would not react to taps.
        tvLinkPolicy.movementMethod = LinkMovementMethod.getInstance()
        val linkText2: String = context.getString(R.string.tv_login_agree_term)
        val linkText3: String = context.getString(R.string.tv_login_agree_policy)
        val str = context.getString(R.string.tv_login_agree_start) + " " + linkText3 + " " + context.getString(R.string.tv_login_agree_and) + " " + linkText2
        tvLinkPolicy.text = str

        val pattern2: Pattern = Pattern.compile(linkText2)
        Linkify.addLinks(tvLinkPolicy, pattern2, "https://app-assets.example/terms_and_conditions.html", null, transformFilter)

        val pattern3: Pattern = Pattern.compile(linkText3)
        Linkify.addLinks(tvLinkPolicy, pattern3, "https://app-assets.example/privacy_policy.html", null, transformFilter)

        tvLinkPolicy.setLinkTextColor(context.resources.getColor(R.color.yellow_78))
    }
}
