package app.db.entity

import android.database.ContentObserver
import android.os.Handler
import com.j256.ormlite.dao.Dao

open class DaoChangeObserver : ContentObserver, Dao.DaoObserver {

    constructor(handler: Handler) : super(handler)

    override fun onChange(selfChange: Boolean) {
        // Routes ContentObserver callbacks into the ORMLite no-argument onChange.
        onChange()
    }

    override fun onChange() {
        // A DAO write (ORMLite calls this on the writing thread) reaches onChange(selfChange) on
        // this observer's handler.
        dispatchChange(false, null)
    }

}
