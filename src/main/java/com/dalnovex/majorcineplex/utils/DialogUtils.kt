/*
 * Builds, shows and wires up the app's custom dialogs from layout resources. A private helper
 * inflates a layout into an AlertDialog and shows it straight away, returning null when there is
 * no usable context or when building fails; every public method starts from it. Each method then
 * finds views by id in the shown dialog, fills in text and Glide images, and routes button taps to
 * a DialogButtonClickListener, a Consumer or an RxBus message. Dialogs are usually dismissed
 * before the callback runs. The friend-recommend flow chains two dialogs and writes selection
 * flags onto the shared friend list held by the activity's user manager.
 */
package com.dalnovex.majorcineplex.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.support.annotation.LayoutRes
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.FastBuyCinemaAdapter
import com.dalnovex.majorcineplex.adapter.FriendAvatarAdapter
import com.dalnovex.majorcineplex.adapter.MCashTransferAdapter
import com.dalnovex.majorcineplex.adapter.OnContactModelClickListener
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.helpers.ItemDecorationHelpers
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.listener.OnClickTicketListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.MemberProfileModel
import com.dalnovex.majorcineplex.model.RecommendToFriendModel
import com.dalnovex.majorcineplex.model.response.MCashResponseResult
import com.dalnovex.majorcineplex.model.response.MovieDetailsModel
import com.dalnovex.majorcineplex.utils.extensions.loadMovieThumbnail
import com.dalnovex.majorcineplex.utils.extensions.setWindowBrightness
import com.dalnovex.majorcineplex.view.viewholder.ChildCinemaViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Calendar

/**
 * Holds nothing but a companion object, so every helper is called on the class itself, as
 * DialogUtils.showMessageDialog(...).
 */
class DialogUtils {

    /**
     * The overloads at the top only rename or reshape arguments and forward to the full functions
     * further down, so any behaviour change belongs in those full functions.
     */
    companion object {
        /** createDialogError under the argument names some callers give it: mActivity, errorMessage (or message), buttonListener. */
        @JvmName("createDialogErrorCall")
        fun createDialogError(mActivity: Context?, title: String? = mActivity?.getString(R.string.error), errorMessage: String? = null,
                              buttonListener: DialogButtonClickListener? = null, isClick: Boolean = true, message: String? = null) =
            createDialogError(mActivity, title, errorMessage ?: message, buttonListener, isClick)


        /**
         * Returns an AlertDialog that is already showing, or null. Callers chain safe calls on the
         * result, so a null makes the whole public helper do nothing.
         */
        private fun createDialog(context: Context?, @LayoutRes layout: Int): AlertDialog? {
            try {
                // No dialog is built for an Activity that is finishing; the caller gets null, as
                // it does for a null context.
                if (context == null || (context is Activity && context.isFinishing)) {
                    return null
                }

                val dialogBuilder = AlertDialog.Builder(context)

                val inflater = LayoutInflater.from(context)
                val dialogView = inflater.inflate(layout, null, false)

                ButterKnife.bind(this, dialogView)

                // setView is given the layout id, so the shown dialog inflates its own view tree.
                // Callers therefore look up their views with dialog.findViewById on the returned
                // dialog, never on a separately inflated view.
                dialogBuilder.setView(layout)
                // show() both creates and displays the dialog. findViewById on an AlertDialog only
                // finds the content after this point, which is why the dialog is returned already
                // showing.
                return dialogBuilder.show()

            } catch (e: Exception) {
            }
            // Reached when the context check fails inside the try, or when inflating, binding or
            // showing throws; the exception is dropped and callers see null.
            return null
        }

        /**
         * Shows a blocking loading spinner and returns it, because the caller must dismiss it when
         * the work ends. A null context, a finishing Activity or a failed build returns null.
         */
        fun progressDialog(context: Context?, showAtBottom: Boolean = false, messageLoading: String = ""): Dialog? {
            if (context == null || (context is Activity && context.isFinishing)) {
                return null
            }

            val dialog = createDialog(context, R.layout.dialog_progress)
            // Back presses and outside touches cannot close it, so only the caller's dismiss()
            // removes it.
            dialog?.setCancelable(false)

            // With no window, or a null dialog, the dialog is returned without styling or the
            // spinner image.
            val window = dialog?.window ?: return dialog
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            if (showAtBottom) {
                // The attributes are read, changed and assigned back to the window; the assignment
                // is what applies the bottom gravity.
                val wlp = window.attributes
                wlp.gravity = Gravity.BOTTOM
                window.attributes = wlp
            }

            val progressBar = dialog?.findViewById<ImageView>(R.id.progressBar)
            progressBar?.let {
                // Glide loads the progress_loading drawable into the ImageView, tied to the given
                // context's lifecycle.
                Glide.with(context)
                        .load(R.drawable.progress_loading)
                        .into(progressBar)
            }
            return dialog
        }

        /**
         * Shows a short message like a toast that closes itself after 2500 ms. A null context or
         * message shows nothing.
         */
        fun showToastDialog(context: Context?, message: String?) {
            if (context == null || message == null) {
                return
            }

            val dialog = createDialog(context, R.layout.layout_toast)

            val tvMessage = dialog?.findViewById<TextView>(R.id.tv_toast_message)

            tvMessage?.text = message

            // The user can also close it early by tapping outside or pressing back.
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)

            val window = dialog?.window

            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's bounds reach the windows
            // behind it, so the screen stays usable while the message shows.
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Removing FLAG_DIM_BEHIND keeps the screen behind from being darkened.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // Handler() with no arguments binds to the calling thread's Looper, so this must be
            // called from a thread that has one, normally the main thread. The dismiss is wrapped
            // in try because after 2.5 s the dialog or its activity may already be gone; any error
            // there is dropped.
            Handler().postDelayed(Runnable {
                try {
                    dialog?.dismiss()
                } catch (e: Exception) {
                }
            }, 2500)
        }

