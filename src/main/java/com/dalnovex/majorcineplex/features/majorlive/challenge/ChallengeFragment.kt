/*
 * Runs a multiple-choice challenge one question at a time. newInstance stores the feed model, and
 * onCreateView binds the views, turns the model's questions and choices into questionList, and
 * shows the first question. Each choice click records an answer. It then either slides the choice
 * list out and back in with the next question, or sends every answer to the live service and opens
 * ChallengeDoneActivity on success. The isLoadQuestionDone flag lets only one click count per
 * displayed question. The toolbar is hidden while the fragment shows and restored in onDestroy.
 */
package com.dalnovex.majorcineplex.features.majorlive.challenge

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.adapter.ChallengeAdapter
import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.helpers.RequestHelper
import com.dalnovex.majorcineplex.helpers.RestHelper
import com.dalnovex.majorcineplex.listener.ChallengeItemClickedListener
import com.dalnovex.majorcineplex.model.ChallengeItem
import com.dalnovex.majorcineplex.model.ChallengeQuestion
import com.dalnovex.majorcineplex.model.FeedListResponseModel
import com.dalnovex.majorcineplex.model.request.CheckAnswerRequest
import com.dalnovex.majorcineplex.provider.ServiceFactory
import com.dalnovex.majorcineplex.remote.interfaces.LiveService
import com.dalnovex.majorcineplex.utils.Utils

import io.reactivex.functions.Consumer

class ChallengeFragment : BaseFragment(), ChallengeItemClickedListener {

    private lateinit var rvChoiceList: RecyclerView
    private lateinit var tvQuestion: AppCompatTextView
    private lateinit var tvNumberPerTotal: AppCompatTextView
    private lateinit var ivClose: AppCompatImageView
    private lateinit var llParent: LinearLayout
    private lateinit var vGradientDrawable: View
    private lateinit var ivBanner: AppCompatImageView
    private lateinit var scrollView: NestedScrollView
    private lateinit var questionList: ArrayList<ChallengeQuestion>
    /**
     * Starts as an empty model, and newInstance swaps null for a fresh one, so the chained reads
     * below meet null only in nested fields.
     */
    private var challengeModel: FeedListResponseModel? = FeedListResponseModel()
    private var challengeAdapter: ChallengeAdapter? = null

    /**
     * Index of the shown question in questionList. It is incremented before an answer is recorded,
     * so answer keys are 1-based question numbers.
     */
    private var currentQuestion: Int = 0
    /**
     * True only after setUpDataView has drawn a question. Each click clears it until the next
     * question is drawn, so clicks during the slide or the submission are ignored.
     */
    private var isLoadQuestionDone: Boolean = false

    private val mLiveService by lazy { ServiceFactory.makeService(LiveService::class.java, context) }
    /**
     * One single-entry map per answered question, in answer order, sent whole to checkAnswer.
     */
    private var mListAnswer: ArrayList<HashMap<String, String?>> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        rvChoiceList = view.findViewById<RecyclerView>(R.id.rv_choice_list)
        scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        tvQuestion = view.findViewById<AppCompatTextView>(R.id.tv_challenge_question)
        ivClose = view.findViewById<AppCompatImageView>(R.id.iv_challenge_close)
        tvNumberPerTotal = view.findViewById<AppCompatTextView>(R.id.tv_challenge_number_per_total)
        llParent = view.findViewById<LinearLayout>(R.id.ll_challenge_parent)
        vGradientDrawable = view.findViewById<View>(R.id.v_gradient)
        ivBanner = view.findViewById<AppCompatImageView>(R.id.iv_challenge_banner)

        val layoutParams = ivBanner.layoutParams
        // The banner height is 82% of the device width, truncated. For example, 1080 px gives
        // 885.6, which becomes 885.
        layoutParams.height = (Utils.getDeviceWidth(mActivity) * 0.82).toInt()
        ivBanner.layoutParams = layoutParams

        rvChoiceList.setHasFixedSize(true)
        rvChoiceList.layoutManager = LinearLayoutManager(context)

        val vDrawable = ContextCompat.getDrawable(context!!, R.drawable.bg_home_list_item) as GradientDrawable
        vDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        vGradientDrawable.background = vDrawable

