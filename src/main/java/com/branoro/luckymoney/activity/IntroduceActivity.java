/*
 * Shows the directional lucky-money introduction screen with a red status bar, titled from a
 * string resource looked up by name.
 */
package com.branoro.luckymoney.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.drarezo.base.BaseActivity;
import com.branoro.luckymoney.R;

public class IntroduceActivity extends BaseActivity {

  @Override
  public int getStatusBarColor() {
    return ContextCompat.getColor(this, R.color.lm_redee);
  }

  @SuppressLint("InvalidR2Usage")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lm_introduction);
    int strId = getResources().getIdentifier("lm_directional_luckymoney_introduction", "string",
        getPackageName());
    // getIdentifier returns 0 when no string of that name exists, so the title is set only when
    // the lookup succeeds.
    if (strId != 0) {
      setToolbarTitle(strId);
    }
  }
}