        /**
         * Shows an error as a one-button message dialog without confirm labels. isClick becomes
         * isCanCancel, and a null title falls back to the error string. A null context or message
         * shows nothing.
         */
        fun createDialogError(activity: Context?, title: String? = activity?.getString(R.string.error), message: String?, buttonsClickListener: DialogButtonClickListener? = null, isClick: Boolean = true) {
            if (activity == null || message == null) {
                return
            }
            showMessageDialog(activity, message, buttonsClickListener, false, false, title ?: activity.getString(R.string.error), isClick)
        }

        /** createDialogMovieRecommend with a consumer that takes a nullable model (a Java Consumer, as callers build it). */
        fun createDialogMovieRecommend(activity: BaseActivity?, movieModel: MovieDetailsModel?, buttonsClickListener: DialogButtonClickListener?,
                                       consumer: Consumer<RecommendToFriendModel?>, callForm: Unit = Unit) =
            createDialogMovieRecommend(activity, movieModel, buttonsClickListener, Consumer<RecommendToFriendModel> { consumer.accept(it) })

        /** createDialogMovieRecommendToFriends with a consumer that takes a nullable model. */
        fun createDialogMovieRecommendToFriends(activity: BaseActivity?, movieModel: MovieDetailsModel?, buttonsClickListener: DialogButtonClickListener?,
                                                consumer: Consumer<RecommendToFriendModel?>, callForm: Unit = Unit) =
            createDialogMovieRecommendToFriends(activity, movieModel, buttonsClickListener, Consumer<RecommendToFriendModel> { consumer.accept(it) })

        /** showMessageDialog under the argument names some callers use: title (titleMessage), cancelable (isCanCancel). */
        fun showMessageDialog(context: Context?, message: String?, buttonsClickListener: DialogButtonClickListener? = null,
                              title: String, cancelable: Boolean) =
            showMessageDialog(context, message, buttonsClickListener, titleMessage = title, isCanCancel = cancelable)

