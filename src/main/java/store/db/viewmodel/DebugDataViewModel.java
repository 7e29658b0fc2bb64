package store.db.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.branoro.oss.db.JimDB.JimRoomDataBase;
import com.branoro.oss.db.JimDB.dao.DBDebugEntityDao;
import com.branoro.oss.db.JimDB.entity.DBDebugEntity;

import java.util.Date;
import java.util.List;

import store.db.database.CheckPointDatabase;

/** The uploads' debug records that pages read (the JimDBHelp plugin). */
public class DebugDataViewModel extends AndroidViewModel {
    private final DBDebugEntityDao dao;

    public DebugDataViewModel(@NonNull Application application) {
        super(application);
        dao = JimRoomDataBase.getDatabase(application, CheckPointDatabase.DB_NAME).getDebugEntityDao();
    }

    public List<DBDebugEntity> queryByTaskId(long taskId) {
        return dao.searchTaskid(taskId);
    }

    /** The records from the start-th up to (not with) the end-th. */
    public List<DBDebugEntity> queryRange(int start, int end) {
        return dao.getAllBDebugEntity(start, end - start);
    }

    public List<DBDebugEntity> queryByTime(Date from, Date to) {
        return dao.searchTime(from, to);
    }

    public int deleteByTaskId(long taskId) {
        return dao.deleteDebugForTaskid(taskId);
    }
}
