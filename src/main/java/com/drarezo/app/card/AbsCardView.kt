/*
 * Base card that takes its id, identifier and sequence from the ModuleInfo it wraps. onCreateView
 * stores the controller, builds a fresh FrameLayout container and, the first time only, adds an
 * empty-state layout at least 356dp tall. It also keeps one plain tag and a lazily created map of
 * integer-keyed tags.
 */
package com.drarezo.app.card

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drarezo.util.SizeUtils
import com.drarezo.widget.McEmptyLayout
import com.branoro.map.sdk.model.ModuleInfo
import base.activity.LifecycleHost

abstract class AbsCardView (val provider: LifecycleHost, var module: ModuleInfo):CardView{
    override fun id(): Long {
        return module.widgetId
    }

    override fun identifier(): String {
        return module.identifier
    }

    override fun seq(): Int {
        return module.cardSeq
    }

    /**
     * Both stay null until onCreateView runs.
     */
    var container:ViewGroup? = null
    var controller: CardController? = null


    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        this.container = FrameLayout(provider.context)
        // emptyLayout survives across calls, so a second onCreateView returns a new container
        // without the empty layout.
        if (null == emptyLayout) {
            emptyLayout = McEmptyLayout(provider.context)
            emptyLayout!!.minHeight = SizeUtils.dp2px(emptyLayout!!.context, 356f)
            addView(emptyLayout)
        }
        return container!!
    }

    var emptyLayout: McEmptyLayout? = null

    fun addView(view: View?) {
        // Before onCreateView there is no container and the view is dropped; index 0 puts each new
        // view first among the children, beneath those added earlier.
        if (null != container) {
            container!!.addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated() {

    }

    /**
     * Tag values stored by key, created on first use.
     */
    @Transient
    private var mKeyedTags: MutableMap<Int, Any>? = null

    @Transient
    var mTag: Any? = null

    fun getTag(): Any? {
        return mTag
    }

    fun setTag(tag: Any) {
        mTag = tag
    }

    /**
     * Stores a tag value under the given key.
     */
    fun setTag(key: Int, tag: Any) {
        setKeyedTag(key, tag)
    }

    private fun setKeyedTag(key: Int, tag: Any) {
        if (mKeyedTags == null) {
            // The map is made on the first keyed setTag, with room for two entries.
            mKeyedTags = HashMap(2)
        }
        mKeyedTags!![key] = tag
    }


    /**
     * Returns the tag value stored under the given key, or null if there is none.
     */
    fun getTag(key: Int): Any? {
        // Null both when nothing was stored under this key and when no keyed tag was ever set.
        return if (mKeyedTags != null) {
            mKeyedTags!![key]
        } else null
    }

}
