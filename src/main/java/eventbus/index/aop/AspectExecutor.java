package eventbus.index.aop;

import com.drarezo.base.BaseApplication;
import com.drarezo.notification.V5NotificationHelper;
import com.branoro.bean.MucServerListBean;

import org.aspectj.lang.JoinPoint;

/**
 * Runs the app's advice at AOPPoint's login and logout join points (this build weaves no aspect
 * into AOPPoint): after a logout the file servers the user's settings named and every
 * notification are cleared; a login needs nothing more here.
 */
public class AspectExecutor {
    private static final AspectExecutor INSTANCE = new AspectExecutor();

    public static AspectExecutor aspectOf() {
        return INSTANCE;
    }

    public void onLoginOut(JoinPoint point) {
        MucServerListBean.clearFileServerStore();
        V5NotificationHelper.getInstance(BaseApplication.getInstance()).cancelAll();
    }

    public void onLoginSuccess(JoinPoint point) {
    }
}
