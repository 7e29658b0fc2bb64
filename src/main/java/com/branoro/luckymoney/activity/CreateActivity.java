/*
 * Lets a user set up a red envelope of one of three kinds (Lucky, Common or Direct), checks the
 * amount and count as they are typed, then creates the envelope on the server and hands payment
 * off through EventBus. onCreate reads the launch extras and calls afterViews, which lays out the
 * screen for the current type and attaches text watchers. After each edit the watchers run check,
 * or the looser check2 for a leader; these keep the shared fields quantity, total and sum up to
 * date and enable or disable the send button. A send tap goes through clickSummit and handlePay. A
 * Direct envelope first opens a member chooser whose result arrives in onActivityResult, and each
 * route then calls generateRed, whose response goes to newHandlePay. That method stores newValue
 * and posts a WalletPayLuckyMoneyEvent, and the LmPayEvent handler later reads newValue, so it
 * depends on newHandlePay having run first.
 */
package com.branoro.luckymoney.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.log.MLog;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.commonui.event.WalletPayLuckyMoneyEvent;
import com.branoro.luckymoney.R;
import com.branoro.luckymoney.R2;
import com.branoro.luckymoney.adapter.GreetListAdapter;
import com.branoro.luckymoney.bean.LMBean;
import com.branoro.luckymoney.event.LmChatEvent;
import com.branoro.luckymoney.event.LmPayEvent;
import com.branoro.luckymoney.model.LMBase;
import com.branoro.luckymoney.model.LMPayResult;
import com.branoro.luckymoney.model.LMRedEnvelopeInfo;
import com.branoro.luckymoney.rest.request.PackRedEnvelopeRequest;
import com.branoro.luckymoney.type.LMType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建红包界面
 */
public class CreateActivity extends BaseRpActivity {
    /**
     * Tag passed to MLog when check or check2 catches a parse failure.
     */
    private static String TAG = CreateActivity.class.getSimpleName();
    @BindString(R2.string.lm_luckymoney)
    String lm_luckymoney;
    @BindString(R2.string.lm_total_money)
    String lm_total_money;
    @BindString(R2.string.lm_individual_amount)
    String lm_individual_amount;
    @BindArray(R2.array.lm_greeting_type_arr)
    String[] lm_greeting_type_arr;
    @BindArray(R2.array.lm_greeting_arr)
    String[] lm_greeting_arr;

    /**
     * Each type tab switches the envelope kind, lays the screen out again and revalidates. This is
     * needed because sum means the entered amount for Lucky but amount × quantity for the other
     * two kinds.
     */
    @OnClick(R2.id.lm_create_type_tv1)
    void clickType1() {
        type = LMType.Lucky;
        afterViews();
        check();
    }

    @OnClick(R2.id.lm_create_type_tv2)
    void clickType2() {
        type = LMType.Common;
        afterViews();
        check();
    }

    @OnClick(R2.id.lm_create_type_tv3)
    void clickType3() {
        type = LMType.Direct;
        afterViews();
        check();
    }