        /**
         * showMessageDialog with the listener under the argument name dialogButtonClickListener (typed Any? so that
         * calls that give the listener by place keep to showMessageDialog itself).
         */
        fun showMessageDialog(context: Context?, message: String?, dialogButtonClickListener: Any?, callForm: Unit = Unit) =
            showMessageDialog(context, message, buttonsClickListener = dialogButtonClickListener as DialogButtonClickListener?)

        /** showMessageDialog with a title that may be null: null is the default title. */
        fun showMessageDialog(context: Context?, message: String?, buttonsClickListener: DialogButtonClickListener?,
                              shouldNegativeVisible: Boolean, isConfirm: Boolean, titleMessage: String?, isCanCancel: Boolean,
                              callForm: Unit = Unit) =
            showMessageDialog(context, message, buttonsClickListener, shouldNegativeVisible, isConfirm,
                titleMessage ?: context?.getString(R.string.notice_title) ?: "", isCanCancel)

        /**
         * Asks whether to recommend a movie. Yes dismisses, notifies the listener's positive
         * callback, then either shows a toast or opens the friend picker, passing the consumer
         * along. No dismisses and notifies the negative callback. A null activity shows nothing.
         */
        fun createDialogMovieRecommend(activity: BaseActivity?, movieModel: MovieDetailsModel?, buttonsClickListener: DialogButtonClickListener? = null, consumer: Consumer<RecommendToFriendModel>) {
            activity ?: return
            val dialog = createDialog(activity, R.layout.dialog_movie_recommend)
            // Clear color background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The close area only dismisses; the listener is not told.
            dialog?.findViewById<ConstraintLayout>(R.id.fl_dialog_movie_recommend_close)?.setOnClickListener { v ->
                dialog.dismiss()
            }

            dialog?.findViewById<Button>(R.id.acbtn_dialog_movie_recommend_no)?.setOnClickListener { v ->
                dialog.dismiss()
                // The dialog is dismissed before the listener runs, so the callback cannot count
                // on it still showing.
                buttonsClickListener?.onNegativeButtonClicked(dialog)
            }

            dialog?.findViewById<Button>(R.id.acbtn_dialog_movie_recommend_yes)?.setOnClickListener { v ->
                dialog.dismiss()
                buttonsClickListener?.onPositiveButtonClicked(dialog)

                // A null friend list and an empty one both take the toast path.
                if (activity.mUserManager.mFriendList.isNullOrEmpty()) {
                    // The movie name fills the format string; when the model or its name is null,
                    // an empty string is used instead.
                    val messsage = String.format(activity.getString(R.string.toast_movie_recommend_no_friend_message), movieModel?.name ?: "")
                    showToastDialog(activity, messsage)
                } else {
                    // The same listener is handed on, so its positive callback fires here and
                    // again when the picker's Send button is pressed.
                    createDialogMovieRecommendToFriends(activity, movieModel, buttonsClickListener, consumer)
                }
            }

            // The poster, the name and setCancelable(false) are applied only when the poster
            // ImageView exists; without it the dialog keeps the builder's default of being
            // cancelable.
            dialog?.findViewById<ImageView>(R.id.sdv_movie_poster)?.let {
                Glide.with(activity as FragmentActivity).load(movieModel?.thumbnail).into(it)

                dialog.findViewById<AppCompatTextView>(R.id.actv_dialog_movie_recommend_name)?.text = movieModel?.name

                dialog.setCancelable(false)
            }
        }

