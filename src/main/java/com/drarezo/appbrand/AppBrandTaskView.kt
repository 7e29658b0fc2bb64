/*
 * Full-screen overlay window that shows a floating panel with a mini-program icon, name and close
 * button. create builds the overlay window, attaches the view and wires taps on the backdrop.
 * setBundle fills the panel from the "appBrandIcon" and "appBrandName" bundle keys and wires the
 * panel's own taps. show places the panel beside a screen location and slides it in, while hide
 * slides it out and later makes the whole window GONE. mLeftSide, set in setOffset, makes hide
 * slide out toward the same side that show slid in from.
 */
package com.drarezo.appbrand

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.lifecycle.McAppContext
import com.drarezo.util.ScreenUtils
import com.zendetro.izijin.R

/**
 * app精灵 浮窗 容纳 小程序icon,名字，关闭按钮
 */
class AppBrandTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Panel gap and height in pixels, used by setOffset to put the panel below or above the
     * anchor.
     */
    private val mDivider = getContext().resources.getDimensionPixelSize(com.branoro.news.R.dimen.mc_px_12)
    private val mItemHeight = getContext().resources.getDimensionPixelSize(com.branoro.news.R.dimen.mc_px_56)
    /**
     * Screen size is read once at construction, so setOffset compares against these values even if
     * the screen changes later.
     */
    private val mScreenWidth = ScreenUtils.getScreenWidth(getContext())
    private val mScreenHeight = ScreenUtils.getScreenHeight(getContext())
    private var mBundle: Bundle? = null
    private var mFloatItemView: View
    /**
     * Written only by setOffset; show and hide read it to pick matching slide animations.
     */
    private var mLeftSide = true

    /**
     * location is an [x, y] screen position; x picks the side and y picks the vertical placement.
     */
    private fun setOffset(location: IntArray) {
        val layoutParams = mFloatItemView.layoutParams as LayoutParams
        // This sets the RelativeLayout's own gravity, which aligns the panel to the start or end
        // edge; x exactly at half width counts as the left side.
        gravity = if (location[0] > mScreenWidth / 2) {
            mLeftSide = false
            mFloatItemView.setBackgroundResource(R.drawable.p_appbrand_float_item_right)
            Gravity.END
        } else {
            mLeftSide = true
            mFloatItemView.setBackgroundResource(R.drawable.p_appbrand_float_item_left)
            Gravity.START
        }
        // Goes above when the panel below would overflow, e.g. height 2000, item 56, gap 12, y
        // 1900 gives 2036 > 2000, so topMargin = 1832; y 500 gives 568.
        layoutParams.topMargin = if (location[1] + mItemHeight + mDivider + mItemHeight + mDivider > mScreenHeight) {
            location[1] - mDivider - mItemHeight
        } else {
            location[1] + mItemHeight + mDivider
        }
        mFloatItemView.layoutParams = layoutParams
    }

    /**
     * The listeners are attached even for a null bundle; only the icon and name are then left
     * unset.
     */
    fun setBundle(bundle: Bundle?) {
        mBundle = bundle
        mFloatItemView.findViewById<ImageView>(com.branoro.connect.R.id.close_btn).setOnClickListener {
            // The close action runs only after the slide-out finishes, whereas a panel tap resumes
            // immediately without waiting.
            hide {
                FloatButton.floatButton
                    ?.dismissAndFinishTarget()
            }
        }
        mFloatItemView.setOnClickListener {
            hide()
            FloatButton.floatButton
                ?.resumeAppBrand()
        }
        mBundle?.let {
            val icon = it.getString("appBrandIcon")
            mFloatItemView.findViewById<TextView>(com.branoro.connect.R.id.name).text = it.getString("appBrandName")
            // Glide shows the circular placeholder while the icon request is in progress.
            Glide.with(this).load(icon)
                .apply(RequestOptions().circleCrop().placeholder(R.drawable.p_appbrand_default_float_icon))
                .into(mFloatItemView.findViewById<ImageView>(com.branoro.connect.R.id.icon))
        }
    }

    fun show(location: IntArray) {
        // setOffset must run before the animation is chosen, so that mLeftSide matches the current
        // location.
        post {
            setOffset(location)
            // Translucent backdrop behind the panel; hide resets it to transparent.
            setBackgroundColor(Color.parseColor("#e6f0f0f0"))
            visibility = View.VISIBLE
            FloatButton.floatButton
                ?.visible(false)
            mFloatItemView.visibility = View.VISIBLE
            mFloatItemView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    if (mLeftSide) R.anim.p_appbrand_slide_in_left else R.anim.p_appbrand_slide_in_right
                )
            )
        }
    }

    /**
     * The panel is hidden at once, but the window stays VISIBLE until the slide-out duration
     * passes.
     */
    fun hide(callback: (() -> Unit)? = null) {
        post {
            setBackgroundColor(Color.TRANSPARENT)
            val anim = AnimationUtils.loadAnimation(
                context,
                if (mLeftSide) R.anim.p_appbrand_slide_out_left else R.anim.p_appbrand_slide_out_right
            )
            // The callback runs after the window is GONE, so it can safely show the floating
            // button again.
            postDelayed({
                visibility = View.GONE
                callback?.invoke()
            }, anim.duration)
            mFloatItemView.startAnimation(anim)
            mFloatItemView.visibility = View.GONE
        }
    }

    /**
     * Both the panel and the window start GONE, so nothing appears until show is called.
     */
    init {
        mFloatItemView = LayoutInflater.from(context).inflate(R.layout.p_appbrand_layout_float_item, this, false)
        mFloatItemView.visibility = View.GONE
        addView(mFloatItemView)
        visibility = View.GONE
    }

    companion object {
        fun create(floatButton: FloatButton): AppBrandTaskView {
            val windowManager = floatButton.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val params = WindowManager.LayoutParams()
            params.width = ScreenUtils.getScreenWidth(floatButton.context)
            params.height = ScreenUtils.getScreenHeight(floatButton.context)
            //AppBrandTaskView 宽高是 全屏
            if (Build.VERSION.SDK_INT >= 26) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            params.format = PixelFormat.RGBA_8888
            // Not focusable, so key input stays with the app underneath.
            params.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            if (Build.VERSION.SDK_INT >= 28) {
                params.layoutInDisplayCutoutMode = 1
            }
            params.x = 0
            params.y = 0
            val taskTabLayout = AppBrandTaskView(floatButton.context)
            taskTabLayout.setBundle(floatButton.bundle)
            // Tapping the backdrop hides the panel and then shows the floating button only when
            // the app is in the foreground; the cast throws if the context is not an McAppContext.
            taskTabLayout.setOnClickListener {
                taskTabLayout.hide {
                    FloatButton.floatButton
                        ?.visible(!(taskTabLayout.context as McAppContext).isAppBackground)
                }
            }
            windowManager.addView(taskTabLayout, params)
            return taskTabLayout
        }
    }
}
