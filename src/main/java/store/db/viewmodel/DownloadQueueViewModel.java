package store.db.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.branoro.oss.db.JimDB.JimRoomDataBase;
import com.branoro.oss.db.JimDB.dao.DBUploadEntityDao;
import com.branoro.oss.db.JimDB.entity.DBUploadEntity;

import java.util.List;

import store.db.database.CheckPointDatabase;

/** The pages' queue of uploads (the JimDBHelp plugin). */
public class DownloadQueueViewModel extends AndroidViewModel {
    private final DBUploadEntityDao dao;

    public DownloadQueueViewModel(@NonNull Application application) {
        super(application);
        dao = JimRoomDataBase.getDatabase(application, CheckPointDatabase.DB_NAME).getUploadEntityDao();
    }

    public long insert(DBUploadEntity entity) {
        return dao.insertUploadEntity(entity);
    }

    public int deleteByTaskId(long taskId) {
        return dao.deleteDownloadQueueForTaskId(taskId);
    }

    public List<DBUploadEntity> queryAll() {
        return dao.getAllDBUploadEntity();
    }

    public List<DBUploadEntity> queryByTaskId(long taskId) {
        return dao.searchTaskid(taskId);
    }

    /** The waiting uploads from the start-th up to (not with) the end-th. */
    public List<DBUploadEntity> queryRange(int start, int end) {
        return dao.getAllBDuploadEntity(start, end - start);
    }
}
