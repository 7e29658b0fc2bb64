/*
 * Manual test screen for a data-erase task flow. The query button fetches waiting tasks and stores
 * the first task's id, and the other two buttons report that task as completed or failed. Each
 * request runs on the io scheduler, delivers on the main thread and is bound to the activity
 * lifecycle. Both report calls read tasksId, so the query must succeed first for them to send a
 * task id.
 */
package com.drarezo.dev

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.drarezo.mam.MamSdk
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.ToastUtils
import com.branoro.activity.McBaseActivity
import com.branoro.connect.R
import com.branoro.map.sdk.rest.result.DataEraseInfo
import com.branoro.map.sdk.rest.result.MapObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TestDataEraseActivity : McBaseActivity() {

  fun clearFail() {
    // Reports an error for the stored task; a successful response shows a toast saying the erase
    // failed.
    MamSdk.restClient().dataEraseError(tasksId, "测试失败")
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : McObserver<Result<*>>(context) {
          // Empty override, so this observer's report hook does nothing; failures still show a
          // toast through onFailed.
          override fun report(context: Context?, e: Throwable?) {
          }

          override fun onFailed(e: Throwable) {
            ToastUtils.showShort(context, e.message)
          }

          override fun onSuccess(t: Result<*>?) {
            ToastUtils.showShort(context, "擦除失败")
          }
        })
  }

  fun clearSuccess() {
    MamSdk.restClient().dataEraseComplete(tasksId)
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : McObserver<Result<*>>(context) {
          override fun report(context: Context?, e: Throwable?) {
          }

          override fun onFailed(e: Throwable) {
            ToastUtils.showShort(context, e.message)
          }

          override fun onSuccess(t: Result<*>?) {
            ToastUtils.showShort(context, "擦除成功")
          }
        })
  }

  /**
   * Stays null until loadTask receives a non-empty list; an empty or missing list sets it back to
   * null.
   */
  var tasksId: String? = null

  fun loadTask() {
    MamSdk.restClient().waitingExecute("HP 8214", MucSdk.appKey())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : MapObserver<Result<List<DataEraseInfo>>>() {
          override fun onSuccess(t: Result<List<DataEraseInfo>>?) {
            // Shows the server message whether or not any task was returned.
            findViewById<TextView>(R.id.resultTv).text = t?.msg
            tasksId = t?.data?.getOrNull(0)?.id
          }

          override fun onFailed(e: Throwable?) {
            findViewById<TextView>(R.id.resultTv).text = e?.message
          }
        })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout comes from the com.zendetro.izijin resources, while the view ids come from the
    // imported com.branoro.connect R.
    setContentView(com.zendetro.izijin.R.layout.dev_test_data_erase)

    findViewById<Button>(R.id.queryBtn).setOnClickListener {
      loadTask()
    }
    findViewById<Button>(R.id.okBtn).setOnClickListener {
      clearSuccess()
    }
    findViewById<Button>(R.id.failBtn).setOnClickListener {
      clearFail()
    }
  }
}
