package com.drarezo.me.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.SizeUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.branoro.utils.VCardUtil;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A member's QR code card (extras "uid" and "appkey"; the signed-in user by default): a vCard
 * whose X-IDENTIFY "package#chat#uid#appkey" makes the scanning app open the member's card.
 */
public class MyQrCodeActivity extends McBaseActivity {

    public ImageView qrcodeIV;
    public String uid;
    public String appkey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        setToolbarTitle(getString(R.string.p_me_my_qrcode));
        uid = getIntent().getStringExtra("uid");
        appkey = getIntent().getStringExtra("appkey");
        if (TextUtils.isEmpty(uid)) {
            uid = MucSdk.uid();
        }
        if (TextUtils.isEmpty(appkey)) {
            appkey = MucSdk.appKey();
        }
        qrcodeIV = findViewById(R.id.my_info_qrcode);
        GlideUtil.createContactHead(findViewById(R.id.my_info_qrcode_head), uid, appkey);
        loadCard();
    }

    private void loadCard() {
        Observable.fromCallable(() -> {
            OrganizationUser user = OrgDaoFactory.getUserDao(this).searchUserByUid(uid, appkey);
            return user != null ? user : new OrganizationUser();
        }).subscribeOn(Schedulers.io())
                .map(user -> {
                    String name = TextUtils.isEmpty(user.getName()) ? null : OrgUtils.getShowName(user);
                    int size = SizeUtils.dp2px(this, 240);
                    Bitmap bitmap = VCardUtil.createVcard2DCode(this, VCardUtil.createVcardData(name, user.getMobile(), null,
                            user.getMail(), null, user.getPositionname(), getPackageName() + "#chat#" + uid + "#" + appkey), size);
                    return new Object[]{name == null ? uid : name, bitmap};
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(card -> {
                    ((TextView) findViewById(R.id.my_info_qrcode_title)).setText((String) card[0]);
                    qrcodeIV.setImageBitmap((Bitmap) card[1]);
                }, MLog::e);
    }
}
