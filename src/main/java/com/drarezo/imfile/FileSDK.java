package com.drarezo.imfile;

import com.drarezo.im.api.MIMClient;
import com.drarezo.imfile.api.IHttpDownloader;
import com.drarezo.imfile.api.IHttpUploader;
import com.drarezo.imfile.api.IMFileManagerV5;
import com.drarezo.imfile.api.IMFileOption;
import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.logger.LogPrinter;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.request.From;

import java.util.EnumMap;
import java.util.Map;

import app.file.db.FileInfoDao;
import app.file.db.FileTaskRecord;
import app.file.transfer.FileManagerImpl;
import app.file.transfer.HttpFileTransfer;
import app.rxbus.socket.FileSocketClient2;

/**
 * Entry point of the v5 file transfer: the file server's address, the two socket clients (one
 * for sending, one for receiving), the transfer options, the buckets and the task records.
 */
public class FileSDK {
    /** v5 file server (TCP) and its HTTP side. */
    public static String HOST;
    public static int PORT;
    public static String HTTP_HOST;

    public static boolean debug;
    /** Transfer states are written to the task records. */
    public static boolean withDB = true;
    /** Files are sent with the v5 protocol instead of v4. */
    public static boolean v5Sender;

    public static final Bucket DEFAULT_IM_BUCKET = new Bucket("1", "1", "");

    public static String username;
    public static IMFileOption option = new IMFileOption();
    public static DBHelper dbHelper;
    public static final Map<From, Bucket> buckets = new EnumMap<>(From.class);
    public static FileManagerImpl fileManager;
    public static HttpFileTransfer httpFileTransfer;
    public static FileSocketClient2 fileClient;
    public static FileSocketClient2 fileClientRec;

    public static void init(FileInfoDao fileInfoDao) {
        dbHelper = new DBHelper(fileInfoDao);
    }

    public static void useV5Sender(boolean use) {
        v5Sender = use;
    }

    public static void setPrinter(LogPrinter printer) {
        FileLog.printer = printer;
    }

    public static void setOption(IMFileOption fileOption) {
        option = fileOption;
    }

    public static IMFileOption getOption() {
        return option;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getUsername() {
        return username;
    }

    public static void setUsername(String name) {
        username = name;
    }

    public static String getAppKey() {
        return MIMClient.getAppKey();
    }

    public static Bucket getBucket(From from) {
        Bucket bucket = buckets.get(from);
        return bucket != null ? bucket : DEFAULT_IM_BUCKET;
    }

    public static DBHelper getDBHelper() {
        return dbHelper;
    }

    public static synchronized IMFileManagerV5 getImFileManagerV5() {
        if (fileManager == null) {
            fileManager = new FileManagerImpl();
        }
        return fileManager;
    }

    public static synchronized IHttpUploader getHttpUploader() {
        if (httpFileTransfer == null) {
            httpFileTransfer = new HttpFileTransfer();
        }
        return httpFileTransfer;
    }

    public static IHttpDownloader getHttpDownloader() {
        getHttpUploader();
        return httpFileTransfer;
    }

    /** Socket client for uploads; connects on first send. */
    public static synchronized FileSocketClient2 getFileClient() {
        if (fileClient == null) {
            fileClient = new FileSocketClient2("sendClient", HOST, PORT);
        }
        return fileClient;
    }

    /** Socket client for downloads; connects on first send. */
    public static synchronized FileSocketClient2 getFileClientRec() {
        if (fileClientRec == null) {
            fileClientRec = new FileSocketClient2("recClient", HOST, PORT);
        }
        return fileClientRec;
    }

    /**
     * Task records of the transfers, kept by the app's FileInfoDao.
     */
    public static class DBHelper {
        public final FileInfoDao dao;

        public DBHelper(FileInfoDao dao) {
            this.dao = dao;
        }

        public FileTaskRecord queryForId(String id) throws java.sql.SQLException {
            return dao.queryForId(id);
        }

        /** Creates the record, or updates it when one with its id exists. */
        public void saveRecord(FileTaskRecord record) {
            try {
                if (dao.queryForId(record.getFileKey()) == null) {
                    dao.createFileInfo(record);
                } else {
                    dao.updateFileInfo(record);
                }
            } catch (Exception e) {
                FileLog.e("saveRecord " + record.getFileKey() + " " + e.getMessage());
            }
        }
    }
}
