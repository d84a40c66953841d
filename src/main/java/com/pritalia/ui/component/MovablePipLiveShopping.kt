/*
 * A draggable picture-in-picture card for one live-shopping Videostream, placed inside a parent
 * view. init inflates the card into this FrameLayout, wires the close, watch-now and see-details
 * buttons to a PipLiveShoppingInterface, and makes the view its own touch listener. setData stores
 * the stream, fills the title, passes it to the carousel when it has a playlist id, and shows the
 * live-now label. onTouch keeps the finger's grip offset from ACTION_DOWN, moves the card on each
 * ACTION_MOVE within the parent's bounds less its margins, and on ACTION_UP treats a small
 * movement as a click. setPipLiveShoppingListener and setData must both run before any button is
 * tapped, since the handlers dereference the listener and the stream.
 */
package com.pritalia.ui.component

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pritalia.R
import com.pritalia.databinding.CustomLlLiveShoppingPipBinding
import com.pritalia.datas.bean.liveShopping.Videostream
import com.pritalia.helper.Utils
import com.pritalia.ui.utils.ScreenUtils

class MovablePipLiveShopping : FrameLayout, View.OnTouchListener {

    /**
     * Offset from the finger's raw screen position to the view's position at ACTION_DOWN, added to
     * later raw positions so the card keeps the same grip point: view.x 100 and rawX 150 give dX
     * -50, so a finger at rawX 200 puts the card at 150.
     */
    private var dX = 0f
    private var dY = 0f
    /**
     * Raw position at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    var newX = 0f
    /**
     * Sizes are cached on each ACTION_MOVE, so ACTION_UP uses the values from the last move and
     * sees zeros if no move has happened yet.
     */
    var parentHeight: Int = 0
    var parentWidth: Int = 0
    var viewHeight: Int = 0
    var viewWidth: Int = 0
    private lateinit var onPipLiveShoppingInterface: PipLiveShoppingInterface

    lateinit var binding: CustomLlLiveShoppingPipBinding
    private var videoStreamModel: Videostream? = null

