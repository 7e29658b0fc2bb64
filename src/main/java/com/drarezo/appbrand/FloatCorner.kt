/*
 * Shows a square corner panel that slides in from the bottom-right while a SwipeBackLayout page is
 * swiped back, and turns the page into a floating button when a touch is released inside it. The
 * companion attach creates one instance per root view, adds it to that root and registers it as
 * the page's swipe listener and touch listener. Swipe progress drives the panel's translation,
 * touch moves swap its icon and scale level, and a release inside it calls onCornerHit. The
 * author's tag is shared state: true marks the page as already minimized and stops both swipe and
 * touch handling. A separate path, attachWindow followed by showInWindow and hideInWindow, places
 * an instance in a system overlay window.
 */
package com.drarezo.appbrand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.drawable.ScaleDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.drarezo.base.swipebackhelper.SwipeBackLayout
import com.drarezo.util.RomUtils
import com.branoro.news.R
import base.swipeback.SwipeListener

// 屏幕右下角的最小化悬浮角
class FloatCorner : FrameLayout, SwipeListener, FloatCornerHitListener, ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        /**
         * Looks up an existing corner by id in the page's root so repeated calls reuse it. Only a
         * newly created corner is attached and has the author's tag set from the bundle's
         * fromFloatButton flag, so a page opened from the floating button starts out treated as
         * minimized.
         */
        fun attach(author: SwipeBackLayout, bundle: Bundle): FloatCorner {
            var float = author.rootView.findViewById<FloatCorner>(com.zendetro.izijin.R.id.p_appbrand_float_corner)
            if (float == null) {
                float = FloatCorner(author.context)
                float.attach(author, bundle)
                // 设置当前是否已经最小化
                author.tag = bundle.getBoolean("fromFloatButton")
            }
            return float
        }

        fun detach(author: SwipeBackLayout) {
            // Only unregisters the swipe listener; the view stays in the root and the author keeps
            // its touch listener.
            val float = author.rootView.findViewById<FloatCorner>(com.zendetro.izijin.R.id.p_appbrand_float_corner)
            float?.detach(author)
        }
    }

    /**
     * Side length in pixels, used for the view both in the page root and in the overlay window,
     * and as the base of the hit area and the slide distance.
     */
    val size = context.resources.getDimensionPixelSize(R.dimen.mc_px_165)
    private lateinit var floatButton: FloatButton
    private lateinit var description: TextView
    private var mOnCornerHitListener: FloatCornerHitListener? = null
    /**
     * Set by attach and handed to FloatButton.show on a corner hit; it stays null until attach
     * runs, so a hit before then shows nothing.
     */
    internal var bundle: Bundle? = null
        private set
    private var author: SwipeBackLayout? = null
    /**
     * These start from the display metrics and are replaced by the content view's right and bottom
     * edges on every global layout. A translation equal to them keeps the corner fully off-screen.
     */
    private var screenWidth: Float = context.resources.displayMetrics.widthPixels.toFloat()
    private var screenHeight: Float = context.resources.displayMetrics.heightPixels.toFloat()

    constructor(context: Context) : super(context) {
        val background = ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_appbrand_float_corner_scale_bg)
        // The tint survives only on the overlay path, because attach clears it again.
        background?.setColorFilter(ContextCompat.getColor(context, R.color.R06), PorterDuff.Mode.SRC_IN)
        setBackgroundDrawable(background)
        id = com.zendetro.izijin.R.id.p_appbrand_float_corner
        floatButton = FloatButton(context).apply {
            // Background alpha 51 out of 255 is about 20% opacity.
            this.background.alpha = 51
            context.resources.getDimensionPixelSize(R.dimen.mc_px_6).let { padding ->
                setPadding(padding, padding, padding, padding)
            }
            elevation = 0f
        }
        val params = LinearLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.mc_px_42),
                context.resources.getDimensionPixelSize(R.dimen.mc_px_42))
        params.gravity = Gravity.CENTER_HORIZONTAL
        description = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            setPadding(0, context.resources.getDimensionPixelSize(R.dimen.mc_px_10), 0, 0)
        }
        addView(
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(floatButton, params)
                    addView(description, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attach(author: SwipeBackLayout, bundle: Bundle) {
        this.author = author
        this.bundle = bundle
        val appBrandIcon = bundle.getString("appBrandIcon")
        background?.let {
            DrawableCompat.clearColorFilter(it)
        }
        description.setText(com.zendetro.izijin.R.string.p_appbrand_minimize)
        Glide.with(this).load(com.zendetro.izijin.R.drawable.p_appbrand_minimize_icon).into(floatButton.iconView)
        // This registration is what feeds onSwipeLayoutScroll.
        author.addSwipeListener(this)
        // 添加到页面
        val view_lp = LayoutParams(size, size)
        (author.rootView as ViewGroup).addView(this, 1, view_lp)
        // Inserted at child index 1 of the root, then pushed past the bottom-right edge until a
        // swipe pulls it in.
        translationX = screenWidth
        translationY = screenHeight
        // The listener sits on the author, so event coordinates are relative to the page, and the
        // tag checked in onTouch is the author's minimized flag.
        author.setOnTouchListener(object : View.OnTouchListener {

            fun hit(x: Float, y: Float): Boolean {
                // The hit area is the bottom-right square of side 0.8 × size. With screenWidth
                // 1080 and size 165, a hit needs x of at least 948 and y within 132 px of
                // screenHeight.
                val hitSize = (size * 0.8)
                return x >= (screenWidth - hitSize) && y >= (screenHeight - hitSize)
            }

            // Makes the full-scale background, app icon and haptic pulse fire once per entry into
            // the hit area; leaving the area resets it.
            var vibrate = true
            // Needs the constructor's background to be a ScaleDrawable. Level 10000 draws it at
            // full scale, and level 1 draws it near its smallest.
            val scaleDrawable = background as ScaleDrawable

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // tag 为 true 时不处理触摸
                if (v?.tag == true) {
                    return false
                }
                // 当 X 坐标超过屏幕宽度不处理
                if (translationX >= screenWidth) {
                    return false
                }
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (hit(event.x, event.y)) {
                            if (vibrate) {
                                vibrate = false
                                scaleDrawable.level = 10000
                                Glide.with(this@FloatCorner).load(appBrandIcon).circleCrop().into(floatButton.iconView)
                                // 震动反馈
                                performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                            }
                        } else {
                            vibrate = true
                            scaleDrawable.level = 1
                            // On leaving the area, shows the icon from the current FloatButton's
                            // bundle, or the default minimize icon when there is none.
                            val floatIcon = FloatButton.floatButton?.bundle?.getString("appBrandIcon")
                            if (floatIcon.isNullOrEmpty()) {
                                Glide.with(this@FloatCorner).load(com.zendetro.izijin.R.drawable.p_appbrand_minimize_icon).into(floatButton.iconView)
                            } else {
                                Glide.with(this@FloatCorner).load(floatIcon).into(floatButton.iconView)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (hit(event.x, event.y)) {
                            onCornerHit()
                        }
                        // Slides the corner back off-screen whether or not the release was a hit.
                        if (translationX < screenWidth) {
                            animate().translationX(screenWidth).translationY(screenHeight).setDuration(500).start()
                        }
                    }
                }
                // Returning false lets the author still handle the event itself.
                return false
            }
        })
    }

    fun attachWindow() {
        // Runs only while the view is in no window, so repeated calls add it only once.
        if (windowToken == null) {
            (background as ScaleDrawable).level = 1
            Glide.with(this).load(com.zendetro.izijin.R.drawable.p_appbrand_close_float_icon).into(floatButton.iconView)
            description.setText(com.zendetro.izijin.R.string.p_appbrand_cancel_minimize)
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams()
            params.width = size
            params.height = size
            // From API 26 TYPE_APPLICATION_OVERLAY is required; older versions use
            // TYPE_SYSTEM_ALERT.
            params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.format = PixelFormat.RGBA_8888
            params.gravity = Gravity.BOTTOM or Gravity.END
            // Touches outside the square reach the windows below, and the overlay never takes key
            // focus.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            wm.addView(this, params)
            translationX = screenWidth
            translationY = screenHeight
            // Starts hidden and moved away; showInWindow reveals it.
            visibility = View.GONE
        }
    }

    fun detach(author: SwipeBackLayout) {
        author.removeSwipeListener(this)
    }

    fun dismiss() {
        ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager).removeView(this)
    }

    fun showInWindow() {
        startAnimate(true)
    }

    fun hideInWindow() {
        startAnimate(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout listener lives only while the view is attached, which keeps screenWidth and
        // screenHeight current.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onEdgeTouch() {
        // 不处理
    }

    override fun onGlobalLayout() {
        // The content view's right and bottom edges are used, so anything outside the content area
        // is not counted.
        rootView?.findViewById<View>(android.R.id.content)?.let {
            screenWidth = it.right.toFloat()
            screenHeight = it.bottom.toFloat()
        }
    }

    override fun onScrollToClose() {
    }

    override fun onSwipeLayoutScroll(percent: Float, px: Int) {
        // A minimized page no longer moves the corner.
        if (author?.tag == true) {
            return
        }
        // Below 20% swipe the corner stays off-screen. Above it, px maps linearly to a slide of up
        // to size pixels.
        if (percent > 0.2f) {
            if (px < screenWidth - size) {
                // With screenWidth 1080 and size 165, px 600 gives (600 − 216) / (915 − 216) × 165
                // ≈ 90.6, so translationX is about 989.4. Px 216 gives 0, and values near 915
                // approach the full 165.
                val translate = (px - screenWidth * 0.2f) / (screenWidth - size - screenWidth * 0.2f) * size
                translationX = screenWidth - translate
                translationY = screenHeight - translate
            }
        } else {
            translationX = screenWidth
            translationY = screenHeight
        }
    }

    private fun startAnimate(open: Boolean) {
        // Opening animates the translation to 0; closing shifts the view by its own measured size
        // toward the bottom-right.
        animate().translationX(if (open) 0f else measuredWidth.toFloat()).translationY(if (open) 0f else measuredHeight.toFloat())
                .setDuration(300).setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        // The view becomes visible at the start so the slide-in can be seen, and
                        // is set to gone only after the slide-out ends.
                        if (open && visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        if (!open && visibility != View.GONE) {
                            visibility = View.GONE
                        }
                    }
                })
                .start()
    }

    fun setOnCornerHitListener(listener: FloatCornerHitListener?) {
        mOnCornerHitListener = listener
    }

    override fun onCornerHit() {
        // Marks the page minimized first, which stops swipe and touch handling even without the
        // overlay permission. The listener is told in either case.
        author?.tag = true
        if (RomUtils.checkFloatWindowPermission(context)) {
            bundle?.let {
                translationX = screenWidth
                translationY = screenHeight
                // Hides the corner before the floating button takes over, passing it the bundle
                // from attach.
                FloatButton.show(context, it)
            }
        }
        mOnCornerHitListener?.onCornerHit()
    }
}
