package com.drarezo.muc.api.callback;

import com.drarezo.muc.api.model.UserDetail;

/**
 * 用户信息回调
 */
public interface MucUserInfoCallback extends MucCallback<UserDetail> {
}
