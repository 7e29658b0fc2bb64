/*
 * A settings-row widget built on ConstraintLayout reads styled attributes, creates six child views
 * in code and positions them with one ConstraintSet kept in internalSet. Left to right the row
 * holds an optional icon, a single-line name with an optional description beneath it, a switch, a
 * subtitle and a right-hand icon. Every setter that shows or hides a child writes the visibility
 * into internalSet and reapplies the whole set. The mode in mMode decides which trailing controls
 * can appear and whether the row itself is clickable. setSubtitle and setDrawableRight read mMode,
 * so setMode has to run before them.
 */
package com.drarezo.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.drarezo.ui.R
import com.drarezo.util.SizeUtils

import kotlin.annotation.AnnotationRetention

/**
 * Children are created in code rather than inflated, so their ids come from View.generateViewId
 * and can only be reached through the public fields below.
 */
class SettingOptionView : ConstraintLayout {

    /**
     * SOURCE retention means only lint checks these values at compile time; at runtime any Int can
     * reach setMode.
     */
    @IntDef(UNSELECTED, SELECTED, SWITCHABLE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode

    /**
     * Assigned once in the three-argument constructor, which every other constructor reaches, so
     * they are set before any public method runs.
     */
    lateinit var nameTv: AppCompatTextView
    lateinit var switch_: SwitchCompat
    lateinit var descriptionTv: AppCompatTextView
    lateinit var subtitleTv: AppCompatTextView
    lateinit var drawableLeft: AppCompatImageView
    lateinit var drawableRight: AppCompatImageView

    constructor(context: Context?) : this(context, null)
    /**
     * XML inflation lands here, so the SettingOptionViewStyle theme attribute supplies defaults
     * before the fallback style resource.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, R.attr.SettingOptionViewStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // context!! throws for a null context; values resolve from XML attrs first, then the theme
        // style attribute, then MCUI_Widget_SettingOptionView.
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.SettingOptionView, defStyleAttr, R.style.MCUI_Widget_SettingOptionView)
        val name = typedArray.getString(R.styleable.SettingOptionView_SettingOptionName)
        val description = typedArray.getString(R.styleable.SettingOptionView_SettingOptionDescription)
        val subtitle = typedArray.getString(R.styleable.SettingOptionView_SettingOptionSubtitle)

        // 0 stands for no drawable; the Int overloads of setDrawableLeft and setDrawableRight turn
        // 0 into null and hide the image.
        val drawableLeftRes = typedArray.getResourceId(R.styleable.SettingOptionView_android_drawableLeft, 0)
        val drawableRightRes = typedArray.getResourceId(R.styleable.SettingOptionView_android_drawableRight, 0)
        val drawablePadding = typedArray.getDimensionPixelSize(R.styleable.SettingOptionView_android_drawablePadding, 0)

        val descriptionMarginTop = typedArray.getDimensionPixelSize(R.styleable.SettingOptionView_SettingOptionDescriptionMarginTop, 0)

        val nameTextColor = typedArray.getColor(R.styleable.SettingOptionView_SettingOptionNameTextColor, Color.BLACK)
        val descriptionTextColor = typedArray.getColor(R.styleable.SettingOptionView_SettingOptionDescriptionTextColor, Color.BLACK)
        val subtitleTextColor = typedArray.getColor(R.styleable.SettingOptionView_SettingOptionSubtitleTextColor, Color.BLACK)

        // A missing size resolves to 0, which setTextSize applies as zero pixels, so readable text
        // depends on the style providing these.
        val nameTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingOptionView_SettingOptionNameTextSize, 0)
        val descriptionTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingOptionView_SettingOptionDescriptionTextSize, 0)
        val subtitleTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingOptionView_SettingOptionSubtitleTextSize, 0)

        val subtitleBackgroundRes = typedArray.getResourceId(R.styleable.SettingOptionView_SettingOptionSubtitleBackground, 0)

        // Overwrites the SELECTED initializer of mMode, which has already run because property
        // initializers run before a secondary constructor's body.
        mMode = typedArray.getInteger(R.styleable.SettingOptionView_SettingOptionMode, SELECTED)

        // Every attribute is read before recycle, after which the TypedArray must not be touched.
        typedArray.recycle()

        nameTv = AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(nameTextColor)
            // Sizes were read as pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
            // time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize.toFloat())
            gravity = Gravity.CENTER_VERTICAL
        }
        switch_ = SwitchCompat(context).apply {
            id = View.generateViewId()
            setPadding(SizeUtils.dp2px(context, 10f), 0, 0, 0)
        }
        descriptionTv = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setTextColor(descriptionTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize.toFloat())
        }
        subtitleTv = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setTextColor(subtitleTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
            // drawablePadding goes on the side facing a neighbour: left of the subtitle and right
            // icon, right of the left icon.
            setPadding(drawablePadding, 0, 0, 0)
        }
        drawableLeft = AppCompatImageView(context).apply {
            id = View.generateViewId()
            setPadding(0, 0, drawablePadding, 0)
        }
        drawableRight = AppCompatImageView(context).apply {
            id = View.generateViewId()
            setPadding(drawablePadding, 0, 0, 0)
        }

        // The children are added before the ConstraintSet is built and applied, because applyTo
        // works on children already in the layout.
        addView(drawableLeft)
        addView(nameTv)
        addView(switch_)
        addView(subtitleTv)
        addView(drawableRight)
        addView(descriptionTv)

        // Horizontally the row runs drawableLeft, nameTv, switch_, subtitleTv, drawableRight; a
        // GONE view collapses to zero size but keeps its constraints, so its neighbours close the
        // gap.
        internalSet = ConstraintSet().also {
            it.constrainWidth(drawableLeft.id, ConstraintSet.WRAP_CONTENT)
            it.constrainHeight(drawableLeft.id, ConstraintSet.WRAP_CONTENT)
            it.connect(drawableLeft.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            it.connect(drawableLeft.id, ConstraintSet.TOP, nameTv.id, ConstraintSet.TOP)
            it.connect(drawableLeft.id, ConstraintSet.BOTTOM, nameTv.id, ConstraintSet.BOTTOM)

            // Width 0 is match-constraint: the name fills the space between the left icon and the
            // switch and ellipsizes when it is too long.
            it.constrainWidth(nameTv.id, 0)
            it.constrainHeight(nameTv.id, ConstraintSet.WRAP_CONTENT)
            it.connect(nameTv.id, ConstraintSet.LEFT, drawableLeft.id, ConstraintSet.RIGHT)
            it.connect(nameTv.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            it.connect(nameTv.id, ConstraintSet.RIGHT, switch_.id, ConstraintSet.LEFT)
            it.connect(nameTv.id, ConstraintSet.BOTTOM, descriptionTv.id, ConstraintSet.TOP)

            // The packed chain keeps name and description together and centred vertically; with
            // the description GONE the name alone sits in the middle.
            it.createVerticalChain(ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, intArrayOf(nameTv.id, descriptionTv.id), null, ConstraintSet.CHAIN_PACKED)

            it.constrainWidth(switch_.id, ConstraintSet.WRAP_CONTENT)
            it.constrainHeight(switch_.id, ConstraintSet.WRAP_CONTENT)
            // The switch has no left constraint, so it rests against the subtitle, or against the
            // right icon when the subtitle is GONE.
            it.connect(switch_.id, ConstraintSet.RIGHT, subtitleTv.id, ConstraintSet.LEFT)
            it.connect(switch_.id, ConstraintSet.TOP, nameTv.id, ConstraintSet.TOP)
            it.connect(switch_.id, ConstraintSet.BOTTOM, nameTv.id, ConstraintSet.BOTTOM)

            it.constrainWidth(subtitleTv.id, ConstraintSet.WRAP_CONTENT)
            it.constrainHeight(subtitleTv.id, ConstraintSet.WRAP_CONTENT)
            // The subtitle is centred on the right icon, which in turn is centred vertically in
            // the parent.
            it.connect(subtitleTv.id, ConstraintSet.TOP, drawableRight.id, ConstraintSet.TOP)
            it.connect(subtitleTv.id, ConstraintSet.RIGHT, drawableRight.id, ConstraintSet.LEFT)
            it.connect(subtitleTv.id, ConstraintSet.BOTTOM, drawableRight.id, ConstraintSet.BOTTOM)

            it.constrainWidth(drawableRight.id, ConstraintSet.WRAP_CONTENT)
            it.constrainHeight(drawableRight.id, ConstraintSet.WRAP_CONTENT)
            it.connect(drawableRight.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            it.connect(drawableRight.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            it.connect(drawableRight.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

            // The description spans from the left icon up to the subtitle, so it runs beneath the
            // switch as well as the name.
            it.constrainWidth(descriptionTv.id, 0)
            it.constrainHeight(descriptionTv.id, ConstraintSet.WRAP_CONTENT)
            it.connect(descriptionTv.id, ConstraintSet.LEFT, drawableLeft.id, ConstraintSet.RIGHT)
            it.connect(descriptionTv.id, ConstraintSet.TOP, nameTv.id, ConstraintSet.BOTTOM)
            it.connect(descriptionTv.id, ConstraintSet.RIGHT, subtitleTv.id, ConstraintSet.LEFT)
            it.connect(descriptionTv.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        }

        setConstraintSet(internalSet)

        // These setters edit internalSet, so they must follow its creation; setMode precedes
        // setSubtitle and setDrawableRight because both read mMode.
        setDescriptionMarginTop(descriptionMarginTop)
        setMode(mMode)
        setName(name)
        setDescription(description)
        setSubtitle(subtitle)
        setDrawableLeft(drawableLeftRes)
        setDrawableRight(drawableRightRes)

        subtitleTv.gravity = Gravity.CENTER
        // A subtitleBackgroundRes of 0 leaves the subtitle with no background.
        subtitleTv.setBackgroundResource(subtitleBackgroundRes)

    }

    /**
     * Holds the constraints and visibility of every child; each visibility setter edits it and
     * calls applyTo, which rewrites the children from it.
     */
    lateinit var internalSet: ConstraintSet

    /**
     * Setting a different value fires any listener passed to setOnCheckedChangeListener, as toggle
     * does.
     */
    var isChecked: Boolean
        get() = switch_.isChecked
        set(value) {
            switch_.isChecked = value
        }

    /**
     * Show or hide children through this method, because applyTo restores the visibility stored in
     * the set and a direct view.visibility change is lost at the next setter call.
     */
    fun setVisibility(view: View, visibility: Int) {
        internalSet.setVisibility(view.id, visibility)
        internalSet.applyTo(this)
    }

    fun setDescription(description: String?) {
        descriptionTv.text = description
        // Visibility follows the stored text, so both null and an empty string hide the
        // description and the chain recentres the name.
        setVisibility(descriptionTv, if (TextUtils.isEmpty(descriptionTv.text)) View.GONE else View.VISIBLE)
    }

    fun setDescription(@StringRes descriptionRes: Int) {
        setDescription(context.getString(descriptionRes))
    }

    fun setDescriptionMarginTop(marginTop: Int) {
        internalSet.setMargin(descriptionTv.id, ConstraintSet.TOP, marginTop)
        internalSet.applyTo(this)
    }

    fun setDrawableLeft(drawable: Drawable?) {
        drawableLeft.setImageDrawable(drawable)
        setVisibility(drawableLeft, if (drawableLeft.drawable == null) View.GONE else View.VISIBLE)
    }

    fun setDrawableLeft(@DrawableRes drawableRes: Int) {
        // 0 maps to null instead of reaching getDrawable, so an absent attribute hides the icon.
        val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)
        setDrawableLeft(drawable)
    }

