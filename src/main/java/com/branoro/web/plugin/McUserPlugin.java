/*
 * Subclass of ConnectUserPlugin whose customUser hook adds nothing to the JSON.
 */
package com.branoro.web.plugin;

import com.drarezo.muc.api.model.UserInfo;

import org.json.JSONObject;

public class McUserPlugin extends ConnectUserPlugin{
    @Override
    public void customUser(JSONObject json, UserInfo userInfo) {
    }
}
