/*
 * Passes each Result to WorkplaceFragment.saveAdResult and emits that same object, so it can sit
 * in an RxJava chain as a side-effect step.
 */
package workplace.fragment;

import com.drarezo.app.fragment.WorkplaceFragment;
import com.drarezo.http.result.Result;

import io.reactivex.functions.Function;

public final class WorkplaceFunction implements Function<Result, Result> {
    public static final WorkplaceFunction INSTANCE = new WorkplaceFunction();

    private WorkplaceFunction() {
    }

    @Override
    public Result apply(Result result) throws Exception {
        WorkplaceFragment.saveAdResult(result);
        return result;
    }
}