    fun setDrawableRight(drawable: Drawable?) {
        drawableRight.setImageDrawable(drawable)
        // The right icon shows only in SELECTED mode with a drawable; SWITCHABLE with a drawable
        // still gives GONE.
        setVisibility(drawableRight, if (drawableRight.drawable == null || mMode != SELECTED) View.GONE else View.VISIBLE)
    }

    fun setDrawableRight(@DrawableRes drawableRes: Int) {
        val drawable = if (drawableRes == 0) null else ContextCompat.getDrawable(context, drawableRes)
        setDrawableRight(drawable)
    }

    @JvmField
    var mMode = SELECTED

    /**
     * An unlisted value is stored but changes nothing else. Subtitle visibility is computed only
     * in setSubtitle from mMode at that time, and here SELECTED shows the right icon whether or
     * not it holds a drawable.
     */
    fun setMode(mode: Int) {
        mMode = mode
        when (mode) {
            UNSELECTED -> {
                setVisibility(switch_, View.GONE)
                setVisibility(drawableRight, View.GONE)
                // Only the SELECTED branch makes the row itself clickable.
                isClickable = false
            }
            SELECTED -> {
                setVisibility(switch_, View.GONE)
                setVisibility(drawableRight, View.VISIBLE)
                isClickable = true
            }
            SWITCHABLE -> {
                setVisibility(switch_, View.VISIBLE)
                setVisibility(drawableRight, View.GONE)
                isClickable = false
            }
        }
    }

