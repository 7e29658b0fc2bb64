/*
 * Shows a pack screen whose send action either returns the "jid" extra straight to the caller or,
 * for Direct packets, first opens a recipient chooser and forwards its result. onCreate reads
 * type, isLeader, jid and quantity from the launching intent before any click handler uses them.
 * Closing reports RESULT_CANCELED.
 */
package com.branoro.luckymoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branoro.luckymoney.R;
import com.branoro.luckymoney.type.LMType;

public class PackActivity extends FragmentActivity {

  @BindView(R.id.lm_pack_ok_send)
  ImageView lm_pack_ok_send;

  /**
   * Request code for the recipient chooser; onActivityResult accepts results only under this code.
   */
  public static final int REQUEST_PACK = 100;

  LMType type;
  String jid;
  boolean isLeader;
  int   quantity;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lm_pack);
    ButterKnife.bind(this);

    type = (LMType) getIntent().getSerializableExtra("type");
    isLeader = getIntent().getBooleanExtra("isLeader", false);
    jid = getIntent().getStringExtra("jid");
    // Defaults to 0 when absent, and becomes the chooser's selection limit.
    quantity = getIntent().getIntExtra("quantity", 0);

    afterViews();
  }

  public void afterViews() {
    // Leaders cannot send from here: the send image is hidden, so a tap cannot trigger clickSend.
    lm_pack_ok_send.setVisibility(isLeader ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.lm_pack_ok_close)
  void clickClose() {
    setResult(RESULT_CANCELED);
    finish();
  }

  @OnClick(R.id.lm_pack_ok_send)
  void clickSend() {
    // Without a jid there is no target, so the tap is ignored and the screen stays open.
    if (TextUtils.isEmpty(jid)) {
      return;
    }
    if (type == LMType.Direct) {
      // Let the user pick the recipients, at most one per packet
      Intent intent = new Intent(getPackageName() + ".ChooseActivity");
      intent.putExtra("forceMulti", true);
      intent.putExtra("sid", jid);
      intent.putExtra("maxSelectedCount", quantity);
      intent.putExtra("actionType", 11);
      intent.putExtra("all", false);
      startActivityForResult(intent, REQUEST_PACK);
    } else {
      setResult(Activity.RESULT_OK, new Intent().putExtra("jid", jid));
      finish();
      // Passing 0, 0 drops the closing animation.
      overridePendingTransition(0, 0);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled chooser leaves this screen open, so the user can send again or close.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PACK) {
      // The chooser's result data is passed on unchanged as this screen's result.
      setResult(Activity.RESULT_OK, data);
      finish();
    }
  }

}
