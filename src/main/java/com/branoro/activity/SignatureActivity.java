/*
 * Screen for editing the user's personal signature. It prefills the old text from the
 * "oldSignature" extra and shows the remaining characters out of 30. The send menu action posts
 * the text to the server. On success it saves the text in the local user table, posts
 * RefreshExtInfoEvent, returns the text under EXTRA_SIGNATURE with RESULT_OK and closes.
 */
package com.branoro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.KeyboardUtils;
import com.branoro.bean.ContactBean;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.events.RefreshExtInfoEvent;
import com.branoro.wrap.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改个性签名页面.
 */
public class SignatureActivity extends McBaseActivity {

  @BindView(R.id.input)
  EditText input;

  /**
   * Assigned in afterViews; updateSignature uses its REST client.
   */
  ContactBean contactBean;
  @BindView(com.zendetro.izijin.R.id.word_number)
  TextView word_number;
  public static final String EXTRA_SIGNATURE = "signature";
  /**
   * Holds the toolbar title string, not the user's text. updateSignature's parameter of the same
   * name hides this field, and the request sends the current input instead.
   */
  String signature;
  /**
   * Null when the extra is absent; setText then leaves the field empty.
   */
  String oldSignature;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(com.zendetro.izijin.R.layout.activity_signature);
    ButterKnife.bind(this);
    oldSignature = getIntent().getStringExtra("oldSignature");
    signature = getString(com.zendetro.izijin.R.string.signature);
    afterViews();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(com.zendetro.izijin.R.menu.send, menu);
    return super.onCreateOptionsMenu(menu);
  }

  void afterViews() {
    setToolbarTitle(signature);
    contactBean = ContactBean.getInstance(getContext());
    input.setText(oldSignature);
    // The limit only drives the counter and does not cap the input. For example, 33 characters
    // shows "-3/30".
    int max=30;
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        word_number.setText(String.valueOf(max - s.length()));
        word_number.append("/" + max);
      }
    });
    // The counter is filled once here because the watcher fires only on later edits; the cursor is
    // placed after the prefilled text.
    int length=input.getText().length();
    word_number.setText(String.valueOf(max - length));
    word_number.append("/" + max);
    input.setSelection(length);

  }

  void updateSignature(String signature) {
    KeyboardUtils.hideSoftInput(this);
    contactBean.getRxRestClient()
        .updatePersonalSign(MucSdk.appKey(), MucSdk.uid(), input.getText().toString())
        .subscribeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> showLoading())
        .doOnNext(result -> {
          // The local database is written only for a successful result, before the observer's
          // onSuccess runs.
          if (result != null && result.isSuccess()) {
            // Straight apostrophes are replaced with a typographic quote before the local write
            // only; the server and the result extra get the raw text.
            String s = input.getText().toString().replaceAll("'", "‘");
            OrgDaoFactory.getUserDao(getContext()).updateUserSignature(MucSdk.empId(), MucSdk.appKey(),s);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(this::hideTipsDialog)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new McObserver<Result<String>>(getApplicationContext()) {
          @Override
          public void report(Context context, Throwable throwable) {

          }

          @Override
          public void onSuccess(Result<String> result) {
            EventBus.getDefault().post(new RefreshExtInfoEvent());
            Intent intent=new Intent();
            intent.putExtra(EXTRA_SIGNATURE,input.getText().toString());
            setResult(Activity.RESULT_OK,intent);
            finish();

          }

          @Override
          public boolean showToast(Throwable throwable) {
            return true;
          }

          @Override
          public void onFailed(Throwable e) {

          }
        });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == com.zendetro.izijin.R.id.action_send) {
      String inputText=input.getEditableText().toString();
      // Empty text is ignored, but whitespace-only text is still sent. The item is passed on to
      // super in every case.
      if (!TextUtils.isEmpty(inputText)) {
        updateSignature(inputText);
      }
    }
    return super.onOptionsItemSelected(item);
  }
}