    fun setName(name: String?) {
        nameTv.text = name
        // the switch is named after its row, as accessibility services read it
        switch_.contentDescription = name
    }

    fun setName(@StringRes nameRes: Int) {
        setName(context.getString(nameRes))
    }

    /**
     * Fires for changes made through isChecked and toggle as well as taps, whereas the listener
     * from setSwitchOnClickListener fires only on clicks on the switch.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switch_.setOnCheckedChangeListener(listener)
    }


    fun setSubtitle(subtitle: String?) {
        subtitleTv.text = subtitle
        // Hidden when the text is empty or the mode is SWITCHABLE, using mMode as it stands at
        // this call.
        setVisibility(subtitleTv, if (TextUtils.isEmpty(subtitleTv.text) || mMode == SWITCHABLE) View.GONE else View.VISIBLE)
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        setSubtitle(context.getString(subtitleRes))
    }

    fun setSubtitleBackground(drawable: Drawable?) {
        subtitleTv.background = drawable
    }

    fun setSubtitleBackground(@DrawableRes drawableRes: Int) {
        // Resource 0 removes the subtitle background.
        subtitleTv.setBackgroundResource(drawableRes)
    }

    fun setSubtitleTextColor(color: Int) {
        subtitleTv.setTextColor(color)
    }

    fun setSubtitleTextColor(colorStateList: ColorStateList) {
        subtitleTv.setTextColor(colorStateList)
    }

    fun setSwitchOnClickListener(listener: View.OnClickListener?) {
        switch_.setOnClickListener(listener)
    }

    fun toggle() {
        switch_.toggle()
    }


    /**
     * These are the values read from SettingOptionMode; SELECTED is used when the attribute is
     * absent.
     */
    companion object {
        const val UNSELECTED = 0
        const val SELECTED = 1
        const val SWITCHABLE = 2
    }
}
