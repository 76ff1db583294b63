/*
 * Shows the signed-in member's profile screen: an avatar, a two-segment tab that swaps a detail
 * fragment and a card-info fragment, and a switch for linking a Facebook account. onCreate binds
 * the views first and then attaches the layout, tab, scroll and link handlers. A new avatar comes
 * back through onActivityResult in one of two ways: as a photo file that Picasso loads into
 * picassoImageTarget, or as a gallery Uri that is cropped to a square, corrected for EXIF
 * orientation and scaled. Both ways end in updateAvatarIcon, which encodes the bitmap as Base64
 * and uploads it. Linking or unlinking Facebook goes through requestUpdateFacebookLink, which
 * writes the returned facebookId into the shared mUserManager profile and refreshes the switch.
 */
package com.dalnovex.majorcineplex.features.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.annotation.RequiresApi
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.support.v7.widget.SwitchCompat
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import co.ceryle.segmentedbutton.SegmentedButton
import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnovex.majorcineplex.MajorApplication
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.base.BaseCameraActivity
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.request.FacebookLoginLinkRequest
import com.dalnovex.majorcineplex.model.request.UpLoadUserIconRequest
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.MembersService
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.Utils
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

import java.io.IOException

class MyProfileDetailActivity : BaseActivity() {
    /**
     * Created on first use with this activity as context. It is nullable, so each call uses ?. and
     * a null service passes a null Single on to RestHelper.makeRequest.
     */
    private val mMembersService: MembersService? by lazy { ServiceFactory.makeService(MembersService::class.java, this) }

    private lateinit var sgbgMyProfile: SegmentedButtonGroup
    private lateinit var sgbgButtonDetail: SegmentedButton
    private lateinit var sgbgButtonCardInfo: SegmentedButton
    private lateinit var llBottomLayout: LinearLayout
    private lateinit var nsvMyProfileDetail: NestedScrollView
    private lateinit var nsvMyProfileFragmentContainer: NestedScrollView
    private lateinit var imgChangeAvatar: ImageView
    private lateinit var imgUserAvatar: CircleImageView
    /**
     * initView requests focus on this field right after binding, so it holds focus when the screen
     * first shows.
     */
    private lateinit var edTampEditText: EditText
    private lateinit var sbtnLinkFacebook: SwitchCompat
    private lateinit var vLinkFacebook: View

