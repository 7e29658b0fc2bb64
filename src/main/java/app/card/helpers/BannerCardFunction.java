/*
 * Passes each Result to WPlaceBannerCard.cacheAdResult and emits that same object, so it can sit
 * in an RxJava chain as a side-effect step.
 */
package app.card.helpers;

import com.drarezo.app.card.WPlaceBannerCard;
import com.drarezo.http.result.Result;

import io.reactivex.functions.Function;

public final class BannerCardFunction implements Function<Result, Result> {
    /**
     * Stateless shared instance; the private constructor leaves it as the only one.
     */
    public static final BannerCardFunction INSTANCE = new BannerCardFunction();

    private BannerCardFunction() {
    }

    @Override
    public Result apply(Result result) throws Exception {
        WPlaceBannerCard.cacheAdResult(result);
        return result;
    }
}
