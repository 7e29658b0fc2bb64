package eventbus.index.rx.transformer;

import com.drarezo.base.BaseApplication;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.AbsRequestReLoginFunction;
import com.drarezo.http.rx.ExpiredRetry;
import com.drarezo.http.rx.IGetRequestReLoginFunction;
import com.drarezo.http.rx.NeverRequestReLoginFunction;

/**
 * Passes a REST call's Results on; a Result whose token has expired sends the call through the
 * app's re-login (the application's IGetRequestReLoginFunction) and resubscribes to it. Without
 * such an application the expiry ends the stream as an AccessTokenExpiredException.
 */
public class ResultTransformer<T extends Result> extends ExpiredRetry<T> {

    public ResultTransformer() {
        super(reLoginFunction());
    }

    private static AbsRequestReLoginFunction<?> reLoginFunction() {
        BaseApplication application = BaseApplication.getInstance();
        if (application instanceof IGetRequestReLoginFunction) {
            return ((IGetRequestReLoginFunction) application).getReLoginFunction();
        }
        return new NeverRequestReLoginFunction<>();
    }
}