        /**
         * Lets the user pick friends and write a message. Send dismisses the dialog, calls the
         * listener's positive callback, then passes the picks and the text to the consumer. Close
         * only dismisses. The dialog cannot be cancelled by back or an outside tap.
         */
        fun createDialogMovieRecommendToFriends(activity: BaseActivity?, movieModel: MovieDetailsModel?, buttonsClickListener: DialogButtonClickListener? = null, consumer: Consumer<RecommendToFriendModel>) {
            activity ?: return

            val dialog = createDialog(activity, R.layout.dialog_movie_recommend_to_friends)
            // Clear color background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Forwards only positive clicks, passing the outer dialog rather than its own
            // argument; negative clicks do nothing. The !! cannot fail here, because this is only
            // called from the Send button, which exists only when the dialog is non-null.
            val buttonsClickedListener = object : DialogButtonClickListener {
                override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                    buttonsClickListener?.onPositiveButtonClicked(dialog!!)
                }

                override fun onNegativeButtonClicked(alertDialog: AlertDialog) {}
            }
            val acedtMessage = dialog?.findViewById<EditText>(R.id.acedt_dialog_movie_recommend_friend_message)
            // Runs after the EditText is laid out, so the cursor lands at the end of any text the
            // layout prefills.
            acedtMessage?.post {
                acedtMessage.setSelection(acedtMessage.text.length)
            }

            dialog?.findViewById<View>(R.id.fl_dialog_movie_recommend_friend_close)?.setOnClickListener { v -> dialog.dismiss() }

            // Belongs to this dialog only. The same list instance, not a copy, goes into the
            // RecommendToFriendModel sent on Send.
            val selectedFriends = arrayListOf<MemberProfileModel>()

            val acbtnSend = dialog?.findViewById<Button>(R.id.acbtn_dialog_movie_recommend_send)
            // Send's enabled state is changed only by friend taps below; until the first tap it
            // keeps the state the layout gives it.
            acbtnSend?.setOnClickListener { v ->
                dialog!!.dismiss()
                // The listener is called before the consumer receives the result.
                buttonsClickedListener.onPositiveButtonClicked(dialog)
                // The message is read when Send is pressed. If the EditText is missing, calling
                // toString on the null gives the text "null".
                consumer.accept(RecommendToFriendModel(selectedFriends, acedtMessage?.text.toString()))
            }

