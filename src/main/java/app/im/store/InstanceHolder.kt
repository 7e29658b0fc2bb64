/*
 * Lazily creates one shared InstanceHolder, built under a lock on the first getInstance call.
 */
package app.im.store

class InstanceHolder {

    companion object {
        private val lock = Any()

        private var instance: InstanceHolder? = null

        fun getInstance(): InstanceHolder {
            if (instance == null) {
                synchronized(lock) {
                    // Rechecked under the lock so concurrent first calls build only one instance.
                    if (instance == null) instance = InstanceHolder()
                }
            }
            return instance!!
        }
    }



}
