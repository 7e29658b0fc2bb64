/*
 * Upload timing constants in milliseconds: a one-second delay and a fifteen-second timeout.
 */
package app.upload

internal object UploadConfig{


    const val delayMillis: Long = 1*1000

    const val timeoutMillis: Long = 15*1000
}
