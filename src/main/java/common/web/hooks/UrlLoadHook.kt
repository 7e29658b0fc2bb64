package common.web.hooks

/**
 * The point where a pop-up page (the employee-care dialog) has been handed its address. The app tracks nothing
 * there; the call stays so that a tracker can be hooked on it.
 */
class UrlLoadHook {
    companion object {
        fun onUrlLoaded() {
        }
    }
}
