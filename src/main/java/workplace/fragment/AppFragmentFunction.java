/*
 * Passes each Result to AppFragment.cacheAdResult and emits that same object, so it can sit in an
 * RxJava chain as a side-effect step.
 */
package workplace.fragment;

import com.drarezo.app.fragment.AppFragment;
import com.drarezo.http.result.Result;

import io.reactivex.functions.Function;

public final class AppFragmentFunction implements Function<Result, Result> {
    public static final AppFragmentFunction INSTANCE = new AppFragmentFunction();

    private AppFragmentFunction() {
    }

    @Override
    public Result apply(Result result) throws Exception {
        AppFragment.cacheAdResult(result);
        return result;
    }

}