    /**
     * A null context throws here, before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor (context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor (context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!,
        attrs,
        defStyleAttr) {
        init()
    }


    private fun init() {
        val inflater =
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.custom_ll_live_shopping_pip, this, true
        )

        // The listener is lateinit, so a tap before setPipLiveShoppingListener throws
        // UninitializedPropertyAccessException.
        binding.ivClose.setOnClickListener { v: View? -> onPipLiveShoppingInterface.onPipLiveShoppingClose() }

        // Requires setData to have stored a stream, otherwise the !! throws.
        binding.tvWatchNow.setOnClickListener { v: View? ->
            onPipLiveShoppingInterface.onPipLiveShoppingWatchNow(videoStreamModel!!)
        }

        binding.tvSeeDetails.setOnClickListener { v: View? ->
            onPipLiveShoppingInterface.onPipLiveShoppingSeeDetails(videoStreamModel!!)
        }

        // Moves the card 10 dp left and 10 dp up from where layout places it, by changing its
        // translation.
        x -= ScreenUtils.dpToPx(
            context, 10
        ).toFloat()
        y -= ScreenUtils.dpToPx(
            context, 10
        ).toFloat()

        setOnTouchListener(this)
    }


    //region ****************************************** setData *******************************************
    fun setData(model: Videostream) {
        this.videoStreamModel = model

        binding.tvTitle.text = videoStreamModel!!.name

        Utils.interceptFireworkInteractionVideo(getContext(), videoStreamModel)
        // The carousel is fed only when playlistId is non-empty; in that case channelId must also
        // be non-null, or the !! throws.
        if (!TextUtils.isEmpty(model.playlistId)) {
            binding.carouselViewPIP.setPlaylist(
                model.channelId!!, model.playlistId!!
            )
        }
        setLiveNowTextVisible(true)
    }
    //endregion

    //region ****************************************** setLiveNowTextVisible *******************************************
    fun setLiveNowTextVisible(isVisible: Boolean = true) {
        // INVISIBLE keeps the label's space, so hiding it does not shift the rest of the card.
        binding.tvLiveNow.visibility = if (isVisible) VISIBLE else INVISIBLE
    }
    //endregion

    //region ****************************************** onTouch *******************************************
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Assumes the parent gives MarginLayoutParams; any other params type throws
        // ClassCastException.
        val params: MarginLayoutParams = (view.layoutParams) as MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dX = view.x - downRawX
                dY = view.y - downRawY
            }
            MotionEvent.ACTION_MOVE -> {

                viewWidth = view.width
                viewHeight = view.height

                val viewParent = view.parent as View
                parentWidth = viewParent.width
                parentHeight = viewParent.height

                // Clamps x to the range [leftMargin, parentWidth - viewWidth - rightMargin]: with
                // parent 1080, view 300 and both margins 20, the range is 20..760, so a target of
                // 900 becomes 760 and -5 becomes 20.
                val x = event.rawX + dX
                val newX1 = Math.max(params.leftMargin.toFloat(), x)
                val newX2: Float =
                    Math.min((parentWidth - viewWidth - params.rightMargin).toFloat(), newX1)
                val y = event.rawY + dY
                val newY1 = Math.max(params.topMargin.toFloat(), y)
                val newY2: Float =
                    Math.min((parentHeight - viewHeight - params.bottomMargin).toFloat(), newY1)
                val newY = newY2
                // A zero-duration animation places the card at once on every move event.
                view.animate()
                    .x(newX2)
                    .y(newY)
                    .setDuration(0)
                    .start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX
                val upRawY = event.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY

                // The midpoint uses integer division: a right limit of 760 gives 380, so newX
                // above 380 snaps to 760 and anything else to leftMargin.
                if (newX > (parentWidth - viewWidth - params.rightMargin) / 2) {
                    newX = (parentWidth - viewWidth - params.rightMargin).toFloat()

                } else {
                    newX = params.leftMargin.toFloat()
                }
                // Raw pixels on each axis: a release under 10 px from the press in both directions
                // counts as a tap and goes through performClick. Anything larger is consumed as a
                // drag.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE
                    && Math.abs(upDY) < CLICK_DRAG_TOLERANCE
                ) {
                    return performClick()
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }
    //endregion

    //region ****************************************** resetPosition *******************************************
    private fun resetPosition(view: View, xCordNow: Float) {
        // Picks the nearer horizontal screen edge. An x at or left of half the display width goes
        // to 0, and anything else goes to the right edge.
        val screenCenter: Int = (context.resources.displayMetrics.widthPixels) / 2
        if (xCordNow <= screenCenter) {
            moveToLeft(view, 0f)
        } else {
            val xCordDestination: Float =
                (context.resources.displayMetrics.widthPixels).toFloat()
            moveToRight(view, xCordDestination)
        }
    }
    //endregion

    //region ****************************************** moveToRight *******************************************
    private fun moveToRight(view: View, xCordNow: Float) {
        // Subtracting the width lines the card's right edge up with the given coordinate; the
        // overshoot interpolator lets it bounce past that point during the 300 ms move.
        view.animate().x(xCordNow - view.width).setInterpolator(OvershootInterpolator()).setDuration(
            300
        ).start()
    }
    //endregion

    //region ****************************************** moveToLeft *******************************************
    private fun moveToLeft(view: View, xCordNow: Float) {
        view.animate().x(xCordNow).setInterpolator(OvershootInterpolator()).setDuration(300).start()
    }

    fun manageVisibilityOfPip(visible: Boolean) {
        // GONE drops the card from layout entirely, unlike the INVISIBLE used for the live-now
        // label.
        visibility = if (visible) VISIBLE else GONE
    }
    //endregion

    //region ****************************************** setPipLiveShoppingListener *******************************************
    fun setPipLiveShoppingListener(onPipLiveShoppingInterface: PipLiveShoppingInterface) {
        this.onPipLiveShoppingInterface = onPipLiveShoppingInterface
    }
    //endregion

    //region ****************************************** PipLiveShoppingInterface *******************************************
    interface PipLiveShoppingInterface {
        fun onPipLiveShoppingClose()
        fun onPipLiveShoppingWatchNow(videostreamModel: Videostream)
        fun onPipLiveShoppingSeeDetails(videostreamModel: Videostream)
    }
    //endregion

    companion object {
        /**
         * Compared with a strict less-than, so a move of exactly 10 px on either axis counts as a
         * drag.
         */
        private const val CLICK_DRAG_TOLERANCE =
            10f // A tap often comes with a slight unintentional drag, so small moves still count as a click.
    }
}
