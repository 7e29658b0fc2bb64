/*
 * An RxJava Function on a Boolean stream that hands the captured message and each incoming result
 * to FileBean.markFileNotExistIfFailed, then emits the same result unchanged for the next step.
 */
package app.im.service;

import com.drarezo.im.api.manager.FileBean;
import com.drarezo.im.api.model.IMMessage;

import io.reactivex.functions.Function;

public final class MessageFileMarker implements Function<Boolean, Boolean> {

  public final IMMessage message;

  public MessageFileMarker(IMMessage imMessage) {
    this.message = imMessage;
  }

  @Override
  public final Boolean apply(Boolean success) throws Exception {
    IMMessage msg = message;
    Boolean isSuccess = success;
    FileBean.markFileNotExistIfFailed(msg, isSuccess);
    return success;
  }
}
