package com.drarezo.im.model

import android.database.ContentObserver
import android.os.Handler
import com.j256.ormlite.dao.Dao

/**
 * Bridges ContentObserver and ORMLite DAO notifications into one onChange(selfChange) override.
 */
open class MemberObserver(handler: Handler) : ContentObserver(handler), Dao.DaoObserver {
    override fun onChange(selfChange: Boolean) {
        onChange()
    }

    override fun onChange() {
        // A DAO write (ORMLite calls this on the writing thread) reaches onChange(selfChange) on
        // this observer's handler.
        dispatchChange(false, null)
    }

}
