/*
 * Applies IMTime.fix to each message not marked offline, and never filters anything out, so it
 * runs only for its side effect.
 */
package com.drarezo.im.filter;

import androidx.annotation.NonNull;

import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMMessage;

public class IMTimeFixHandler implements MsgFilter {

	@Override
	public boolean filter(@NonNull IMMessage item) {
		if (!item.isOffline()) {
			IMTime.fix(item);
		}
		return false;
	}
}
