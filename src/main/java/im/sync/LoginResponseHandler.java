package im.sync;

import com.drarezo.im.api.listener.ImLifecycleListener;
import com.drarezo.im.api.listener.UserListener;
import com.drarezo.im.api.manager.UserManager;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.network.ImResponse;

import app.im.service.AppLogger;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the server's answer to the login request and its kick-out notice. After a login the
 * user's feature rights are fetched and handed to the UserListeners.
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
            Observable.defer(UserManager.get()::getAccess).subscribeOn(Schedulers.io()).subscribe(access -> ListenerRegistry.getInstance()
                    .getListeners(UserListener.class).async().dispatch(listener -> listener.refreshAccess(access)), AppLogger.getInstance()::e);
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