        // initData must fill questionList before setUpDataView indexes it, because reading the
        // lateinit list earlier would throw.
        initData()
        setUpDataView()
        setUpActionBar()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivClose.setOnClickListener { mActivity?.onBackPressed() }
    }

    private fun setUpActionBar() {
        hideToolbarWithoutAnimation()
    }

    override fun onPopStackChanged() {
        super.onPopStackChanged()
        // Hides the toolbar again whenever the back stack changes, so it stays hidden while this
        // fragment shows.
        hideToolbarWithoutAnimation()
    }

    private fun initData() {
        questionList = arrayListOf()
        // If the model has no questions, questionList stays empty. A null question text becomes an
        // empty string, and null choices give an empty item list.
        challengeModel?.mData?.mChallengeQuestion?.forEach {
            val itemList = arrayListOf<ChallengeItem>()

            it.mChooses?.forEach { answer ->
                itemList.add(ChallengeItem(answer))
            }

            questionList.add(ChallengeQuestion(it.mQuestion ?: "", itemList, it.mQuestionIndex))
        }
    }

    override fun layoutId() = R.layout.fragment_challenge

    override fun onChallengeItemClicked(position: Int, item: ChallengeItem) {
        // Ignores clicks until the current question has finished loading.
        if (!isLoadQuestionDone) return
        challengeAdapter?.notifyDataSetChanged()

        //update current question after item has been clicked.
        currentQuestion++

        //add list of answer when each item has been selected
        val answerModel = hashMapOf<String, String?>(Pair((currentQuestion).toString(), position.toString()))
        // The key is the new question number and the value is the clicked position. For example,
        // picking the third choice on the first question adds {"1": "2"}.
        mListAnswer.add(answerModel)

        // With 3 questions, the third click raises currentQuestion to 3, which equals the size, so
        // the answers are submitted instead of loading an index that does not exist.
        if (currentQuestion >= questionList.size) {
            isLoadQuestionDone = false
            checkAnswer(mListAnswer)
        } else {
            isLoadQuestionDone = false

            // The slide distance is the full device width, so the list leaves the screen entirely.
            val maxValue = Utils.getDeviceWidth(mActivity).toFloat()
            val animator = ValueAnimator.ofFloat(0f, maxValue)
            animator.duration = 400L
            animator.addUpdateListener {
                // On the frame that reaches the end value, the next question is bound while the
                // list is off-screen, and a second 400 ms animation slides it back from the right
                // edge to 0.
                if (it.animatedValue as Float == maxValue) {
                    rvChoiceList.translationX = maxValue
                    setUpDataView()
                    val objAni = ObjectAnimator.ofFloat(rvChoiceList, "translationX", maxValue, 0f)
                    objAni.duration = 400L
                    objAni.start()
                }
                // Each frame moves the list left by the animated value, so it slides out to the
                // left.
                rvChoiceList.translationX = (-(it.animatedValue as Float))
            }
            // Waits 200 ms before sliding, which leaves the clicked choice visible briefly.
            animator.startDelay = 400L / 2
            animator.start()
        }
    }

    private fun setUpDataView() {
        // An empty question list leaves the screen unbound and clicks disabled.
        if (questionList.isEmpty()) return
        if (challengeAdapter == null) {
            // currentQuestion indexes questionList without a bounds check, so an empty list
            // returns above.
            challengeAdapter = ChallengeAdapter(questionList[currentQuestion].items, this)
            rvChoiceList.adapter = challengeAdapter
        } else {
            // Reuses the existing adapter and only swaps its items for the current question.
            challengeAdapter?.setData(questionList[currentQuestion].items)
        }

        Glide.with(requireContext()).load(challengeModel?.mData?.mChallengeQuestionImage).into(ivBanner)

        /** Text Style **/
        val questionSize = "${(currentQuestion + 1)}/${questionList.size}"
        val spannableString = SpannableString(questionSize)

        // Only the digits of the current number are colored. In "2/10" the length is 1, so only
        // "2" takes the color, and in "10/10" it is 2.
        val numberLength = (currentQuestion + 1).toString().length
        val materialColor = ContextCompat.getColor(context!!, R.color.button_active_background)
        spannableString.setSpan(
                ForegroundColorSpan(materialColor),
                0,
                numberLength,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        tvQuestion.text = questionList[currentQuestion].question
        tvNumberPerTotal.text = spannableString

        // Allows a click on the question just drawn.
        isLoadQuestionDone = true

        //reset previous scroll height
        Handler().postDelayed({ scrollView.scrollTo(0, 0) }, 100)
        // Scrolls to the top now, and the delayed post above repeats it 100 ms later for the new
        // question's content.
        scrollView.scrollTo(0, 0)
    }

    override fun onDestroy() {
        // Restores the toolbar that setUpActionBar hid.
        showToolbarWithoutAnimation()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun checkAnswer(answerList: ArrayList<HashMap<String, String?>>) {
        // A missing challenge id or member id is sent as an empty string.
        val challengeId = challengeModel?.mData?.mChallengeId ?: ""
        val memberId = mActivity?.mUserManager?.mMemberId ?: ""
        val params = CheckAnswerRequest(challengeId, answerList, memberId)
        val body = RequestHelper.getRequestBodyInRaw(params)

        // Only a successful response opens the done screen with the result. Otherwise the fragment
        // stays with isLoadQuestionDone false, so further clicks are ignored.
        RestHelper.makeRequest(mActivity, mLiveService?.checkChallengeAnswer(body), true, Consumer {
            if (it.isSuccess(mActivity)) {
                startActivity(ChallengeDoneActivity.getStartIntent(mActivity, it.result))
            }
        })
    }

    companion object {
        /**
         * A null model is replaced by an empty one, which gives an empty question list and a
         * screen with nothing bound.
         */
        fun newInstance(challengeModel: FeedListResponseModel? = null) = ChallengeFragment().apply {
            this.challengeModel = challengeModel ?: FeedListResponseModel()
        }
    }

}