    /**
     * Opens an action sheet listing the greeting types and greetings from the bound arrays.
     */
    @OnClick(R2.id.lm_letter_et)
    void clickChoose() {
       final GreetListAdapter adapter = new GreetListAdapter();
        adapter.setData(lm_greeting_type_arr, lm_greeting_arr);
        final McActionSheet mcActionSheet = new McActionSheet.Builder().setAdapter(adapter).build();
        adapter.setOnItemClickListener(new GreetListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String color, String t, int position) {
                // Picking an item copies its text into the greeting field and closes the sheet.
                // The sheet is declared final so that this listener can reach it.
                greeting_et.setText(t);
                mcActionSheet.dismiss();
            }
        });
        mcActionSheet.show(getSupportFragmentManager());
    }

    @BindView(R2.id.lm_create_type_tv1)
    TextView type1_tv;
    @BindView(R2.id.lm_create_type_tv2)
    TextView type2_tv;
    @BindView(R2.id.lm_create_type_tv3)
    TextView type3_tv;

    @BindView(R2.id.lm_create_send_btn)
    Button summit_btn;
    @BindView(R2.id.lm_create_srl)
    ScrollView lm_create_sv;
    @BindView(R2.id.lm_create_greeting_et)
    EditText greeting_et;
    @BindView(R2.id.lm_reate_sum_tv)
    TextView sum_tv;
    @BindView(R2.id.lm_create_total_iv)
    ImageView total_iv;
    @BindView(R2.id.lm_create_total_tv)
    TextView total_tv;
    @BindView(R2.id.lm_create_total_et)
    EditText total_et;
    @BindView(R2.id.lm_create_total_tips_tv)
    TextView total_tips_tv;
    @BindView(R2.id.lm_create_quantity_tv)
    TextView quantity_tv;
    @BindView(R2.id.lm_create_quantity_tips_tv)
    TextView quantity_tips_tv;
    @BindView(R2.id.lm_create_ge_tv)
    TextView lm_create_ge_tv;
    @BindView(R2.id.lm_create_yuan_tv)
    TextView lm_create_yuan_tv;
    @BindView(R2.id.lm_create_quantity_et)
    EditText quantity_et;
    @BindView(R2.id.lm_create_quantity_ll)
    View quantity_layout;
    @BindView(R2.id.lm_create_change_ll)
    View change_layout;
    @BindView(R2.id.lm_create_error_tv)
    TextView error_tv;
    /**
     * Response of the last successful pack call. newHandlePay sets it, and both the legacy pay
     * parameters and the LmPayEvent handler read it, so those run only after a pack has succeeded.
     */
    private LMRedEnvelopeInfo newValue;

    /**
     * Envelope kind, taken first from the "type" extra and afterwards from the tabs. afterViews
     * and check switch on it, and a switch on a null enum throws, so the extra must be present.
     */
    LMType type;
    boolean isSingle;//是否单聊
    boolean isLeader;
    /**
     * When true, afterViews shows change_layout; otherwise that layout is hidden.
     */
    boolean change;
    String uid;
    String sid;
    /**
     * When above zero, it is only shown as a group-size hint under the quantity and plays no part
     * in validation.
     */
    int limit;
    /**
     * quantity is the count parsed by the last check. groupNum caps the count for Direct envelopes
     * and is 10 when the "members" extra is absent.
     */
    private int quantity, groupNum;
    /**
     * total is the parsed amount field. sum is the full value of the envelope: total itself for
     * Lucky, and total × quantity for Common and Direct. afterViews resets both to zero.
     */
    private BigDecimal sum, total;


    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.lm_redee);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm_create);
        ButterKnife.bind(this);
        // Every setting comes from the launching intent. uid is the single-chat receiver, sid is
        // the conversation id passed to the chooser and to the chat event, and the boolean extras
        // default to false.
        type = (LMType) getIntent().getSerializableExtra("type");
        change = getIntent().getBooleanExtra("change", false);
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        uid = getIntent().getStringExtra("uid");
        sid = getIntent().getStringExtra("sid");
        limit = getIntent().getIntExtra("limit", 0);
        isLeader = getIntent().getBooleanExtra("isLeader", false);
        groupNum = getIntent().getIntExtra("members", 10);//红包人数限制 默认10
        afterViews();
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.lm_back;
    }

    public void afterViews() {
        // Both amounts are reset on each layout pass, so a send tap after a type switch finds sum
        // at zero until the next validation runs.
        total = new BigDecimal(0);
        sum = new BigDecimal(0);
        /**
         * 个人情况下默认1个
         */
        if (isSingle) {
            // Hiding the quantity row fixes the count at 1, so for Common and Direct the sum
            // equals the entered amount.
            quantity_layout.setVisibility(View.GONE);
            quantity_et.setText("1");
            total_et.requestFocus();
        }
        // The first greeting is shown as a hint. getPackRedEnvelopeRequest sends this hint as the
        // message when the field is left empty.
        greeting_et.setHint(lm_greeting_arr[0]);
        // Each type hides its own tab and shows the other two, so the visible tabs are exactly the
        // kinds the user can switch to.
        switch (type) {
            case Lucky:
                setToolbarTitle(R.string.lm_fightluck_luckymoney);
                type1_tv.setVisibility(View.GONE);
                type2_tv.setVisibility(View.VISIBLE);
                type3_tv.setVisibility(View.VISIBLE);
                break;
            case Common:
                setToolbarTitle(R.string.lm_common_luckymoney);
                type1_tv.setVisibility(View.VISIBLE);
                type2_tv.setVisibility(View.GONE);
                type3_tv.setVisibility(View.VISIBLE);
                break;
            case Direct:
                setToolbarTitle(R.string.lm_directional_luckymoney);
                type1_tv.setVisibility(View.VISIBLE);
                type2_tv.setVisibility(View.VISIBLE);
                type3_tv.setVisibility(View.GONE);
                break;
        }

        ((TextView) (getToolbar().findViewById(getToolbarTitleId()))).setTextColor(Color.WHITE);


        // For Lucky the amount field holds the whole envelope and gets the extra icon. For the
        // other kinds it is a per-person amount, with a tip of 200 for Common and 1000 for Direct,
        // matching the limits in check.
        if (type == LMType.Lucky) {
            total_tv.setText(lm_total_money);
            total_iv.setVisibility(View.VISIBLE);
            total_tips_tv.setText(getString(R.string.lm_everyone_get_one_random));
        } else {
            total_tv.setText(lm_individual_amount);
            total_iv.setVisibility(View.GONE);
            if (type == LMType.Common) {
                total_tips_tv.setText(getString(R.string.lm_amount_each_max200));
            } else if (type == LMType.Direct) {
                total_tips_tv.setText(getString(R.string.lm_amount_each_max1000));
            }
        }

        if (sum.compareTo(BigDecimal.ZERO) > 0 && quantity > 0) {
            sum_tv.setText("¥" + sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
            if (type == LMType.Lucky) {
                total_et.setText(sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
            } else {
                total_et.setText(sum.divideToIntegralValue(new BigDecimal(quantity)).setScale(2, BigDecimal.ROUND_DOWN).toString());
            }
        }
        // The change row is visible only when the launch extra asked for it.
        change_layout.setVisibility(change ? View.VISIBLE : View.GONE);
        if (limit > 0) {
            quantity_tips_tv.setVisibility(limit > 0 ? View.VISIBLE : View.GONE);
            quantity_tips_tv.setText(String.format(getString(R.string.lm_group_total_people), limit));
        }
        // Typing in the count clears the error line at once, and full validation runs after the
        // text changes.
        quantity_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                error_tv.setVisibility(View.GONE);
                error_tv.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leader's envelope goes through check2, which leaves out the upper limits that
                // check enforces.
                if (isLeader) {
                    check2();
                } else {
                    check();
                }
            }
        });
        total_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isLeader) {
                    check2();
                } else {
                    check();
                }
            }
        });
        // throttleFirst ignores further taps for 500 ms after one is accepted, so a quick double
        // tap cannot start two sends.
        RxView.clicks(summit_btn).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                clickSummit();
            }
        });
    }
    /**
     * Uses the sum left by the last validation. A sum of 0 stops here with a toast. A sum of 6000
     * first asks for confirmation and pays only on OK, and cancelling does nothing. A sum of 100
     * pays straight away.
     */
    void clickSummit() {
        if (sum.compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.showShort(CreateActivity.this, getString(R.string.lm_error_gt_0));
            return;
        }
        if (sum.compareTo(new BigDecimal(5000)) >= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.lm_tips_max5000);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handlePay();
                }
            });
            builder.setNegativeButton(R.string.cancel, null);
            builder.setCancelable(false);
            builder.show();
            return;
        }
        handlePay();
    }

    /**
     * A Direct envelope needs receivers first. The chooser is limited to quantity selections and
     * has select-all disabled, and request code 100 is the one onActivityResult matches. The other
     * kinds pack at once with an empty receiver list.
     */
    void handlePay() {
        if (type == LMType.Direct) {
            /**
             * action 11：选择红包接收人
             */
            Intent intent = new Intent(getPackageName() + ".ChooseActivity");
            intent.putExtra("forceMulti", true);
            intent.putExtra("sid", sid);
            intent.putExtra("maxSelectedCount", quantity);
            intent.putExtra("actionType",11);
            intent.putExtra("supportSelectAll",false);
            startActivityForResult(intent,100);
        } else {
            generateRed("");
        }
    }

    /**
     * Runs on the main thread with the server's pack response. On success it keeps the response in
     * newValue and starts payment by one of two routes; on failure it shows the message mapped to
     * the response code.
     */
    private void newHandlePay(LMRedEnvelopeInfo redEnvelopeInfo) {
        if (redEnvelopeInfo.isSuccess()) {
            newValue = redEnvelopeInfo;
            // New pay route: the server is asked for payment details for this rid together with
            // device data. When both url and param are returned, they are posted to the wallet as
            // a WalletPayLuckyMoneyEvent.
            if(LMBean.getInstance(this).useNewPay()){
                Map<String, String> parameter = new HashMap<>(5);
                parameter.put("rid", String.valueOf(redEnvelopeInfo.getData().getRid()));
                parameter.put("uid", getLastUid());
                parameter.put("ip", NetworkUtils.getLocalIpAddress());
                parameter.put("imei", DeviceUtils.getAndroidID(this));
                parameter.put("mac", NetworkUtils.getMacAddress());
                LMBean.getInstance(this).getRestClient().redpackPay(parameter).subscribeOn(Schedulers.newThread())
                        .subscribe(new Consumer<LMPayResult>() {
                            @Override
                            public void accept(LMPayResult result) throws Exception {
                                LMPayResult.PayResult pr = result.getData();
                                if (pr == null || TextUtils.isEmpty(pr.getUrl()) || TextUtils.isEmpty(pr.getParam())) {
                                    ToastUtils.showShort(CreateActivity.this, "支付红包返回参数异常，返回的URL和param参数不能为空");
                                } else {
                                    TreeMap<String, String> map = new TreeMap<>();
                                    map.put("url", result.getData().getUrl());
                                    map.put("param", result.getData().getParam());
                                    EventBus.getDefault().post(new WalletPayLuckyMoneyEvent(map));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(CreateActivity.this, "支付红包失败，接口redpackPay返回值为空");
                            }
                        });
            } else {
                // Legacy route: the wallet event carries the envelope details directly. The amount
                // is in cents after truncating to 2 decimals, so 12.345 becomes 12.34 and then
                // "1234". timeoutSec 86400 is one day.
                TreeMap<String, String> params = new TreeMap<>();
                params.put("packId", String.valueOf(newValue.getData().getRid()));
                params.put("subject", "测试，暂时固定");
                params.put("type", String.valueOf(newValue.getData().getType()));
                params.put("message",newValue.getData().getMessage());
                params.put("amount", newValue.getData().getTotalAmount().setScale(2, BigDecimal.ROUND_DOWN).movePointRight(2).toString());
                params.put("timeoutSec", "86400");
                EventBus.getDefault().post(new WalletPayLuckyMoneyEvent(params));
            }
        } else {
            ToastUtils.showShort(this, LMBean.getInstance(this).getStatusCodeMap().get(redEnvelopeInfo.getCode()));
        }

    }

    /**
     * Receives the wallet's payment outcome. On success it uses newValue, so it must arrive only
     * after newHandlePay has stored a pack result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LmPayEvent event) {
        // On success the chat event must be posted before finish(). The pay-result report is not
        // tied to the lifecycle, so finishing does not cancel it.
        if (event.isSuccess()) {
            LmChatEvent lmChatEvent = new LmChatEvent();
            lmChatEvent.setLmType(newValue.getData().getType());
            lmChatEvent.setRid(newValue.getData().getRid());
            lmChatEvent.setMessage(newValue.getData().getMessage());
            lmChatEvent.setReceiveId(sid);
            lmChatEvent.setReceiveUid(uid);
            // A missing or empty sendee is sent as an empty string, so the chat event never
            // carries null here.
            lmChatEvent.setReveiveIds(TextUtils.isEmpty(newValue.getData().getSendee()) ? "" : newValue.getData().getSendee());
            lmChatEvent.setSendId(getLastUid());
            lmChatEvent.setSendRecordId(newValue.getData().getSendRecordId());
            EventBus.getDefault().post(lmChatEvent);

            // Reports the wallet's result code and info for this rid back to the server, and only
            // logs the reply or the error.
            Map<String, String> parameter = new HashMap<>(4);
            parameter.put("rid", String.valueOf(newValue.getData().getRid()));
            parameter.put("payResult", event.getResult());
            parameter.put("payResultInfo", event.getRetinfo());
            parameter.put("uid", getLastUid());

            LMBean.getInstance(getContext()).getRestClient().redpackPayResult(parameter)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<LMBase>() {
                        @Override
                        public void accept(LMBase base) throws Exception {
                            MLog.i("redpackPayResult: " + base.toJson());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.e("redpackPayResult error:" + throwable.getMessage());
                        }
                    });
            finish();
        } else {
            // On failure, ErrorHandler gets the first chance to show a throwable. When it reports
            // that it did not, or when there is no throwable, the event's own message is toasted.
            // The send button is enabled again so the user can retry.
            if (event.getThrowable() != null) {
                if (!ErrorHandler.showError(getApplicationContext(), event.getThrowable())) {
                    ToastUtils.showShort(this,event.getErrMsg());
                }
            } else {
                ToastUtils.showShort(this,event.getErrMsg());
            }
            summit_btn.setEnabled(true);
        }
    }


    /**
     * Packs the envelope on the server. receivedIds is the comma-joined chooser result for Direct
     * and empty for the other kinds.
     */
    void generateRed(String receivedIds) {
        // The button stays disabled while the request runs. The error callback here or a failed
        // payment event enables it again.
        summit_btn.setEnabled(false);
        showLoading();
        PackRedEnvelopeRequest request = getPackRedEnvelopeRequest(receivedIds);
        TreeMap<String, String> params = LMBean.getInstance(this).createTreeMap(request);
        LMBean.getInstance(this).getRestClient()
                .packRedEnvelope(params)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LMRedEnvelopeInfo>() {
                    @Override
                    public void accept(LMRedEnvelopeInfo redEnvelopeInfo) throws Exception {
                        hideTipsDialog();
                        newHandlePay(redEnvelopeInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideTipsDialog();
                        summit_btn.setEnabled(true);
                        ToastUtils.showShort(CreateActivity.this, getString(R.string.lm_generate_fail));
                        MLog.e("packRedEnvelope error:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Handles only a chooser result (request code 100, RESULT_OK). "uidAppkeyMapJson" is read as a
     * JSON array of objects, and each non-empty "account" is joined with commas. For example, a,
     * empty and b give "a,b". Malformed JSON is printed, and whatever was joined before the
     * failure is still sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if(resultCode==RESULT_OK && requestCode==100){
           String uidAppkeyMapJson = data.getStringExtra("uidAppkeyMapJson");
           StringBuilder stringBuilder = new StringBuilder();
           try {
               JSONArray array = new JSONArray(uidAppkeyMapJson);
               for (int i = 0; i < array.length(); i++) {
                   JSONObject jsonObject1 = array.optJSONObject(i);
                   String account = jsonObject1.optString("account");
                   if (!TextUtils.isEmpty(account)) {
                       stringBuilder.append(account).append(",");
                   }
               }
               // A comma follows every appended account, so when any account exists the last
               // character is always a stray comma.
               if (stringBuilder.lastIndexOf(",") > -1) {
                   stringBuilder.deleteCharAt(stringBuilder.length() - 1);
               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
           generateRed(stringBuilder.toString());
        }
    }

    /**
     * Every validation error also disables send, so clickSummit cannot be reached while an error
     * is shown.
     */
    void showError(int res) {
        summit_btn.setEnabled(false);
        error_tv.setVisibility(View.VISIBLE);
        error_tv.setText(getResources().getText(res));
    }

    /**
     * Resets both rows to black and enables send. check calls it first so that earlier errors do
     * not linger.
     */
    void hideError() {
        quantityLayoutToBlack();
        totalLayoutToBlack();
        summit_btn.setEnabled(true);
        error_tv.setVisibility(View.GONE);
        error_tv.setText("");
    }


    /**
     * Validates in a fixed order and stops at the first failure: count present and positive, count
     * within its limit, amount present, amount at least 0.01, at most two decimals, greeting
     * length, per-type limits, and finally a sum of at most 10000. Only a full pass updates the
     * sum label.
     */
    private void check() {
        try {
            hideError();
            String quantityStr = quantity_et.getText().toString();
            String totalStr = total_et.getText().toString();
            String greetingStr = greeting_et.getText().toString().replaceAll("\n", "");
            if (TextUtils.isEmpty(quantityStr)) {
                showError(R.string.lm_error_quantity1);
                return;
            } else {
                // Non-digit or out-of-range text such as "99999999999" makes Integer.valueOf
                // throw, and the outer catch disables send.
                quantity = Integer.valueOf(quantityStr) ;
                if (quantity <= 0) {
                    quantityLayoutToRed();
                    showError(R.string.lm_error_quantity1);
                    return;
                } else {
                    // The count limit depends on the kind: group size (groupNum) for Direct, 1000
                    // for the others.
                    if (type == LMType.Direct) {//指定红包只受群人数限制
                        if (quantity > groupNum) {
                            quantityLayoutToRed();
                            showError(R.string.lm_error_max_group_num);
                            return;
                        }
                    } else {
                        if (quantity > 1000) {
                            quantityLayoutToRed();
                            showError(R.string.lm_error_quantity1000);
                            return;
                        }
                    }
                }
            }
            // An empty amount disables send without showing any message.
            if (TextUtils.isEmpty(totalStr)) {
                summit_btn.setEnabled(false);
                return;
            }
            float aFloat = Float.valueOf(totalStr);
            // The float test rejects zero and near-zero amounts before the BigDecimal is built.
            // Text such as "." or "abc" makes Float.valueOf throw, and the outer catch logs it
            // and disables the send button.
            if (aFloat < 0.009) {
                totalLayoutToRed();
                showError(R.string.lm_error_min);
                return;
            }
            try {
                // "1.234" splits into "1" and "234", and three decimals are rejected. "5." splits
                // into just "5" because trailing empty parts are dropped, so index 1 throws and
                // the catch shows the same error.
                if (isFloat(totalStr) && totalStr.split("\\.")[1].length() > 2) {
                    showError(R.string.lm_error_min_unit);
                    totalLayoutToRed();
                    return;
                }
            } catch (Exception e) {
                showError(R.string.lm_error_min_unit);
                totalLayoutToRed();
                return;
            }
            total = new BigDecimal(totalStr);
            if (total.compareTo(new BigDecimal(0.009)) < 0) {
                showError(R.string.lm_error_min);
                totalLayoutToRed();
                return;
            }
            // The greeting is measured after its newlines are removed, and the limit is 30
            // characters.
            if (greetingStr.length() > 30) {
                showError(R.string.lm_error_maxstr30);
                return;
            }
            switch (type) {
                case Lucky:
                    // For Lucky the limits apply to the average share, worked out to 10 places.
                    // Total 1 over 200 people gives 0.005, which is below the minimum. Total 500
                    // over 2 gives 250, which is above 200.
                    BigDecimal divide = total.divide(new BigDecimal(quantity), 10, BigDecimal.ROUND_HALF_UP);
                    if (divide.compareTo(new BigDecimal(0.0099)) < 0) {
                        totalLayoutToRed();
                        showError(R.string.lm_error_min);
                        return;
                    }
                    if (divide.compareTo(new BigDecimal(200)) > 0) {
                        showError(R.string.lm_error_max200);
                        totalLayoutToRed();
                        return;
                    }
                    sum = total;
                    break;
                case Common:
                    // For Common the field is per person. It may not exceed 200, and the sum is
                    // that amount times the count.
                    if (total.compareTo(new BigDecimal(200)) > 0) {
                        showError(R.string.lm_error_max200);
                        totalLayoutToRed();
                        return;
                    }
                    sum = total.multiply(new BigDecimal(quantity));
                    break;
                case Direct:
                    if (total.compareTo(new BigDecimal(1000)) > 0) {
                        showError(R.string.lm_error_max1000);
                        totalLayoutToRed();
                        return;
                    }
                    sum = total.multiply(new BigDecimal(quantity));
                    break;
                default:
                    return;
            }
            // The overall cap applies to every kind. For example, Common 150 × 80 = 12000 exceeds
            // 10000 and is rejected.
            if (sum.compareTo(new BigDecimal(10000)) > 0) {
                showError(R.string.lm_error_total10000);
                totalLayoutToRed();
                return;
            }
            // Reached only when every rule passes. The sum is shown truncated, so 7.559 displays
            // as ¥7.55.
            sum_tv.setText("¥" + sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
            hideError();
        } catch (Exception e) {
            summit_btn.setEnabled(false);
            MLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Follows the same parsing order as check. It also drops the float pre-check and the
     * two-decimal rule, while Lucky keeps the 0.0099 minimum average.
     */
    private void check2() {
        try {
            // This is the leader variant. It sets no upper quantity limit, no per-person maximum
            // and no 10000 cap. As in check(), Common and Direct take the per-person amount, so
            // sum is total × quantity.
            hideError();
            String quantityStr = quantity_et.getText().toString();
            String totalStr = total_et.getText().toString();
            String greetingStr = greeting_et.getText().toString().replaceAll("\n", "");
            if (TextUtils.isEmpty(quantityStr)) {
                showError(R.string.lm_error_quantity1);
                return;
            } else {
                quantity = Integer.valueOf(quantityStr) ;
                if (quantity <= 0) {
                    quantityLayoutToRed();
                    showError(R.string.lm_error_quantity1);
                    return;
                }
            }
            // An empty total makes the BigDecimal constructor throw. The catch logs it and
            // disables the send button.
            total = new BigDecimal(totalStr);
            if (total.compareTo(new BigDecimal(0.009)) < 0) {
                showError((R.string.lm_error_min));
                totalLayoutToRed();
                return;
            }
            if (greetingStr.length() > 30) {
                showError((R.string.lm_error_maxstr30));
                return;
            }
            switch (type) {
                case Lucky:
                    BigDecimal divide = total.divide(new BigDecimal(quantity), 10, BigDecimal.ROUND_HALF_UP);
                    if (divide.compareTo(new BigDecimal(0.0099)) < 0) {
                        totalLayoutToRed();
                        showError((R.string.lm_error_min));
                        return;
                    }
                    sum = total;
                    sum_tv.setText("¥" + sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
                    hideError();
                    break;
                case Common:
                case Direct:
                    sum = total.multiply(new BigDecimal(quantity));
                    sum_tv.setText("¥" + sum.setScale(2, BigDecimal.ROUND_DOWN).toString());
                    hideError();
                    break;
                default:
                    return;
            }
        } catch (Exception e) {
            summit_btn.setEnabled(false);
            MLog.e(TAG, e.getMessage());
        }

    }

    /**
     * True whenever the text contains a dot, so "3." and ".5" both count.
     */
    public boolean isFloat(String number) {
        return number.lastIndexOf(".") > -1;
    }

    /**
     * Marks the quantity row in the warning colour; quantityLayoutToBlack undoes it.
     */
    private void quantityLayoutToRed() {
        quantity_tv.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
        quantity_et.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
        lm_create_ge_tv.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
    }

    private void quantityLayoutToBlack() {
        quantity_tv.setTextColor(ContextCompat.getColor(this,R.color.black));
        quantity_et.setTextColor(ContextCompat.getColor(this,R.color.black));
        lm_create_ge_tv.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Marks the amount row in the warning colour; totalLayoutToBlack undoes it.
     */
    private void totalLayoutToRed() {
        total_tv.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
        total_et.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
        lm_create_yuan_tv.setTextColor(ContextCompat.getColor(this, R.color.lm_redwarn));
    }
    private void totalLayoutToBlack() {
        total_tv.setTextColor(ContextCompat.getColor(this, R.color.black));
        total_et.setTextColor(ContextCompat.getColor(this, R.color.black));
        lm_create_yuan_tv.setTextColor(ContextCompat.getColor(this, R.color.black));
    }
    /**
     * Sets the alpha of the whole window, from 0 for fully transparent to 1 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the pack request from the current validated state, so sum and quantity must come from
     * a passing check or check2.
     */
    private PackRedEnvelopeRequest getPackRedEnvelopeRequest(String receivedIds) {
        PackRedEnvelopeRequest request = new PackRedEnvelopeRequest();
        request.setJid(getLastUid());
            // A null or empty single-chat receiver is sent as an empty string.
            if (!TextUtils.isEmpty(uid)) {
                request.setReceived_id(uid);
            } else {
                request.setReceived_id("");
            }

        // The receiver list is set only for Direct envelopes.
        if (type == LMType.Direct) {
            request.setReceived_ids(receivedIds);
        }

        // An empty greeting falls back to the hint, which afterViews sets to the first preset
        // greeting.
        request.setMessage(greeting_et.getText().length() == 0 ? greeting_et.getHint().toString().trim() : greeting_et.getText().toString().trim());
        request.setQuantity(String.valueOf(quantity));
        // Sent in BigDecimal's plain form, without scaling. For example, Common 2.5 × 3 is sent as
        // "7.5".
        request.setTotal_amount(String.valueOf(sum));
        request.setType(String.valueOf(type.getType()));
        // The unit amount sent is sum ÷ quantity truncated to 2 decimals. For example, sum 20 with
        // quantity 8 gives 2.50.
        request.setUnit_amount(sum.divide(new BigDecimal(quantity), 2, BigDecimal.ROUND_DOWN).toString());
        // Leader envelopes are tagged with src "mxp"; all others send an empty src.
        if(isLeader){
            request.setSrc("mxp");
        }else{
            request.setSrc("");
        }

        request.setAccessToken(getAccessToken());
        return request;
    }

}
