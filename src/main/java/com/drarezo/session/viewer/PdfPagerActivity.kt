/*
 * Shows a vertical list of PDF pages, one adapter item per URL, with URLs and optional titles read
 * from intent extras. onCreate builds the adapter and a scroll listener that writes
 * "position/total" into the toolbar and the matching title under it, then loads the data. When
 * there is exactly one URL, page-change callbacks from the document take over the toolbar text as
 * "page/count". A user-access observer adds or removes a watermark over the list's parent.
 */
package com.drarezo.session.viewer

import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.muc.api.MucSdk
import com.branoro.activity.McBaseActivity
import com.branoro.bean.UserAppAccess
import com.branoro.widget.watermark.WaterContainer
import com.zendetro.izijin.R
import app.chat.WaterMarkBuilder
import kotlinx.android.synthetic.main.p_session_activity_pdf_pager.*

open class PdfPagerActivity : McBaseActivity(), UserAppAccess.Observer {
    // Assigned in onCreate before fetchData runs; an override of fetchData that runs earlier would
    // hit an uninitialized lateinit.
    lateinit var mAdapter: PdfListAdapter
    var titleArray: Array<String>? = null
    var urlArray: Array<String>? = null

    private var mOnScrollListener: RecyclerView.OnScrollListener? = null

    // Open so subclasses can supply their own data. With one URL, page 3 of 10 sets the toolbar to
    // "3/10".
    open fun fetchData() {
        titleArray = intent.getStringArrayExtra(TITLE_ARRAY)
        urlArray = intent.getStringArrayExtra(URL_ARRAY)

        mAdapter.setData(urlArray)

        if (null != urlArray && urlArray!!.size == 1) {
            mAdapter.setOnPageChangeListener { page, count -> setToolbarTitle("$page/$count") }
        }
    }

    // The watermark text is built from the current user's uid and name.
    open fun getWaterDrawable(): Drawable? {
        val waterMark = WaterMarkBuilder.build(
                context,
                MucSdk.uid(),
                MucSdk.curUserInfo().name
        )
        return WaterContainer.getDefaultDrawable(context, waterMark)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Marks every item as changed so each one rebinds after a configuration change.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_activity_pdf_pager)

        val layoutManager = LinearLayoutManager(this)

        mAdapter = PdfListAdapter(this)
        recycle_view.adapter = mAdapter
        recycle_view.layoutManager = layoutManager
        mOnScrollListener = object : RecyclerView.OnScrollListener() {

            var currentPosition = -1

            fun notifyTitle() {
                // Uses the last visible item. If items 2 and 3 are both partly on screen and there
                // are 5 URLs, the toolbar shows "4/5".
                val pos = layoutManager.findLastVisibleItemPosition()

                if (pos > -1) {
                    if (pos == currentPosition) return

                    // A null titleArray gives a bound of 0, so nothing is updated, not even the
                    // toolbar count.
                    if (pos < titleArray?.size ?: 0) {
                        setToolbarTitle("${pos + 1}/${urlArray!!.size}")
                        // The title is shown only when there is one title per URL; otherwise the
                        // text is cleared.
                        document_title.text =
                                if (titleArray != null && titleArray!!.size == urlArray!!.size) titleArray!![pos]
                                else null

                        // A null text makes the safe call yield null, which is not false, so the
                        // view is GONE; empty text is also GONE, and only non-empty text is
                        // VISIBLE.
                        document_title.visibility =
                                if (document_title.text?.isEmpty() != false) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                notifyTitle()
            }
        }

        recycle_view.addOnScrollListener(mOnScrollListener!!)

        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {

                // When item 0 is already on screen no scroll event will come, so onScrolled is
                // called directly to refresh the titles; otherwise the list jumps back to the
                // first item.
                if (layoutManager.findFirstVisibleItemPosition() == 0) mOnScrollListener?.onScrolled(recycle_view, 0, 0)
                else layoutManager.scrollToPosition(0)

            }
        })


        // Bound to the activity lifecycle; refreshAccess is the callback it drives.
        UserAppAccess.addObserver(lifecycle, this)

        // Runs last, once the adapter, scroll listener and data observer are in place.
        fetchData()
    }

    override fun refreshAccess() {
        // Passing null removes the watermark drawable from the list's parent.
        if (UserAppAccess.hasDOCWaterMark()) WaterContainer.wrap(recycle_view.parent as View, getWaterDrawable()) else WaterContainer.wrap(recycle_view.parent as View, null as Drawable?)
    }

    companion object {
        const val TITLE_ARRAY = "titleArray"
        const val URL_ARRAY = "urlArray"
    }
}
