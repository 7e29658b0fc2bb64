/*
 * Turns a Result whose data holds JSON into a TranslateResult, as the last step of
 * TranslateHelper.translate.
 */
package translate

import com.google.gson.Gson
import com.drarezo.http.result.Result
import io.reactivex.functions.Function

object TranslateResultMapper : Function<Result<String>, TranslateResult> {

    override fun apply(it: Result<String>): TranslateResult {
        return Gson().fromJson(it.data, TranslateResult::class.java)
    }

}
