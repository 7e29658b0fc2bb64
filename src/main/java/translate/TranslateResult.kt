/*
 * Holds one parsed translation reply. isSuccess checks the status against a fixed code string.
 */
package translate

data class TranslateResult(

        val status: String,

        val desc: String?,

        val query: String,

        val translation: String

) {

    val isSuccess: Boolean
        get() = "000000" == status
}