    override fun layoutId() = R.layout.activity_my_profile_detail

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters: initView assigns every lateinit view, and each later step reads those
        // views. Running any step before initView throws UninitializedPropertyAccessException.
        setUpActionBar()
        initView()
        setUpViewHeight()
        setOnTabChange()
        controlScrollView()
        handleFacebookLinkChange()
    }

    private fun setUpActionBar() {
        val title = getString(R.string.title_my_profile)
        updateActionBarTitle(title)
        showActionBarLeft(true, false)
        showActionBarRight(false)
        showActionBarCenter(false)
    }

    private fun initView() {
        MajorApplication.trackScreenView(this, "my_profile/detail")
        sgbgMyProfile = findViewById(R.id.sgbg_my_profile_detail)
        sgbgButtonDetail = findViewById(R.id.sg_btn_detail)
        sgbgButtonCardInfo = findViewById(R.id.sg_btn_card_info)
        llBottomLayout = findViewById(R.id.ll_bottom_area_my_profile_detail)
        nsvMyProfileDetail = findViewById(R.id.nsv_layout_my_profile_detail)
        nsvMyProfileFragmentContainer = findViewById(R.id.nsv_my_profile_fragment_container)
        imgChangeAvatar = findViewById(R.id.img_change_avatar_my_profile_detail)
        imgUserAvatar = findViewById(R.id.img_avatar_my_profile_detail)
        sbtnLinkFacebook = findViewById(R.id.sbtn_profile_link_facebook)
        vLinkFacebook = findViewById(R.id.v_profile_link_facebook)
        edTampEditText = findViewById(R.id.ed_tamp_my_profile_detail)
        edTampEditText.requestFocus()

        // The detail fragment is shown first, which matches tab index 0 in setOnTabChange. The
        // inner scroll view starts with nested scrolling off, and controlScrollView turns it on
        // only once the outer view reaches its bottom.
        addFragment(R.id.fl_profile_details_fragment_container, MyProfileDetailFragment(), false)
        nsvMyProfileFragmentContainer.isNestedScrollingEnabled = false

        imgChangeAvatar.setOnClickListener {
            // The result arrives in onActivityResult under this same request code.
            startActivityForResult(Intent(this, TakeAvatarPhotoActivity::class.java), BaseCameraActivity.OPEN_CAMERA_TO_TAKE_PHOTO_REQUEST_CODE)
        }

        val options = RequestOptions()
                .placeholder(R.drawable.ic_seat_select_non_login)
                .error(R.drawable.ic_seat_select_non_login)
                .centerCrop()
        // The placeholder and the error drawable are the same image, so a missing profile, model
        // or URL shows that image.
        Glide.with(this).load(mUserManager.mMemberProfile?.profileModel?.avatarUrl).apply(options)
                .into(imgUserAvatar)

        updateLinkFacebookSwitch()
    }

    private fun updateLinkFacebookSwitch() {
        // The switch only mirrors the link flag. It is refreshed after binding and after each
        // successful link or unlink response.
        sbtnLinkFacebook.isChecked = mUserManager.mIsLinkedFacebook
    }

    private fun handleFacebookLinkChange() {
        vLinkFacebook.setOnClickListener {
            // If the current account is linked to facebook then show the unlink option, else show
            // the facebook login page and request for new access token
            val isLinked = mUserManager.mIsLinkedFacebook
            if (!isLinked) {
                // The access token from the Facebook login is read in onLoginSuccess, which then
                // starts the link request.
                showLoginPage(isOpenedFromCheckOut = true, shouldReauthenticate = true)
            } else {
                DialogUtils.showMessageDialog(this,
                        getString(R.string.profile_unlink_facebook_prompt_message),
                        object : DialogButtonClickListener {
                            override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                                // The request is started before the dialog is dismissed, and the
                                // dialog closes whatever the request's outcome.
                                requestUpdateFacebookLink(shouldUnlink = true)
                                alertDialog.dismiss()
                            }

                            override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }, true, true)
            }
        }
    }

    override fun onLoginSuccess(data: Intent?) {
        // link the facebook account with the returned access token
        data?.let {
            // If data is null or has no token extra, no request is made and the switch keeps its
            // state.
            if (it.hasExtra("FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY")) {
                val accessToken = data.getStringExtra("FACEBOOK_ACCESS_TOKEN_BUNDLE_KEY")
                requestUpdateFacebookLink(accessToken)
            }
        }
    }

    /**
     * Perform link/unlink facebook request
     */
    private fun requestUpdateFacebookLink(accessToken: String? = null, shouldUnlink: Boolean = false) {
        // A token is sent only when linking with a non-null token. Unlinking, or linking without a
        // token, sends an empty string.
        val facebookLoginLinkRequest = FacebookLoginLinkRequest(if (!shouldUnlink && accessToken != null) accessToken else "")
        val requestBody = RequestHelper.getRequestBodyInRaw(facebookLoginLinkRequest)
        // shouldUnlink picks the endpoint; both endpoints receive the same body shape.
        val singleResult = if (!shouldUnlink) mMembersService?.linkFacebook(requestBody) else mMembersService?.unlinkFacebook(requestBody)

        RestHelper.makeRequest(
                this,
                singleResult,
                shouldShowProgress = true,
                onSuccessConsumer = Consumer {
                    if (it.isSuccess(this, false)) {
                        // update user's profile and update the facebook link status in switch section
                        val memberProfile = mUserManager.mMemberProfile
                        // The facebookId is copied from the response. If the response has no
                        // profile, the stored id becomes null.
                        memberProfile?.facebookId = it.result?.userProfile?.facebookId
                        mUserManager.mMemberProfile = memberProfile

                        updateLinkFacebookSwitch()
                    } else {
                        // A failed response shows the server's message in an error dialog, and the
                        // switch is left unchanged.
                        DialogUtils.createDialogError(this, message = it.message)
                    }
                }
        )
    }

    private fun setUpViewHeight() {
        val params = llBottomLayout.layoutParams
        // The bottom area is sized to the screen height without the action bar, minus the status
        // bar. For example, 1800 - 72 gives 1728 px. requestLayout is needed so the new params
        // take effect.
        params.height = Utils.getScreenHeightNoActionBar(this) - Utils.getStatusBarHeight(this)
        llBottomLayout.layoutParams = params
        llBottomLayout.invalidate()
        llBottomLayout.requestLayout()
    }

    private fun setOnTabChange() {
        sgbgMyProfile.setOnClickedButtonListener(SegmentedButtonGroup.OnClickedButtonListener {
            // The fragment swap runs 300 ms after the click, and each click builds a new fragment
            // instance. Index 0 shows the detail fragment; any other index shows the card-info
            // fragment.
            sgbgMyProfile.postDelayed({
                if (it == 0) {
                    MajorApplication.trackScreenView(this, "my_profile/detail")
                    replaceBaseFragment(R.id.fl_profile_details_fragment_container, MyProfileDetailFragment())
                } else {
                    MajorApplication.trackScreenView(this, "my_profile/card_info")
                    replaceBaseFragment(R.id.fl_profile_details_fragment_container, MyProfileCardInfoFragment())
                }
            }, 300)
        })
    }

    private fun controlScrollView() {
        // The outer view controls the inner one. Any upward movement turns nested scrolling of the
        // inner container off, and reaching the exact bottom turns it back on.
        nsvMyProfileDetail.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            Log.w(TAG, "Scroll scrollX: $scrollX, scrollY: $scrollY")
            if (scrollY > oldScrollY) {
                Log.i(TAG, "Scroll DOWN")
            }
            if (scrollY < oldScrollY) {
                Log.i(TAG, "Scroll UP")
                nsvMyProfileFragmentContainer.isNestedScrollingEnabled = false
            }
            if (scrollY == 0) {
                Log.i(TAG, "TOP SCROLL")
            }
            if (v != null) {
                val child: View = v.getChildAt(0)
                // The bottom offset is the child height minus the viewport height. For example,
                // with a 2400 px child and a 1600 px viewport, scrollY must equal exactly 800.
                if (scrollY == child.measuredHeight - v.measuredHeight) {
                    Log.i(TAG, "BOTTOM SCROLL")
                    nsvMyProfileFragmentContainer.isNestedScrollingEnabled = true
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        if (requestCode == BaseCameraActivity.OPEN_CAMERA_TO_TAKE_PHOTO_REQUEST_CODE) {
            // 2201 - avatar photo stored at the selected avatar path
            if (resultCode == BaseCameraActivity.TAKE_PICTURE_RESULT_OK) {
                val selectedAvatarPath = "file://" + mSharedPreference.selectedAvatarBitmapPath
                val avatarSize = resources.getDimensionPixelSize(R.dimen._46sdp)
                // The image is resized to an avatarSize square. The bitmap is handed to
                // picassoImageTarget, which shows it and uploads it.
                Picasso.get().load(selectedAvatarPath)
                        .placeholder(R.drawable.ic_seat_select_non_login)
                        .error(R.drawable.ic_seat_select_non_login)
                        .centerCrop()
                        .resize(avatarSize, avatarSize)
                        .into(picassoImageTarget)
            }

            // 2202 - avatar photo picked from gallery
            if (resultCode == 2202 && result != null) {
                val extras = result.extras
                if (extras != null && extras.containsKey("data")) {
                    getAvatarDataFromGallery(extras["data"] as Uri)
                }
            }
        }
    }

    /**
     * Picasso holds Target objects weakly, so this field keeps the target alive until the load
     * finishes. If the load fails, nothing is shown and nothing is uploaded.
     */
    private val picassoImageTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Show the loaded photo
            imgUserAvatar.setImageBitmap(bitmap)

            // Start upload photo to server
            updateAvatarIcon(Utils.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100))
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        override fun onPrepareLoad(placeHolderDrawable: Drawable) {}
    }

    private fun updateAvatarIcon(base64: String) {

        // On success, the returned icon URL is stored in the profile and saved locally. The
        // trailing consumer shows the cancelled-update toast, and the null slot before it is left
        // unset.
        RestHelper.makeRequest(
                this,
                mMembersService?.updateAvatar(
                        RequestHelper.getRequestBodyInRaw(UpLoadUserIconRequest(mUserManager.mMemberId,
                                "data:image/png;base64,$base64"))),
                true,
                Consumer {
                    if (it.isSuccess(this)) {
                        // Update profile's model
                        val profile = mUserManager.mMemberProfile
                        profile?.profileModel?.avatarUrl = it.result?.iconUrl
                        profile?.saveToLocal()
                        Log.d("result", it.toString())

                        // Notify the user
                        DialogUtils.showToastDialog(this, getString(R.string.update_avatar_success_message))
                    }
                },
                null,
                Consumer {
                    DialogUtils.showToastDialog(this, getString(R.string.canceled_update_avatar_icon))
                }

        )
    }

    /**
     * The centre crop keeps the shorter side. A 4000x3000 image gives x = 2000 - 1500 = 500 and a
     * 3000x3000 square; a 3000x4000 image gives y = 500 instead.
     */
    private fun getAvatarDataFromGallery(returnedUri: Uri) {
        var bitmapTmp = MediaStore.Images.Media.getBitmap(contentResolver, returnedUri)

        bitmapTmp = if (bitmapTmp.width >= bitmapTmp.height) {
            Bitmap.createBitmap(
                    bitmapTmp,
                    bitmapTmp.width / 2 - bitmapTmp.height / 2,
                    0,
                    bitmapTmp.height,
                    bitmapTmp.height
            )
        } else {
            Bitmap.createBitmap(
                    bitmapTmp,
                    0,
                    bitmapTmp.height / 2 - bitmapTmp.width / 2,
                    bitmapTmp.width,
                    bitmapTmp.width
            )
        }

        // Rotate the bitmap
        val bitmap = rotateImage(
                try {
                    modifyOrientation2(bitmapTmp, getPath(returnedUri))
                } catch (e: IOException) {
                    bitmapTmp
                },
                0f
        )

        // Resize bitmap
        val avatarBitmap = Bitmap.createScaledBitmap(bitmap, resources.getDimensionPixelSize(R.dimen._80sdp), resources.getDimensionPixelSize(R.dimen._80sdp), false)

        // Show new avatar photo
        imgUserAvatar.setImageBitmap(avatarBitmap)

        // Start uploadImage photo to server
        updateAvatarIcon(Utils.encodeToBase64(avatarBitmap, Bitmap.CompressFormat.JPEG, 100))
    }

    // Get the path of the photo from gallery
    fun getPath(uri: Uri): String {
        // The file path is read from the DATA column through the deprecated managedQuery. The
        // activity then manages the cursor's lifecycle.
        val projection = arrayOf(
                MediaStore.Images.Media.DATA
        )

        @Suppress("DEPRECATION")
        val cursor = managedQuery(uri, projection, null, null, null)

        startManagingCursor(cursor)

        val columnIndex = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

        cursor.moveToFirst()

        return cursor.getString(columnIndex)
    }

    // Handle the orientation change
    @Throws(IOException::class)
    fun modifyOrientation2(bitmap: Bitmap, image_absolute_path: String?): Bitmap {
        // A null or empty path returns the bitmap unchanged. A missing orientation tag reads as
        // normal, and any orientation not listed, such as transpose, also returns the input.
        return if (image_absolute_path.isNullOrEmpty()) bitmap else {
            val ei = ExifInterface(image_absolute_path)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)

                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)

                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)

                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)

                else -> bitmap
            }
        }
    }

    @Throws(IOException::class)
    fun modifyOrientation(bitmap: Bitmap, image_absolute_path: String): Bitmap {
        // This uses the same mapping as modifyOrientation2 but has no empty-path check, and it
        // uses rotateImage and flipImage. An unreadable file throws IOException to the caller.
        val ei = ExifInterface(image_absolute_path)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipImage(bitmap, true, false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipImage(bitmap, false, true)
            else -> bitmap
        }
    }

    // Rotate photo from gallery
    fun rotate(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        // Rotation is about the origin, and createBitmap shifts the result back into bounds. For
        // 90 or 270 degrees the sides swap, so 300x200 becomes 200x300.
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    // Mirror photo from gallery
    fun flip(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        // A scale of -1 on an axis mirrors the image along it. createBitmap re-centres the result,
        // so the output keeps the source size.
        matrix.preScale(if (horizontal) -1F else 1F, if (vertical) -1F else 1F)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        // This is the same transform as rotate. Passing true applies bilinear filtering while
        // rotating.
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height,
                matrix, true)
    }

    private fun flipImage(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        // This is the same transform as flip. Only the axes passed as true are negated.
        matrix.preScale(if (horizontal) -1F else 1F, if (vertical) -1F else 1F)

        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the target stops a pending load from calling onBitmapLoaded, and so starting
        // an upload, after the activity is destroyed.
        Picasso.get().cancelRequest(picassoImageTarget)
        Picasso.get().cancelRequest(imgUserAvatar)
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is hidden whenever the screen stops, including when the camera activity
        // opens.
        Utils.hideSoftKeyboard(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after super has already started closing the screen.
        Utils.hideSoftKeyboard(this)
    }
}
