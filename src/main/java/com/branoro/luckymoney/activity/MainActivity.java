/*
 * Serves as the lucky-money home screen, without an action bar. Each tapped button starts another
 * activity: CreateActivity with a packet kind under the "type" extra, IntroduceActivity,
 * SentActivity or ReceivedActivity. The leader button also adds "isLeader". ButterKnife.bind in
 * onCreate attaches all click handlers, so none of them runs before the layout is set.
 */
package com.branoro.luckymoney.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.base.BaseActivity;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.luckymoney.R;
import com.branoro.luckymoney.type.LMType;

public class MainActivity extends BaseActivity {
  @BindView(R.id.lm_main_button_leader)
  Button        lm_main_button_leader;

  @Override
  public boolean hasActionbar() {
    return false;
  }

  @Override
  public int getStatusBarColor() {
    return ContextCompat.getColor(this, R.color.lm_redee);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lm_main);
    // Must follow setContentView because binding searches the inflated layout for the annotated
    // views.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.lm_main_back)
  void clickBack() {
    finish();
  }
  @OnClick(R.id.lm_main_my_luckymoney)
  void clickMy() {
    // The sheet lists two rows, sent then received. The adapter position of the tapped row picks
    // the destination, so this string order must match the switch cases below.
    McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(new String[]{getString(
        R.string.lm_my_send_luckymoney), getString(R.string.lm_my_received_luckymoney)});

    adapter.setOnItemClickListener(new McActionSheet.OnItemClickListener<String>() {
      @Override
      public void onItemClick(McActionSheet dialog, McActionSheet.ItemHolder holder, String item) {
        // Position 0 opens the sent list and position 1 the received list; any other position does
        // nothing.
        switch (holder.getAdapterPosition()) {
          case 0:
            startActivity(new Intent(MainActivity.this, SentActivity.class));
            break;
          case 1:
            startActivity(new Intent(MainActivity.this, ReceivedActivity.class));
            break;
          default:
            break;
        }
      }
    });

    McActionSheet.Builder builder = new McActionSheet.Builder().setAdapter(adapter);

    builder.build().show(getSupportFragmentManager());
  }

  @OnClick(R.id.lm_main_button_fightluck)
  void clickFight() {
    Intent intent = new Intent(this, CreateActivity.class);
    // The packet kind travels as a serializable extra under "type", the same key PackActivity
    // reads with getSerializableExtra.
    intent.putExtra("type", LMType.Lucky);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_button_common)
  void clickCommon() {
    Intent intent = new Intent(this, CreateActivity.class);
    intent.putExtra("type", LMType.Common);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_button_directional)
  void clickDir() {
    Intent intent = new Intent(this, CreateActivity.class);
    intent.putExtra("type", LMType.Direct);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_directional_luckymoney_introduction)
  void clickDirIntroduction() {
    Intent intent = new Intent(this, IntroduceActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_button_leader)
  void clickLeader() {
    // The leader button reuses the Lucky kind and adds "isLeader". PackActivity reads the same
    // flag to hide its send button.
    Intent intent = new Intent(this, CreateActivity.class);
    intent.putExtra("type", LMType.Lucky);
    intent.putExtra("isLeader", true);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_my_send_luckymoney)
  void clickMySend() {
    Intent intent = new Intent(this, SentActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.lm_main_my_received_luckymoney)
  void clickMyReceive() {
    Intent intent = new Intent(this, ReceivedActivity.class);
    startActivity(intent);
  }
}
