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
        // ignore
    }

}
