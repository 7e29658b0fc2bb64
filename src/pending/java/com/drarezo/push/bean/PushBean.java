/*
 * Static entry point of the push module, holding the single PushBuilder that builder() creates.
 * builder() must run first, or bind, unbind and destroy do nothing and isDebug returns false.
 * Binding takes a path by ROM type. MIUI initialises MiPush and reports to the REST service once
 * MiBean's registration callback fires. EMUI waits for the HMS token callback, and any other type
 * reports straight away. Unbinding clears the vendor side first, then sends an unbind to the REST
 * service, and always resets the success flag.
 */
package com.drarezo.push.bean;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.drarezo.push.RomType;

public class PushBean {

    private static PushBuilder pushBuilder;

    protected static void bindAccount(final String account) {
        if (pushBuilder != null) {
            switch (pushBuilder.getRomType()) {
                case MIUI:
                    // Without both Mi credentials, MIUI binding is skipped entirely, so no REST
                    // bind is sent.
                    if (!TextUtils.isEmpty(pushBuilder.getMiAppid()) && !TextUtils.isEmpty(pushBuilder.getMiAppkey())) {
                        MiBean.init(pushBuilder.getContext(), pushBuilder.getMiAppid(), pushBuilder.getMiAppkey());
                        MiBean.getInstance().bindAccount(account, new MiBean.RegisterCallback() {
                            @Override
                            public void onResult() {
                                PushRestBean.getInstance().bind(pushBuilder, account, true);
                            }
                        });
                    }
                    break;
                case EMUI:
                    // An exception from HMS binding is printed and swallowed, so no REST bind
                    // follows.
                    try {
                        HuaweiBean.getInstance().bind(pushBuilder.getContext(), new HuaweiBean.BindCallback() {
                            @Override
                            public void onResult(String token) {
                                PushRestBean.getInstance().bind(pushBuilder, account, true);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    PushRestBean.getInstance().bind(pushBuilder, account, true);
                    break;
            }
        }
    }

    public static void unbindAccount(String account) {
        try {
            if (pushBuilder != null) {
                switch (pushBuilder.getRomType()) {
                    case MIUI:
                        MiBean.getInstance().unbindAccount(account);
                        PushRestBean.getInstance().bind(pushBuilder, account, false);
                        break;
                    case EMUI:
                        HuaweiBean.getInstance().unbind();
                        PushRestBean.getInstance().bind(pushBuilder, account, false);
                        break;
                    default:
                        PushRestBean.getInstance().bind(pushBuilder, account, false);
                        break;
                }
            }
        } catch (Exception e) {
            LogBean.e(e.getLocalizedMessage());
        } finally {
            // Runs even when an exception was thrown or no builder exists, so isPushSuccess reads
            // false after any unbind attempt.
            PushRestBean.getInstance().setPushSuccess(false);
        }
    }

    protected PushBean() {
    }

    public static void destroy() {
        if (getPushBuilder() != null) {
            if (getPushBuilder().getRomType() == RomType.EMUI) {
                HMSAgent.destroy();
            }
        }
    }

    public static PushBuilder builder(Context context) {
        // Each call replaces the shared builder that every later static call in this class reads.
        pushBuilder = new PushBuilder(context);
        return pushBuilder;
    }

    public static PushBuilder getPushBuilder() {
        return pushBuilder;
    }

    public static boolean isDebug() {
        return pushBuilder != null && pushBuilder.isDebug();
    }

}
