/*
 * Single-method check; implementations return true for a message that should be filtered out.
 */
package com.drarezo.im.filter;

import androidx.annotation.NonNull;

import com.drarezo.im.api.model.IMMessage;

public interface MsgFilter {
	boolean filter(@NonNull IMMessage item);
}