            // The friend row is set up only for a non-null, non-empty list; otherwise the
            // RecyclerView keeps its layout visibility and has no adapter.
            activity.mUserManager.mFriendList?.let {
                if (it.isNotEmpty()) {

                    val rclv_movie_recommend_friend = dialog?.findViewById<RecyclerView>(R.id.rclv_movie_recommend_friend)
                    rclv_movie_recommend_friend?.visibility = View.VISIBLE

                    val lm = LinearLayoutManager(dialog?.context, LinearLayoutManager.HORIZONTAL, false)
                    rclv_movie_recommend_friend?.layoutManager = lm
                    rclv_movie_recommend_friend?.isDrawingCacheEnabled = true
                    // Runs before the adapter is built, so every avatar starts unselected and
                    // matches the empty selectedFriends.
                    it.forEach { friend -> friend.selected = false }
                    val adapter = FriendAvatarAdapter(it, true, true, true, object : OnContactModelClickListener {
                        override fun onItemClick(position: Int, memberModel: MemberProfileModel) {
                            // Tapping toggles a friend in or out of selectedFriends, matched with
                            // equals. The selected flag is written onto the mFriendList elements
                            // themselves, and it is cleared each time this dialog opens.
                            val isContains = selectedFriends.contains(memberModel)

                            // Example: tap A, then B, and selectedFriends is [A, B] with Send
                            // enabled. Tap A again and it is [B], still enabled. Tap B and it is
                            // empty, so Send is disabled.
                            if (isContains) {
                                selectedFriends.remove(memberModel)
                                it[position].selected = false
                                rclv_movie_recommend_friend?.adapter?.notifyItemChanged(position)
                            } else {
                                it[position].selected = true
                                rclv_movie_recommend_friend?.adapter?.notifyItemChanged(position)
                                selectedFriends.add(memberModel)
                            }

                            // Enable send button when at least one contact
                            acbtnSend?.isEnabled = selectedFriends.size > 0
                        }
                    })

                    rclv_movie_recommend_friend?.adapter = adapter
                    rclv_movie_recommend_friend?.addItemDecoration(ItemDecorationHelpers.ItemDecoratorRight(32))
                }
            }
            // Back presses and outside taps cannot close it; only Close or Send can.
            dialog?.setCancelable(false)
        }

        /**
         * Shows a member card with a QR code, avatar and name, and sets the screen brightness to
         * full while it is open. The context must be a BaseActivity, or the cast in the brightness
         * call throws. A null context shows nothing.
         */
        fun createDialogMemberCode(context: Context?, layoutId: Int, memberProfileModel: MemberProfileModel?) {
            if (context == null) {
                return
            }
            val dialog = createDialog(context, layoutId)
            val imgMemberCard = dialog?.findViewById<AppCompatImageView>(R.id.img_member_card)
            val imgAvatar = dialog?.findViewById<CircleImageView>(R.id.img_member_card_avatar)
            val imgName = dialog?.findViewById<AppCompatTextView>(R.id.tv_user_name)
            val imgQRCode = dialog?.findViewById<ImageView>(R.id.img_member_card_qr_code)
            val mpoint = dialog?.findViewById<TextView>(R.id.mpoint)

            // With a card, the QR code encodes the card number, and mpoint shows mcashTotal.
            // Without a card, it encodes the user name, and mpoint keeps its layout text. Both go
            // through FormatUtils.getQRcodeString and produce a 400×400 bitmap.
            val bitmap = if (memberProfileModel?.mMGenCard != null) {
                mpoint?.text = "" + memberProfileModel.mcashTotal
                QrCodeUtils.encodeAsBitmap(FormatUtils.getQRcodeString(memberProfileModel.mMGenCard?.mCardNumber), BarcodeFormat.QR_CODE, 400, 400)
            } else {
                QrCodeUtils.encodeAsBitmap(FormatUtils.getQRcodeString(memberProfileModel?.userName), BarcodeFormat.QR_CODE, 400, 400)
            }
            // If encoding returns null, the QR ImageView keeps whatever the layout gives it.
            bitmap?.let {
                imgQRCode?.setImageBitmap(bitmap)
            }

            // Placeholder and error use the same drawable, so a missing URL and a failed load look
            // the same.
            val noUserOptions = RequestOptions().placeholder(R.drawable.ic_seat_select_non_login).error(R.drawable.ic_seat_select_non_login)
            val cardOptions = RequestOptions().placeholder(R.drawable.member_card_4).error(R.drawable.member_card_4)
            imgAvatar?.let {
                Glide.with(context).load(memberProfileModel?.profileModel?.avatarUrl).apply(noUserOptions).into(it)
            }
            imgMemberCard?.let {
                Glide.with(context).load(memberProfileModel?.mMGenCard?.mImageUrl).apply(cardOptions).into(it)
            }

            // Both names must be non-blank to show "first last". For example, first name "Ann"
            // with a blank last name shows the user name instead.
            imgName?.text = if (memberProfileModel?.profileModel?.firstName.isNullOrBlank() || memberProfileModel?.profileModel?.lastName.isNullOrBlank()) {
                memberProfileModel?.userName
            } else {
                "" + memberProfileModel?.profileModel?.firstName + " " + memberProfileModel?.profileModel?.lastName
            }
            // Clear color background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Increase the screen brightness, restore it on cancel
            setWindowBrightness(context as BaseActivity, 1.0f)

            // The listener fires on cancel only, such as back or an outside tap. A plain dismiss()
            // does not run it, so the brightness is then not restored.
            dialog?.setOnCancelListener { setWindowBrightness(context as Activity, -1.0f) }
        }

        /**
         * Shows a cinema list and returns the dialog so the caller can dismiss it after a pick.
         * The selected cinema, the list and the click callback all go straight to
         * FastBuyCinemaAdapter; a null list is passed through unchanged. A null context returns
         * null.
         */
        fun createDialogListCinema(context: Context?, mSelectedCinema: CinemaModel?, layoutId: Int, param: ChildCinemaViewHolder.OnClickCinemaItem, list: ArrayList<CinemaModel>? = arrayListOf()): AlertDialog? {
            context ?: return null
            val dialog = DialogUtils.createDialog(context, layoutId)
            val adapter = FastBuyCinemaAdapter(mSelectedCinema, list, param)

            dialog?.findViewById<RecyclerView>(R.id.recycler_view)?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            return dialog
        }

        /**
         * Like the cinema list, but it shows MCash transfer entries and draws the RecyclerView's
         * rounded white background in code instead of taking it from the layout.
         */
        fun createDialogTransferMCashList(context: Context?, layoutId: Int, param: OnClickTicketListener, list: ArrayList<MCashResponseResult> = arrayListOf()): AlertDialog? {
            context ?: return null
            val dialog = DialogUtils.createDialog(context, layoutId)
            val adapter = MCashTransferAdapter(list, param)

            val mRecyclerView = dialog?.findViewById<RecyclerView>(R.id.recycler_view)
            val roundBackground = GradientDrawable()
            roundBackground.shape = GradientDrawable.RECTANGLE
            roundBackground.setColor(ContextCompat.getColor(context, R.color.white))
            // GradientDrawable takes the corner radius in pixels, so 15 is not scaled by screen
            // density.
            roundBackground.cornerRadius = 15f
            mRecyclerView?.background = roundBackground
            mRecyclerView?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
            return dialog
        }

        /**
         * An empty titleMessage hides the title. Unless shouldNegativeVisible is set, only one
         * button shows, labelled positiveLabel, or OK when none is given.
         */
        fun showMessageDialog(context: Context?, message: String?, buttonsClickListener: DialogButtonClickListener? = null, shouldNegativeVisible: Boolean = false, isConfirm: Boolean = false, titleMessage: String = context?.getString(R.string.notice_title) ?: "", isCanCancel: Boolean = true, positiveLabel: String? = null) {
            // A null context or message shows nothing, and no listener is called.
            if (context == null || message == null) {
                return
            }

            val dialog = createDialog(context, R.layout.normal_dialog_with_message)

            // Clear color background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog?.findViewById<AppCompatTextView>(R.id.actv_message)?.let {
                it.text = message
            }

            val acbtnNegative = dialog?.findViewById<Button>(R.id.acbtn_dialog_no)
            val acbtnPositive = dialog?.findViewById<Button>(R.id.acbtn_dialog_yes)

            val tvDialogTitle = dialog?.findViewById<TextView>(R.id.tv_dialog_title)
            if (titleMessage.isNotEmpty()) {
                tvDialogTitle?.visibility = View.VISIBLE
                tvDialogTitle?.text = titleMessage
            } else {
                tvDialogTitle?.visibility = View.GONE
            }

            // With shouldNegativeVisible, both buttons keep their layout labels and positiveLabel
            // is ignored. Example: shouldNegativeVisible = true with positiveLabel = "Retry" still
            // shows the layout's own positive text.
            if (shouldNegativeVisible) {
                acbtnNegative?.setOnClickListener { v ->
                    dialog?.dismiss()
                    buttonsClickListener?.onNegativeButtonClicked(dialog)
                }
            } else {
                acbtnPositive?.text = positiveLabel ?: context.getString(R.string.ok_text)
                acbtnNegative?.visibility = View.GONE
            }

            // Runs after the label choice above, so it overrides it. With positiveLabel = "Go" and
            // isConfirm = true, the button reads the confirm string. The negative text is set even
            // when that button is hidden.
            if (isConfirm) {
                acbtnPositive?.text = context.getString(R.string.confirm)
                acbtnNegative?.text = context.getString(R.string.my_profile_cancel)
            }

            // Controls only back presses and outside taps; the buttons always dismiss.
            dialog?.setCancelable(isCanCancel)

            // The positive button is wired in every case, the negative one only when
            // shouldNegativeVisible. Both dismiss before calling the listener.
            acbtnPositive?.setOnClickListener { v ->
                dialog?.dismiss()
                buttonsClickListener?.onPositiveButtonClicked(dialog)
            }
        }

        /**
         * Shows a two-button dialog in which each button appears only if its label is non-empty.
         * With both labels empty there are no buttons, and only back or an outside tap can close
         * it, and only when isCanCancel is true. A null context or message shows nothing.
         */
        fun showMessageMessageTwoButton(context: Context?, message: String?, buttonsClickListener: DialogButtonClickListener? = null, messageNegativeButton: String?, messagePositiveButton: String?, isCanCancel: Boolean = true, titleMessage: String = context?.getString(R.string.notice_title) ?: "") {
            if (context == null || message == null) {
                return
            }

            val dialog = createDialog(context, R.layout.normal_dialog_with_message)
            dialog?.let {
                // Clear color background
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.findViewById<AppCompatTextView>(R.id.actv_message)?.let {
                    it.text = message
                }
                val tvDialogTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)
                // The title is always written, even when empty; unlike showMessageDialog, its
                // visibility is never changed here.
                tvDialogTitle?.text = titleMessage

                it.findViewById<Button>(R.id.acbtn_dialog_no)?.let {
                    if (messageNegativeButton.isNullOrEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = messageNegativeButton
                        it.setOnClickListener { v ->
                            dialog.dismiss()
                            buttonsClickListener?.onNegativeButtonClicked(dialog)
                        }
                        // When only the negative button shows, it takes the positive-button
                        // background drawable and black_0 text.
                        if (messagePositiveButton.isNullOrEmpty()) {
                            it.background = ContextCompat.getDrawable(context, R.drawable.background_dialog_positive_button)
                            it.setTextColor(ContextCompat.getColor(context, R.color.black_0))
                        }
                    }
                }
                it.findViewById<Button>(R.id.acbtn_dialog_yes)?.let {
                    if (messagePositiveButton.isNullOrEmpty()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = messagePositiveButton
                        it.setOnClickListener { v ->
                            dialog.dismiss()
                            buttonsClickListener?.onPositiveButtonClicked(dialog)
                        }
                    }
                }

                dialog.setCancelable(isCanCancel)
            }
        }

        /**
         * Shows a message dialog with one button, labelled buttonValue, that cannot be cancelled
         * by back or an outside tap. noTitle passes an empty title, which hides the title view.
         * buttonValue falls back to the OK string, or to "OK" without a context.
         */
        fun showErrorMessageDialog(context: Context?, noTitle: Boolean, message: String?, buttonsClickListener: DialogButtonClickListener? = null, buttonValue: String? = context?.getString(R.string.ok_text)
                ?: "OK") {
            if (context == null || message == null) {
                return
            }

            showMessageDialog(context, message, buttonsClickListener, false, false,
                if (noTitle) "" else context.getString(R.string.notice_title), isCanCancel = false, positiveLabel = buttonValue)
        }

        /**
         * Shows the network-error layout with two buttons and no way to cancel; each button
         * dismisses, then calls the matching listener method. A null message leaves the message
         * view empty.
         */
        fun showRetryDialog(context: Context?, message: String? = context?.getString(R.string.error_network_dialog_message), listener: DialogButtonClickListener? = null) {
            if (context == null) {
                return
            }
            val dialog = createDialog(context, R.layout.error_network_dialog)
            // Clear color background
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog?.findViewById<TextView>(R.id.actv_message)?.let {
                it.text = message
            }

            val acbtnNegative = dialog?.findViewById<Button>(R.id.acbtn_dialog_no)
            val acbtnPositive = dialog?.findViewById<Button>(R.id.acbtn_dialog_yes)

            dialog?.setCancelable(false)

            acbtnPositive?.setOnClickListener { v ->
                dialog?.dismiss()
                listener?.onPositiveButtonClicked(dialog)
            }

            acbtnNegative?.setOnClickListener { v ->
                dialog?.dismiss()
                listener?.onNegativeButtonClicked(dialog)
            }
        }

        /**
         * Shows a month and year picker. Nothing is returned; on OK the choice is published on
         * RxBus as a TimePickedMessage, so only subscribers see the result. Cancel just dismisses.
         */
        fun createSpinnerPickerDialog(context: Context?, year: Int, month: Int) {
            if (context == null) {
                return
            }
            val dialog = createDialog(context, R.layout.spinner_date_picker)

            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val acbtnNegative = dialog?.findViewById<Button>(R.id.acbtn_dialog_date_picker_cancel)
            val acbtnPositive = dialog?.findViewById<Button>(R.id.acbtn_dialog_date_picker_ok)

            val datePicker: DatePicker? = dialog?.findViewById(R.id.date_picker)

            val calendar = Calendar.getInstance()
            // The day is fixed to 1 so the first day is valid in every month. The month is
            // zero-based, as Calendar expects, and out-of-range values roll over because Calendar
            // is lenient by default.
            calendar.set(year, month, 1)

            // These start from the raw arguments and change only in the picker's change listener.
            // Pressing OK without touching the picker publishes the values exactly as passed.
            var tempYear = year
            var tempMonth = month

            datePicker?.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)) { view, year, monthOfYear, dayOfMonth ->
                tempYear = year
                tempMonth = monthOfYear
            }
            // Hide the day column so only month and year can be picked
            datePicker?.findViewById<NumberPicker>(Resources.getSystem().getIdentifier("day", "id", "android"))?.visibility = View.GONE

            acbtnNegative?.setOnClickListener { v -> dialog?.dismiss() }

            acbtnPositive?.setOnClickListener { v ->
                dialog?.dismiss()
                // Builds a two-digit one-based month and the year's last two characters. For
                // example, tempMonth 8 with a year ending in 25 gives "09/25".
                val monthAndYears = "${"%02d".format(tempMonth + 1)}/${tempYear.toString().substring(tempYear.toString().length - 2)}"
                // Along with the string, the message carries the four-digit year and the
                // zero-based month, unformatted.
                RxBus.publish(BusMessage.TimePickedMessage(monthAndYears, tempYear, tempMonth))
            }
        }

        /**
         * Shows a landing popup with a poster, a close icon and a checkbox. The checkbox state
         * goes to the consumer, and tapping the poster opens urlDirat through Utils.openBrowser. A
         * null context shows nothing.
         */
        fun createDialogLanding(context: Context?, urlImage: String?, urlDirat: String?, onCheckedChangedConsumer: Consumer<Boolean>) {
            if (context == null) {
                return
            }

            val dialog = createDialog(context, R.layout.dialog_landing)
            dialog?.let {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val cb_close_all_day = dialog.findViewById<CheckBox>(R.id.cb_close_all_day)
                // The consumer is called on every toggle, both checking and unchecking, with the
                // new state; it is not called for the initial state.
                cb_close_all_day?.setOnCheckedChangeListener { compoundButton, isCheck -> onCheckedChangedConsumer.accept(isCheck) }

                val img_landing_close = dialog.findViewById<AppCompatImageView>(R.id.img_landing_close)
                img_landing_close?.setOnClickListener { dialog.dismiss() }

                // Without urlImage, the poster is never loaded and gets no click listener, so only
                // the close icon and the checkbox respond.
                urlImage?.let {
                    val poster: AppCompatImageView? = dialog.findViewById(R.id.sdv_movie_poster)
                    poster?.loadMovieThumbnail(context, urlImage, true)
                    poster?.setOnClickListener { Utils.openBrowser(context, urlDirat) }
                }
            }
        }
    }
}
