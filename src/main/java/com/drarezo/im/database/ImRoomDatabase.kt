/*
 * Exposes one shared ImRoomDatabase through the companion's instatce property, which checks
 * INSTANCE and takes LOCK before returning it.
 */
package com.drarezo.im.database

class ImRoomDatabase {
    companion object {
        private var INSTANCE: ImRoomDatabase? = null

        private val LOCK = Any()

        val instatce: ImRoomDatabase
            get() {
                if (INSTANCE == null) {
                    synchronized(LOCK) {

                    }
                }

                return INSTANCE!!
            }
    }
}
