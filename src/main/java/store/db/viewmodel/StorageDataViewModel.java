package store.db.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.branoro.oss.db.JimDB.JimRoomDataBase;
import com.branoro.oss.db.JimDB.dao.DBStorageEntityDao;
import com.branoro.oss.db.JimDB.entity.DBStorageEntity;

import org.json.JSONException;

import java.util.List;

import store.db.database.CheckPointDatabase;

/** The pages' stored texts by key (the JimDBHelp plugin's store, read, update and delete). */
public class StorageDataViewModel extends AndroidViewModel {

    /** Told what a write gave: the row id or count, 0 when nothing was written. */
    public interface ResultCallback {
        void onResult(long result);
    }

    /** Told the text stored under the index-th key asked for (null when none). */
    public interface FindCallback {
        void onFind(Object information, int index) throws JSONException;
    }

    private final DBStorageEntityDao dao;

    public StorageDataViewModel(@NonNull Application application) {
        super(application);
        dao = JimRoomDataBase.getDatabase(application, CheckPointDatabase.DB_NAME).getStorageEntityDao();
    }

    public void insert(DBStorageEntity entity, ResultCallback callback) {
        callback.onResult(dao.insertDBStorageModel(entity));
    }

    public void update(String key, String jsonString, ResultCallback callback) {
        int count = dao.updateDBStorageModel(key, jsonString);
        if (callback != null) {
            callback.onResult(count);
        }
    }

    public void find(String key, int index, FindCallback callback) throws JSONException {
        List<DBStorageEntity> found = dao.getDBStorageByKey(key);
        callback.onFind(found.isEmpty() ? null : found.get(0).jsonString, index);
    }

    public int delete(String key) {
        return dao.deleteDBStorageModelForKey(key);
    }
}
