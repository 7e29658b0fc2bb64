package im.sync;

import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.network.ImResponse;

import app.im.service.AppLogger;

/**
 * Handles the server's answer to the login request and its kick-out notice.
 */
public class LoginResponseHandler {
    public static final LoginResponseHandler instance = new LoginResponseHandler();

    public static LoginResponseHandler getInstance() {
        return instance;
    }

    public void handleLoginResponse(ImResponse response) {
        if (response.isSuccess()) {
            AppLogger.getInstance().i("login success " + response.getRawDataObj());
            LoginPortManager.handleStateResponse(response);
            ConnectStatusManager.getInstance().setStatus(StatusCode.LOGIN_SUCCESS);
            ListenerRegistry.getInstance().getListeners(ImLifecycleListener.class).sync()
                    .dispatch(ImLifecycleListener::onLoginSuccess);
        } else {
            AppLogger.getInstance().e("login failed " + response.getErrorCode() + " " + response.getErrorMsg());
            ConnectStatusManager.getInstance().setStatus(
                    StatusCode.LOGIN_FAILED.code(response.getErrorCode()).msg(response.getErrorMsg()));
        }
    }

    public void handleKickedResponse(ImResponse response) {
        AppLogger.getInstance().w("kicked " + response.getRawDataObj());
        ConnectStatusManager.getInstance().setStatus(
                StatusCode.KICKED.code(response.getErrorCode()).msg(response.getErrorMsg()));
    }
}
