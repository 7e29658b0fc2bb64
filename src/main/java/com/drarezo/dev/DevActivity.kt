/*
 * Hosts a five-column grid of developer actions. onCreate fetches the action list from
 * DeveloperBean, then hands the same list and column count to DevGridDecoration for the dividers
 * and to DevGridAdapter for the cells. The companion start method opens the screen from any
 * Context.
 */
package com.drarezo.dev

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarezo.base.BaseActivity
import com.drarezo.base.TipsDialogDelegate
import com.drarezo.widget.dialog.McTipsDialogDelegate
import com.branoro.ConnectApplication
import com.zendetro.izijin.R

class DevActivity : BaseActivity<ConnectApplication>() {

  override fun getTipsDialogDelegate(): TipsDialogDelegate {
    return McTipsDialogDelegate(this)
  }

  lateinit var recyclerView:RecyclerView
  /**
   * Shared by the layout manager, decoration and adapter; all three must agree for rows and
   * divider positions to line up.
   */
  val column = 5

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dev)
    recyclerView = findViewById(R.id.recyclerView)
    recyclerView.setHasFixedSize(true)
    recyclerView.layoutManager = GridLayoutManager(this,column)
    val actions = DeveloperBean.getActions(this)
    recyclerView.addItemDecoration(DevGridDecoration(this,column,actions.size))
    recyclerView.adapter = DevGridAdapter(this,actions,column)
    setToolbarTitle("开发者模式")
  }

  companion object {
    fun start(context: Context){
      val intent = Intent(context,DevActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }
  }

}
