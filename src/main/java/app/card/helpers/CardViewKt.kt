/*
 * Extension functions on CardView, most of which do nothing or return a fixed false or null.
 * compareTo orders cards by seq, highest first, then by id, highest first, and itemType derives a
 * view type from the id.
 */
package app.card.helpers

import com.drarezo.app.card.CardView
import com.branoro.map.sdk.model.ModuleInfo

fun CardView.areItemsTheSame(data: ArrayList<*>): Boolean {
    return false
}

fun CardView.onBind(data: ArrayList<*>) {

}

fun CardView.compareTo(other: CardView): Int {
    // other minus this puts higher seq first: with this.seq 2 and other.seq 5 the result is 3, so
    // this sorts after other. Equal seq falls through to the reversed id comparison.
    val comparison = other.seq() - this.seq()
    return if (comparison != 0) comparison else other.id().compareTo(this.id())
}

fun CardView.itemType(): Int {
    return this.id().toInt()
}

fun CardView.onRefresh() {

}

fun CardView.updateBadge(map: MutableMap<Any?, Any?>) {

}

fun CardView.getData(): ArrayList<*>? {
    return null
}

fun CardView.setUserVisibleHint(isVisibleToUser: Boolean) {

}

fun CardView.updateModule(module: ModuleInfo, list: List<*>? = ArrayList<Any?>()) {

}

fun CardView.name(): String? {
    return null
}
