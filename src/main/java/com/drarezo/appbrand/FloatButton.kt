/*
 * Shows a draggable round icon as a system overlay window for the app brand page whose data is
 * held in a Bundle, keeping one shared instance in the companion object. show() stores the bundle
 * and loads the icon. On the first call it also adds the view to the WindowManager at a position
 * read from encrypted MMKV storage, creates the task view and installs a touch listener. That
 * listener drags the button, snaps it to the nearest side edge and saves the position. A tap opens
 * the task view at the button's window position, and onTargetResume/onTargetPause decide whether
 * visible(true) actually shows the button. dismiss() and destroy() remove the window and clear the
 * shared instance, so the next show() builds a new button.
 */
package com.drarezo.appbrand

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresPermission

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.drarezo.base.StatusBarUtil
import com.drarezo.util.MMKVExtension
import com.branoro.news.R

import base.activity.ActivityTracker

import kotlin.math.abs

class FloatButton constructor(context: Context) : FrameLayout(context){

    /**
     * The companion holds the shared button and static entry points used from the app brand pages.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        internal var floatButton: FloatButton? = null

        /**
         * Reuses the current button or builds one on the application context, so the overlay is
         * not tied to any single activity.
         */
        @RequiresPermission("android.permission.SYSTEM_ALERT_WINDOW")
        fun show(context: Context, bundle: Bundle): FloatButton {
            val button = floatButton ?: FloatButton(context.applicationContext)
            button.show(bundle)
            floatButton = button
            return floatButton!!
        }

        /**
         * Returns false when there is no button, because the source URL is then null and a
         * non-empty identifier cannot equal the empty source identifier.
         */
        fun isSameAppBrandTarget(intent: Intent): Boolean {
            return isSameAppBrandTarget(intent, floatButton?.bundle)
        }

        /**
         * A match is either an identical URL or a non-empty intent identifier that equals the
         * source identifier or appears as "identifier/" inside the source URL. For example,
         * identifier "abc" matches a source URL containing "abc/". An empty intent identifier
         * never matches by the second rule.
         */
        fun isSameAppBrandTarget(intent: Intent, sourceBundle: Bundle?): Boolean {
            val intentUrl = intent.getStringExtra("appBrandUrl") ?: ""
            val intentAppBrandId = intent.getStringExtra("identifier") ?: ""
            val sourceUrl = sourceBundle?.getString("appBrandUrl")
            val sourceAppBrandId = sourceBundle?.getString("identifier") ?: ""
            if (sourceUrl != null && sourceUrl == intentUrl) {
                return true
            }
            if (!TextUtils.isEmpty(intentAppBrandId)
                && (sourceUrl?.contains("$intentAppBrandId/") == true
                        || TextUtils.equals(intentAppBrandId, sourceAppBrandId))
            ) {
                return true
            }
            return false
        }

        fun hideTaskView() {
            floatButton?.mAppBrandTaskView?.hide()
        }

        fun visible(visible: Boolean) {
            floatButton?.visible(visible)
        }

        /**
         * Sets the swipe-back layout's tag to false before removing the button and its task view.
         */
        fun hideAndUnbindTarget(appBrand: AppBrandUI) {
            appBrand.swipeBackLayout?.tag = false
            floatButton?.dismiss()
        }

