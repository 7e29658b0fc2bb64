/*
 * Binds each organization user row to a text view showing department path and position joined by
 * an underscore. The text is right-aligned when it fits on one line and left-aligned when it
 * wraps.
 */
package com.drarezo.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.branoro.model.OrganizationUser
import com.zendetro.izijin.R
import me.codeboy.android.aligntextview.AlignTextView

const val layoutId = 2131493106

class MePositionAdapter(data: List<OrganizationUser>?) : BaseQuickAdapter<OrganizationUser, BaseViewHolder>(R.layout.item_me_position, data) {
    public override fun convert(helper: BaseViewHolder?, user: OrganizationUser?) {
        val alignTextView = helper?.itemView?.findViewById<AlignTextView>(com.branoro.connect.R.id.my_info_position)
        if (user == null || alignTextView == null) return
        alignTextView.text = "${user.departmentPathName}_${user.positionname}"
        // For example, "HQ/Sales_Manager" that fits on one line is right-aligned. A line count of
        // 0 also takes this branch.
        if (alignTextView.lineCount <= 1) {
            alignTextView.setAlign(AlignTextView.Align.ALIGN_RIGHT)
        } else {
            alignTextView.setAlign(AlignTextView.Align.ALIGN_LEFT)
        }
    }
}
