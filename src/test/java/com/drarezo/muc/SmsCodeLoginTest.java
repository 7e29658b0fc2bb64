package com.drarezo.muc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.branoro.AppTestBase;
import com.drarezo.http.result.Result;
import com.drarezo.smscode.AuthByCode;
import com.drarezo.smscode.SmsCodeClient;
import com.drarezo.smscode.SmsCodeProvider;
import com.drarezo.start.activity.VerifyCodeActivity;
import com.drarezo.start.widget.VerificationCodeInputView;
import com.zendetro.izijin.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.mam.SmsCodeApi;

/**
 * SMS-code login: the code sent to the phone, typed on the code screen, confirms the account (the
 * screen closes with RESULT_OK for the login screen); a wrong code is refused.
 */
public class SmsCodeLoginTest extends AppTestBase {
    private SmsCodeApi sms;

    @Before
    public void keepCodes() {
        sms = SmsCodeApi.install(servers.backend);
    }

    private static AuthByCode auth(String code) {
        AuthByCode a = new AuthByCode();
        a.setAccount("13800000002");
        a.setEncrypt(false);
        a.setPassword("bob-pass-2");
        a.setExtras(code);
        return a;
    }

    @Test
    public void codeFromThePhoneLogsInAWrongOneDoesNot() throws Exception {
        SmsCodeClient client = SmsCodeProvider.getInstance().getClient(RuntimeEnvironment.getApplication());
        Result<String> sent = client.smsCode("13800000002").blockingFirst();
        assertTrue(sent.isSuccess());
        assertEquals("0", new JSONObject(sent.getData()).optString("code"));
        String code = sms.lastCode("13800000002");

        Result<String> wrong = client.authByCode(auth(code.equals("000000") ? "111111" : "000000")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals(SmsCodeApi.CODE_WRONG, wrong.getCode());

        // the code screen, as the login screen starts it (VerifyCodeActivity.start)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class)
                .putExtra("username", "13800000002").putExtra("password", "bob-pass-2");
        VerifyCodeActivity screen = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        View ok = screen.findViewById(R.id.okBtn);
        assertFalse(ok.isEnabled());
        ((VerificationCodeInputView) screen.findViewById(R.id.verifyCodeInput)).getEditText().setText(code);
        assertTrue(ok.isEnabled());
        ok.performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
