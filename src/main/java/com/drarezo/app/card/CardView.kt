/*
 * Declares the contract every card implements: identity, sequence, view creation, lifecycle
 * callbacks, binding, badges and visibility. Optional hooks default to no-ops or fixed values.
 * Cards sort by seq() ascending, with ties broken by id().
 */
@file:Suppress("DEPRECATION_ERROR")

package com.drarezo.app.card

import android.view.View
import com.branoro.map.sdk.model.ModuleInfo

interface CardView : Comparable<CardView> {
    @JvmDefault
    val data: ArrayList<ModuleInfo>?
        get() = null


    fun id(): Long
    /**
     * 卡片标识
     */
    fun identifier(): String

    /**
     * 卡片itemType
     */
    @JvmDefault
    fun itemType() = 0

    /**
     * 卡片名称
     */
    @JvmDefault
    fun name(): String? = ""

    /**
     * 卡片排序
     */
    fun seq(): Int

    @JvmDefault
    fun onBind(data: ArrayList<ModuleInfo>) {

    }

    @JvmDefault
    fun updateModule(module: ModuleInfo, payloads: List<Any>?) {

    }

    fun onCreateView(controller: CardController): View

    fun onViewCreated()

    @JvmDefault
    fun onRefresh() {

    }

    fun onDestroy()

    /**
     * 是否可见
     */
    fun visible(): Boolean

    @JvmDefault
    fun updateBadge(map: Map<String, Int>) {

    }

    fun getView(): View?

    @JvmDefault
    fun areItemsTheSame(data: ArrayList<ModuleInfo>): Boolean {
        // The default of false makes any caller that compares data treat it as changed.
        return false
    }

    @JvmDefault
    fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    @JvmDefault
    override fun compareTo(other: CardView): Int {
        // For example, seq -1 sorts before seq 0. Equal seq falls back to ascending id.
        val t = this.seq() - other.seq()
        return if (t == 0) {
            id().compareTo(other.id())
        } else {
            t
        }
    }
}