        /**
         * Triggers onCornerHit on the page's float corner view, if present, and then finishes the
         * page.
         */
        fun showAndBindTarget(appBrand: AppBrandUI) {
            appBrand.swipeBackLayout?.rootView?.findViewById<FloatCorner>(com.zendetro.izijin.R.id.p_appbrand_float_corner)
                ?.onCornerHit()
            appBrand.finish()
        }
    }

    var mAppBrandTaskView: AppBrandTaskView? = null
    var iconView = ImageView(context)
    /**
     * Screen size is captured once at construction and is not refreshed later.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()
    private val screenHeight = context.resources.displayMetrics.heightPixels.toFloat()
    /**
     * The status bar height converts between raw screen y and window y: it is subtracted while
     * dragging and added back when placing the task view.
     */
    private val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(context)
    var bundle: Bundle? = null
    /**
     * Set while the target page is resumed; visible() keeps the button hidden during that time.
     */
    private var mTargetResume = false

    /**
     * The icon fills the padded frame, and the round background stays until the first position
     * picks a side.
     */
    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.mc_px_9)
        setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
        elevation = context.resources.getDimension(R.dimen.mc_px_5)

        addView(iconView, params)

        isActivated = true
        setBackgroundResource(com.zendetro.izijin.R.drawable.p_appbrand_float_item_round)

    }

    /**
     * Removes both overlay windows and clears the shared reference, so the companion's show()
     * creates a fresh instance next time.
     */
    private fun dismiss() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.removeView(this)
        if (windowManager != null) {
            windowManager.removeView(mAppBrandTaskView)
        }
        floatButton = null
        mAppBrandTaskView = null
    }

    /**
     * Picks the side background from the left x. With a 1080 px width, x = 1000 > 540 selects the
     * right drawable.
     */
    fun updateBackground(x: Int) {
        if (x > screenWidth / 2) {
            setBackgroundResource(com.zendetro.izijin.R.drawable.p_appbrand_float_item_right)
        } else {
            setBackgroundResource(com.zendetro.izijin.R.drawable.p_appbrand_float_item_left)
        }
    }

    /**
     * Runs on the main looper, removes only the button window, not the task view, and clears the
     * shared instance.
     */
    fun destroy() {
        Handler(Looper.getMainLooper()).post(object :Runnable{
            override fun run() {
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                windowManager?.removeView(this@FloatButton)
                floatButton = null
            }
        })
    }

    /**
     * Finishes the target first, while the bundle is still set, then removes the windows.
     */
    fun dismissAndFinishTarget() {
        finishTargetActivity()
        dismiss()
    }

    /**
     * A missing "appBrandId" becomes an empty string. Only the first tracked activity whose class
     * exactly equals the resolved class is flagged with "finish" and finished. Nothing happens
     * without a bundle.
     */
    private fun finishTargetActivity() {
        bundle?.let {
            val appBrandId = it.getString("appBrandId")?:""
            val activityClass = getAppBrandClass(appBrandId)
            for (activity in ActivityTracker.getAllActivities()) {
                if (activity.javaClass == activityClass) {
                    val intent = activity.intent
                    intent.putExtra("finish", true)
                    activity.finish()
                    break
                }
            }
        }
    }

    fun onTargetPause() {
        mTargetResume = false
    }

    fun onTargetResume() {
        mTargetResume = true
    }

    fun resumeAppBrand() {
        bundle?.let {
            // This writes into the stored bundle itself, so the flag stays set for later uses of
            // the same bundle.
            it.putBoolean("fromFloatButton", true)
            AppBrandContentProvider.call(context, "openWebview", null, it)
        }
    }

    /**
     * When a different URL was shown before, its page is finished before the new bundle replaces
     * it.
     */
    fun show(bundle: Bundle) {
        val appBrandIcon = bundle.getString("appBrandIcon")
        val appBrandUrl = bundle.getString("appBrandUrl")
        this.bundle?.let {
            val targetUrl = it.getString("appBrandUrl")
            if (!TextUtils.equals(targetUrl, appBrandUrl)) {
                finishTargetActivity()
            }
        }
        this.bundle = bundle
        mAppBrandTaskView?.setBundle(bundle)
        val requestOptions = RequestOptions().circleCrop()
            .placeholder(com.zendetro.izijin.R.drawable.p_appbrand_default_float_icon)
        Glide.with(this).load(appBrandIcon).apply(requestOptions).into(iconView)
        // The click listener is replaced on every call and reads the current window coordinates at
        // tap time.
        setOnClickListener {
            if (mAppBrandTaskView != null) {
                val location = IntArray(2)
                location[0] = (it.layoutParams as WindowManager.LayoutParams).x
                location[1] = (it.layoutParams as WindowManager.LayoutParams).y + statusBarHeight
                mAppBrandTaskView?.show(location)
            }
        }
        // Already attached: the window, the task view and the touch listener are kept, and only
        // visibility is refreshed.
        if (this.windowToken != null && parent != null) {
            visible(true)
            return
        }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams()
        params.width = context.resources.getDimensionPixelSize(R.dimen.mc_px_56)
        params.height = params.width
        // The overlay type is chosen by API level, with 26 and above requiring
        // TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP or Gravity.START
        // Not focusable and not touch modal, so keys and touches outside the button go to the app
        // underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        val sharedPreferences = MMKVExtension.mmkvWithIDcrypt("AppBrandUI")
        // The default position is the right edge at half the screen height, used until a drag
        // saves a position.
        params.x = sharedPreferences.getInt("locationX", screenWidth.toInt() - params.width)
        params.y = sharedPreferences.getInt("locationY", screenHeight.toInt() / 2)
        windowManager.addView(this, params)
        updateBackground(params.x)
        // The task view is created only after the button is attached.
        mAppBrandTaskView = AppBrandTaskView.create(this)
        setOnTouchListener(object : View.OnTouchListener {
            var newTouchEvent = true
            var isMove = false
            var startX = 0
            var startY = 0
            var finalMoveX = 0
            var startTime: Long = 0
            var vibrate = true
            var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
            val cornerSize = context.resources.getDimensionPixelSize(R.dimen.mc_px_165)

            // Only pointer id 0 drives the gesture; events from other fingers are declined.
            fun isFirstPointer(event: MotionEvent): Boolean {
                val index = event.actionIndex
                val pointerId = event.getPointerId(index)
                return pointerId == 0
            }

            fun hitCorner(x: Float, y: Float): Boolean {
                return x >= screenWidth - cornerSize && y >= screenHeight - cornerSize
            }

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                        if (!isFirstPointer(event)) {
                            return false
                        }
                        // Down records the touch offset inside the button, which later keeps that
                        // point under the finger while dragging.
                        newTouchEvent = true
                        startX = event.x.toInt()
                        startY = event.y.toInt()
                        isMove = false
                        startTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!isFirstPointer(event)) {
                            return false
                        }
                        val diffX = event.x - startX
                        val diffY = event.y - startY
                        // Movement within the touch slop is left to normal click handling. Beyond
                        // it, the window follows the raw finger position minus the offset, with y
                        // shifted by the status bar height.
                        if (abs(diffX) > mTouchSlop || abs(diffY) > mTouchSlop) {
                            // The round background is shown while dragging because the button is
                            // not yet against an edge.
                            setBackgroundResource(com.zendetro.izijin.R.drawable.p_appbrand_float_item_round)
                            isMove = true
                            params.x = (event.rawX - startX).toInt()
                            params.y = (event.rawY - startY - statusBarHeight).toInt()
                            windowManager.updateViewLayout(this@FloatButton, params)
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                        if (!isFirstPointer(event)) {
                            return false
                        }
                        // A press dragged past the touch slop returns true below, which consumes the
                        // event so the click listener does not fire.
                        // Snap to the nearest horizontal screen edge
                        var moveX = 0
                        // Snaps by the button's centre. With display width 1080, button width 150
                        // and x = 500, 500 + 75 >= 540, so the target x is 930; otherwise the
                        // target is 0.
                        if (params.x + measuredWidth / 2 >= windowManager.defaultDisplay.width / 2) {
                            moveX = windowManager.defaultDisplay.width - measuredWidth
                        }
                        finalMoveX = moveX
                        val animator = ValueAnimator.ofInt(params.x, finalMoveX)
                        // The duration is half the distance in milliseconds, so 500 to 930 takes
                        // 215 ms.
                        animator.duration = abs(params.x - finalMoveX).toLong() / 2
                        animator.addUpdateListener { animation ->
                            val nowX = animation.animatedValue as Int
                            params.x = nowX
                            windowManager.updateViewLayout(this@FloatButton, params)
                        }
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                            }

                            // Picks the side background and saves the final position under the
                            // same MMKV keys that show() reads.
                            override fun onAnimationEnd(animation: Animator?) {
                                updateBackground(params.x)
                                val mmkv = MMKVExtension.mmkvWithIDcrypt(
                                    "AppBrandUI",
                                )
                                mmkv.putInt("locationX", params.x)
                                mmkv.putInt("locationY", params.y)
                            }

                            override fun onAnimationCancel(animation: Animator?) {

                            }

                            override fun onAnimationRepeat(animation: Animator?) {

                            }
                        })
                        animator.start()
                        return isMove
                    }
                }

                // Returning false lets the view's own touch handling, including the click
                // listener, see the event.
                return false
            }
        })

    }

    /**
     * Posted to the main thread. The button becomes VISIBLE only when visible is requested and the
     * target page is not resumed; otherwise it is GONE.
     */
    fun visible(visible: Boolean) {
        Handler(Looper.getMainLooper()).post{
            visibility = if (visible && !mTargetResume) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
