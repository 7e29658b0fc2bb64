/*
 * Holds the selected items as a mutable LinkedHashSet that keeps insertion order. The set starts
 * empty, so getValue can assert it is non-null. Each mutator edits the set in place and then calls
 * notifyDataSetChanged.
 */
package com.drarezo.contacts.choose

import androidx.lifecycle.LiveData

import com.drarezo.contacts.choose.item.SelectedItem

class SelectedLiveData : LiveData<MutableSet<SelectedItem>>() {

    init {
        value = LinkedHashSet()
    }

    fun addSelectedItem(selectedItemList: Collection<SelectedItem>) {
        value.addAll(selectedItemList)
        notifyDataSetChanged()
    }

    fun addSelectedItem(selectedItem: SelectedItem) {
        value.add(selectedItem)
        notifyDataSetChanged()
    }

    fun clear() {
        value.clear()
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        // Assigning the same instance back still dispatches to observers, while in-place edits
        // alone do not. LiveData requires this setter to run on the main thread.
        value = value
    }

    fun remove(selectedItem: SelectedItem) {
        value.remove(selectedItem)
        notifyDataSetChanged()
    }

    fun replaceSelectedItem(selectedItem: SelectedItem) {
        // Only the add step notifies, so a replace produces a single dispatch.
        value.clear()
        addSelectedItem(selectedItem)
    }

    override fun getValue(): MutableSet<SelectedItem> {
        return super.getValue()!!
    }

}
