/*
 * Shares one selection among the screens of a chooser. The view model wraps SelectedLiveData and
 * keeps a separate set of items that cannot be removed. One factory instance hands out the same
 * view model from every create call and counts those calls. Each onCleared calls recycle, and once
 * the count reaches zero both sets are emptied and the instance is dropped, so the next create
 * starts fresh.
 */
package com.drarezo.contacts.choose

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.drarezo.contacts.choose.item.SelectedItem

import java.util.concurrent.atomic.AtomicInteger

class SelectedViewModel : ViewModel() {

    private val liveData = SelectedLiveData()

    /**
     * Filled only by setSelectedItems with canRemove false, and emptied by clear and
     * setSelectedItems.
     */
    private val readOnlyData: MutableSet<SelectedItem> = LinkedHashSet()

    /**
     * False until the first setSelectedItems call, which sets it to that call's flag.
     */
    var canRemove = false
        private set

    fun addSelectedItem(selectedItemList: Collection<SelectedItem>) {
        liveData.addSelectedItem(selectedItemList)
    }

    fun addSelectedItem(selectedItem: SelectedItem) {
        liveData.addSelectedItem(selectedItem)
    }

    fun clear() {
        readOnlyData.clear()
        liveData.clear()
    }

    fun getReadOnlySelectedItems(): Set<SelectedItem> {
        return readOnlyData
    }

    fun getSelectedItems(): MutableSet<SelectedItem> {
        return liveData.value!!
    }

    /**
     * Lets callers that mutate the set from getSelectedItems push the change to observers.
     */
    fun notifyDataSetChanged() {
        liveData.notifyDataSetChanged()
    }

    fun observe(owner: LifecycleOwner, observer: Observer<MutableSet<SelectedItem>>) {
        liveData.observe(owner, observer)
    }

    override fun onCleared() {
        val factory = SelectedViewModelFactory.getInstance()
        factory?.recycle()
    }

    fun removeSelectedItem(selectedItem: SelectedItem) {
        liveData.remove(selectedItem)
    }

    fun replaceSelectedItem(selectedItem: SelectedItem) {
        liveData.replaceSelectedItem(selectedItem)
    }

    /**
     * For example, setSelectedItems(listOf(a, b), false) leaves both sets as {a, b} and canRemove
     * false. Passing true leaves the read-only set empty. Observers are notified twice: once by
     * clear and once by the add.
     */
    fun setSelectedItems(selectedItemList: Collection<SelectedItem>, canRemove: Boolean = true) {
        readOnlyData.clear()
        liveData.clear()

        if (!canRemove) {
            readOnlyData.addAll(selectedItemList)
        }
        this.canRemove = canRemove
        liveData.addSelectedItem(selectedItemList)
    }

    companion object {
        @JvmStatic
        fun attachViewModelProvider(activity: FragmentActivity): SelectedViewModel {
            // Because the factory returns its cached instance, different activities receive the
            // same view model.
            return ViewModelProviders.of(activity, SelectedViewModelFactory.getInstance()).get(SelectedViewModel::class.java)
        }
    }

    class SelectedViewModelFactory : ViewModelProvider.NewInstanceFactory() {
        private var viewModel: SelectedViewModel? = null
        /**
         * Counts create calls, so the shared instance survives until every owner has been cleared.
         */
        private val counter = AtomicInteger(0)

        companion object {
            private var sInstance: SelectedViewModelFactory? =
                    null

            fun getInstance(): SelectedViewModelFactory? {
                if (sInstance == null) {
                    sInstance = SelectedViewModelFactory()
                }
                return sInstance
            }
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            counter.incrementAndGet()
            if (viewModel == null) {
                viewModel = SelectedViewModel()
            }
            return viewModel as T
        }

        fun recycle() {
            // For example, two creates give a count of 2. The first recycle drops it to 1 and
            // keeps the data. The second drops it to 0 and resets everything.
            if (counter.decrementAndGet() <= 0) {
                counter.set(0)
                viewModel?.readOnlyData?.clear()
                viewModel?.liveData?.value?.clear()
                viewModel = null
            }
        }
    }

}
