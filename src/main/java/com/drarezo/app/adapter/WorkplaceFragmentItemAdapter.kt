/*
 * Feeds a ViewPager with one page per UserTagInfo held in mData. Each mutator edits mData and then
 * calls notifyDataSetChanged, so the pager reads getCount and getItem again. getItem picks the
 * page type from the tag: tag type 0 opens the app list with configId, and any other type looks up
 * the widget module by its identifier. dataEquals, getDataPosition and getItemData answer
 * questions about mData by value and by position.
 */
package com.drarezo.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.drarezo.app.fragment.AppFragmentCustom
import com.drarezo.app.fragment.WeexFragmentCustom
import com.drarezo.web.CordovaFragment
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.model.UserTagInfo
import java.util.Collections

class WorkplaceFragmentItemAdapter: OpenFragmentStatePagerAdapter<UserTagInfo> {

    constructor(fragmentManager: FragmentManager, viewPager: ViewPager):super(fragmentManager){
        this.viewPager = viewPager
    }

    /**
     * The list is copied into mData, so later changes to the caller's list do not reach the
     * adapter; null data leaves the pager empty.
     */
    constructor(fragmentManager: FragmentManager, viewPager: ViewPager, data: List<UserTagInfo>?, configId: String?) : this(fragmentManager,viewPager){
        mData.clear()
        this.configId = configId
        data?.let { mData.addAll(data) }
    }

    val viewPager:ViewPager
    /**
     * Order in this list is page order; mutate it only through the methods below so the pager is
     * notified.
     */
    var mData= arrayListOf<UserTagInfo>()
    var configId: String? = null

    fun addData(position: Int, sessionItem: UserTagInfo){
        mData.add(position, sessionItem)
        notifyDataSetChanged()
    }

    fun addData(sessionItem: UserTagInfo){
        mData.add(sessionItem)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mData.size
    }

    val currentFragmentItem: Fragment?
        get() = currentPrimaryItem

    // Tag type 0 shows the app list; other tags show the widget module's page (Weex for platform 4, otherwise Cordova)
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        val item = mData[position]
        if (0 == item.tagType){
            fragment = AppFragmentCustom.newInstance(configId,item)
        }else {
            // The lookup may find no module, so moduleInfo can be null; the platform check then
            // fails and CordovaFragment receives null url and identifier.
            var moduleInfo = ModuleDao.getInstance(viewPager.context).queryForIdentifier(item.widgetIdentifier)
            if (moduleInfo?.platform == 4) {
                fragment = WeexFragmentCustom().newInstance(moduleInfo.identifier) as Fragment
            } else {
                fragment = CordovaFragment.newInstance(null,
                       moduleInfo?.foreignUrl,moduleInfo?.identifier,null,
                       true)
            }

        }
        return fragment
    }
    override fun getPageTitle(position: Int): CharSequence? {
        val item = mData[position]
        return item.name
    }

    fun moveData(from: Int, to: Int) {
        if (from == to) {
            return
        }
        // Swaps rather than shifts: [A,B,C] with moveData(0,2) becomes [C,B,A].
        Collections.swap(mData, from, to)
        notifyDataSetChanged()
    }

    fun moveDataToFirst(from: Int){
        // Shifts the others right: [A,B,C] with moveDataToFirst(2) becomes [C,A,B].
        val item = mData.removeAt(from)
        mData.add(0,item)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        mData.removeAt(position)
        notifyDataSetChanged()
    }

    fun setNewData(data: List<UserTagInfo>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun dataEquals(oldData: UserTagInfo?, newData: UserTagInfo?): Boolean {
        // Uses UserTagInfo equality, the same test indexOf applies in getDataPosition.
        return oldData == newData
    }

    override fun getDataPosition(data: UserTagInfo?): Int {
        // Returns -1 both for null and for data not present in mData.
        return if (data == null) -1 else mData.indexOf(data)
    }

    override fun getItemData(position: Int): UserTagInfo? {
        // A position at or past the end yields null instead of throwing; negative positions are
        // not checked here.
        if (mData.size > position) {
            return mData[position]
        }
        return null
    }
}
