package com.drarezo.muc.api.callback;

import com.drarezo.muc.api.model.LoginInfo;

/**
 * 当前用户登录信息回调
 */
public interface MucLoginCallback extends MucCallback<LoginInfo> {
}
