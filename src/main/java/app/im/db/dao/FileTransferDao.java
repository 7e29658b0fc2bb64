/*
 * Keeps one FileStateInfo row per file transfer, for both uploads and downloads, through an
 * ORMLite DAO. An upload row is created with a locally issued sequence number from nextSq stored
 * in lastSq. When the server replies, the row is found by that number, and applySendRsp gives it
 * the server taskId and sets lastSq to -1. From then on every lookup goes by taskId. A download
 * row comes from addDownloadTask or saveReceiveRsp, is advanced by applyPullData, and is finished
 * by onClientStateChanged, which strips the .download suffix. The state-changing methods are
 * synchronized on this instance, so their read-then-write steps do not interleave with each other.
 */
package app.im.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;
import com.drarezo.im.api.model.FileStateInfo;
import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.utils.FileUtil;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.imfile.api.logger.FileLog;

import java.io.File;
import java.sql.SQLException;

public class FileTransferDao {
    /**
     * Set only by the constructor; every query in this class reaches the database through it via
     * getDao.
     */
    public Dao<FileStateInfo, Integer> fileStateDao;

    public FileTransferDao(Dao<FileStateInfo, Integer> dao) {
        this.fileStateDao = dao;
    }
    private Dao<FileStateInfo, Integer> getDao() {
        return fileStateDao;
    }

    /**
     * 重置所有记录的lastSq.
     */
    public void resetLastSq() throws SQLException {
        // After this, no row keeps an issued sequence number, so findBySq matches nothing and
        // nextSq sees a maximum of -1.
        getDao().executeRaw("update FileStateInfo set lastSq = -1");
    }

    /**
     * 清空此表.
     */
    public void clearAll() {
        try {
            TableUtils.clearTable(getDao().getConnectionSource(), FileStateInfo.class);
        } catch (SQLException e) {
            // SQL errors are printed here and not rethrown to the caller.
            e.printStackTrace();
        }
    }

    public int insert(FileStateInfo fileStateInfo) throws SQLException {
        // Returns the row count ORMLite reports for the insert, 1 when a row was created.
        return getDao().create(fileStateInfo);
    }

    /**
     * 仅负责创建下载任务.
     *
     * @param taskId 服务器端唯一id
     */
    public int addDownloadTask(String taskId, long size, String name, boolean isThum) throws SQLException {
        // Returns 0 without writing when a row with this taskId already exists, otherwise the
        // create count. typeMode is 1 for a thumbnail and 2 for the full file. No path is set
        // here; saveReceiveRsp computes one for any row whose path is empty.
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        //duplicate insert
        if (findByTaskId(taskId) == null) {
            FileStateInfo stateInfo = new FileStateInfo();
            stateInfo.setTaskId(taskId);
            stateInfo.setTransType(FileStateInfo.TRANS_TYPE.DOWNLOAD);
            stateInfo.setTransState(FileStateInfo.TRANS_STATE.PREPARATION);
            stateInfo.setFileSize(size);
            stateInfo.setTypeMode(isThum ? 1 : 2);
            stateInfo.setFileName(name);
            return fileTransferDao.create(stateInfo);
        }
        return 0;
    }

    /**
     * Highest sequence number handed out by nextSq in this instance; it starts at 0 and is read
     * and written only inside the synchronized nextSq.
     */
    private int lastIssuedSq;

    //因为存在多线程同时操作,这里同步并记录已分配的值以保证获取唯一性
    public synchronized int nextSq() throws SQLException {
        String maxSql = "SELECT max(lastSq) from filestateinfo";
        int max = (int) getDao().queryRawValue(maxSql);
        // The base is the largest stored lastSq, or 1 when that is negative, as after resetLastSq,
        // so the first value is then 2. The counter wins when the table lags behind: with max 5
        // and lastIssuedSq 7, next is first 6 and is then raised to 8. The table lags because an
        // issued number is stored only when createUploadTask runs.
        int next = ((max < 0 ? 1 : max) + 1);
        if (next <= lastIssuedSq) {
            next = lastIssuedSq + 1;
        }
        lastIssuedSq = next;
        return next;
    }

    public FileStateInfo findDownloadByRelateId(String relateTaskId) throws SQLException {
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        QueryBuilder<FileStateInfo, Integer> queryBuilder = fileTransferDao.queryBuilder();
        Where<FileStateInfo, Integer> where = queryBuilder.where();
        where.eq("relate_task_id", relateTaskId).and().eq("transType", FileStateInfo.TRANS_TYPE.DOWNLOAD);
        return queryBuilder.queryForFirst();
    }

    public FileStateInfo findByTaskId(String taskId) throws SQLException {
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        QueryBuilder<FileStateInfo, Integer> queryBuilder = fileTransferDao.queryBuilder();
        Where<FileStateInfo, Integer> where = queryBuilder.where();
        where.eq("taskId", taskId);
        return queryBuilder.queryForFirst();
    }

    public String getTaskIdByRelateId(String relateTaskId) throws SQLException {
        // Empty input and an unmatched id both come back unchanged, so the caller gets the relate
        // id itself rather than null.
        if(ImTextUtils.isEmpty(relateTaskId)) {
            return relateTaskId;
        }
        Dao<FileStateInfo, Integer> dao = getDao();
        QueryBuilder<FileStateInfo, Integer> queryBuilder = dao.queryBuilder();
        Where<FileStateInfo, Integer> where = queryBuilder.where();
        where.eq("relate_task_id", relateTaskId);
        FileStateInfo info = queryBuilder.queryForFirst();
        if(info != null) {
            return info.getTaskId();
        }
        return relateTaskId;
    }

    /**
     * Returns null both when no row has this taskId and when the query throws, since the SQL error
     * is only printed.
     */
    public String getRelateTaskId(String taskId) {
        try {
            FileStateInfo fileStateInfo = findByTaskId(taskId);
            if(fileStateInfo != null) {
                return fileStateInfo.getRelate_task_id();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public FileStateInfo findBySq(int sq) throws SQLException {
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        QueryBuilder<FileStateInfo, Integer> queryBuilder = fileTransferDao.queryBuilder();
        Where<FileStateInfo, Integer> where = queryBuilder.where();
        where.eq("lastSq", sq);
        return queryBuilder.queryForFirst();
    }

    public FileStateInfo findByFilePath(String filePath) throws SQLException {
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        // The size is read from disk at call time and must equal the recorded fileSize, so a file
        // whose size changed since it was recorded does not match.
        long fileSize = FileUtil.getFileSize(filePath);
        QueryBuilder<FileStateInfo, Integer> queryBuilder = fileTransferDao.queryBuilder();
        Where<FileStateInfo, Integer> where = queryBuilder.where();
        where.eq("filePath", filePath).and().eq("fileSize", fileSize);
        return queryBuilder.queryForFirst();
    }

    /**
     * 用于创建一个上传的任务.
     */
    public boolean createUploadTask(int sq, String filePath, IMFile.IMSendFileReq req) throws SQLException {
        // The locally issued sq goes into lastSq so the server reply can be matched through
        // findBySq; no taskId exists yet. Returns true only when exactly one row was created.
        Dao<FileStateInfo, Integer> fileTransferDao = getDao();
        FileStateInfo stateInfo = new FileStateInfo();
        stateInfo.setLastSq(sq);
        stateInfo.setFilePath(filePath);
        stateInfo.setTypeMode(req.getTransMode().getNumber());
        stateInfo.setMd5(req.getFileMd5());
        stateInfo.setFileSize(req.getFileSize());
        stateInfo.setNeedThum(req.getFileAction());
        stateInfo.setTransType(FileStateInfo.TRANS_TYPE.UPLOAD);
        return fileTransferDao.create(stateInfo) == 1;
    }

    public int update(FileStateInfo info) throws SQLException {
        return getDao().update(info);
    }

    /**
     * When no row has this taskId, a fresh record is used, so createOrUpdate inserts instead of
     * updating. Offset and data size are zeroed, and a partial file whose path ends in .download
     * is deleted before the row is marked ERROR.
     */
    public synchronized void markError(String taskId, int error_code) throws SQLException {
        if(ImTextUtils.isEmpty(taskId)) {
            return;
        }
        Dao<FileStateInfo, Integer> dao = getDao();
        FileStateInfo info = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
        if (info == null) {
            info = new FileStateInfo();
        }
        info.setDataSize(0);
        info.setOffset(0);
        info.setError_code(error_code);
        if (info.getFilePath() != null && info.getFilePath().endsWith(".download")) {
            FileUtil.deleteFile(info.getFilePath());
        }
        info.setTransState(FileStateInfo.TRANS_STATE.ERROR);
        dao.createOrUpdate(info);
    }

    /**
     * Unlike markError, this deletes the recorded file whatever its suffix and writes with update,
     * so no row is created. Returns true when exactly one row was updated.
     */
    public synchronized boolean markFailed(String taskId) throws SQLException {
        if(ImTextUtils.isEmpty(taskId)) {
            return false;
        }
        Dao<FileStateInfo, Integer> dao = getDao();
        FileStateInfo info = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
        info.setDataSize(0);
        info.setOffset(0);
        //清除无用的下载文件
        FileUtil.deleteFile(info.getFilePath());
        info.setTransState(FileStateInfo.TRANS_STATE.ERROR);
        return dao.update(info) == 1;
    }

    public synchronized boolean pauseTask(String taskId) throws SQLException {
        if(ImTextUtils.isEmpty(taskId)) {
            return false;
        }
        Dao<FileStateInfo, Integer> dao = getDao();
        FileStateInfo info = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
        if (info == null) {
            return false;
        }
        info.setTransState(FileStateInfo.TRANS_STATE.PAUSE);
        // pause is the updated-row count; it is logged and then compared with 1.
        int pause = dao.update(info);
        FileLog.d("pause:" + pause);
        return pause == 1;
    }

    /**
     * 用于应用下载申请后的回复.
     */
    public synchronized int saveReceiveRsp(IMFile.IMReceiveFileRsp rsp, String parent, boolean needThum) throws SQLException {
        // Reuses the row for this taskId when present, else builds a new one. The reply's fields
        // are always copied in, but name, path and state are set only in the branch below.
        Dao<FileStateInfo, Integer> dao = getDao();
        String fileName = rsp.getFileName();
        long size = rsp.getFileSize();
        FileStateInfo stateInfo = findByTaskId(rsp.getTaskId());
        if (stateInfo == null) {
            stateInfo = new FileStateInfo();
        }
        stateInfo.setTaskId(rsp.getTaskId());
        stateInfo.setFromUserId(rsp.getFromUserId());
        stateInfo.setTypeMode(rsp.getTransMode().getNumber());
        stateInfo.setTransType(FileStateInfo.TRANS_TYPE.DOWNLOAD);
        stateInfo.setFileSize(size);
        // A new path is chosen only when none is recorded or its file is gone; an existing partial
        // file keeps its path and state. new File(x).getName() drops any directory part, so a
        // thumbnail for taskId t under parent /p goes to /p/thums/t.download.
        if (ImTextUtils.isEmpty(stateInfo.getFilePath()) || !new File(stateInfo.getFilePath()).exists()) {
            stateInfo.setTransState(FileStateInfo.TRANS_STATE.PREPARATION);
            if (!needThum) {
                String fName = FileUtil.getDownloadFileName(parent, fileName);
                //filestate内部记录的下载路径
                File file = new File(parent + "/" + new File(fName).getName() + ".download");
                stateInfo.setFileName(fName);
                stateInfo.setFilePath(file.getAbsolutePath());
            } else {
                //当下载缩略图的时候，直接使用taskid来作为文件名. 同时直接存到thums目录里面.
                String taskId = rsp.getTaskId();
                stateInfo.setFileName(taskId);
                stateInfo.setFilePath(new File(parent + "/thums/" + new File(taskId).getName() + ".download").getAbsolutePath());
            }
        }
        stateInfo.setRelate_task_id(rsp.getRelateTaskId());
        dao.createOrUpdate(stateInfo);
        // Always returns 1; failures surface only as a thrown SQLException.
        return 1;
    }

    /**
     * 在收到数据后更新传输记录.
     */
    public synchronized boolean applyPullData(IMFile.IMFilePullDataRsp pullDataRsp) throws SQLException {
        Dao<FileStateInfo, Integer> dao = getDao();
        // offset is the reply's offset and dataSize is the byte length of this one chunk, so the
        // row shows the latest chunk received, not a running total.
        FileStateInfo info = dao.queryBuilder().where().eq("taskId", pullDataRsp.getTaskId()).queryForFirst();
        info.setOffset(pullDataRsp.getOffset());
        info.setDataSize(pullDataRsp.getFileData().size());
        info.setTransState(FileStateInfo.TRANS_STATE.TRANSING);
        int recFile = dao.update(info);
        FileLog.d("recFile:" + recFile);
        return recFile == 1;
    }

    /**
     * 客户端提交文件流通知结果. 此处只对文件流通知，以及处理重命名操作
     */
    public synchronized boolean onClientStateChanged(String taskId, IMFile.ClientFileState state) throws SQLException {
        Dao<FileStateInfo, Integer> dao = getDao();
        FileStateInfo info = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
        switch (state) {
            case CLIENT_FILE_DONE:
                // The path is cut at the first .download: /d/a.txt.download becomes /d/a.txt, the
                // file is moved there, and the row is marked DONE. If the move throws, markFailed
                // runs instead.
                if (info.getFilePath().contains(".download")) {
                    try {
                        //如果是下载完成的操作，需要对后缀名的重命名操作.
                        String filePath = info.getFilePath().substring(0, info.getFilePath().indexOf(".download"));
                        FileUtil.moveFile(info.getFilePath(), filePath);
                        info.setFilePath(filePath);
                        info.setTransState(FileStateInfo.TRANS_STATE.DONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        markFailed(taskId);
                    }
                }
                // isOk is checked for every DONE, renamed or not, and its failure turns the state
                // into ERROR.
                if (!info.isOk()) {
                    info.setTransState(FileStateInfo.TRANS_STATE.ERROR);
                }
                break;
            case CLIENT_FILE_PAUSE:
                info.setTransState(FileStateInfo.TRANS_STATE.PAUSE);
                break;
            case CLIENT_FILE_RESUME:
                info.setTransState(FileStateInfo.TRANS_STATE.RESUME);
                break;
            case CLIENT_FILE_CANCEL:
                info.setTransState(FileStateInfo.TRANS_STATE.CANCEL);
                break;
            default:
                // Any other client state goes through markFailed.
                markFailed(taskId);
                break;
        }
        return dao.update(info) == 1;
    }

    /**
     * 在客户端申请对一个上传通道后的回写. 需要更新taskid,filename等
     */
    public synchronized boolean applySendRsp(int sq, IMFile.IMSendFileRsp rsp, FileStateInfo stateInfo) throws SQLException {
        Dao<FileStateInfo, Integer> dao = getDao();
        // stateInfo is the pending row found by sq; a null one throws.
        if (stateInfo == null) {
            throw new RuntimeException("upload task not found in db!sq:" + sq);
        }
        FileStateInfo oldInfo = findByTaskId(rsp.getTaskId());
        // Deleting another row that already holds this server taskId keeps taskId lookups, which
        // take the first match, pointed at this upload.
        if (oldInfo != null) {
            //如果找到重复的值, 在此删除掉它.
            getDao().delete(oldInfo);
        }
        stateInfo.setTaskId(rsp.getTaskId());
        stateInfo.setFromUserId(rsp.getFromUserId());
        stateInfo.setFileName(rsp.getFileName());
        stateInfo.setFileSize(rsp.getFileSize());
        // Setting lastSq to -1 detaches the row from its sequence number, so findBySq no longer
        // returns it.
        stateInfo.setLastSq(-1);
        int updated = dao.update(stateInfo);
        return updated == 1;
    }

    /**
     * 客户端继续上传.
     */
    public synchronized boolean resumeUpload(IMFile.IMFilePullDataReq pullDataReq) throws SQLException {
        Dao<FileStateInfo, Integer> dao = getDao();
        FileStateInfo stateInfo = dao.queryBuilder().where().eq("taskId", pullDataReq.getTaskId()).queryForFirst();
        if (stateInfo == null) {
            throw new RuntimeException("upload task not found in db!taskId:" + pullDataReq.getTaskId());
        }
        // Records the offset and size the server asked for next and marks the upload TRANSING;
        // lastSq is cleared as in applySendRsp.
        stateInfo.setLastSq(-1);
        stateInfo.setOffset(pullDataReq.getOffset());
        stateInfo.setDataSize(pullDataReq.getDataSize());
        stateInfo.setTransState(FileStateInfo.TRANS_STATE.TRANSING);
        return dao.update(stateInfo) == 1;
    }

    public synchronized boolean updateTaskState(IMFile.IMFileState state) throws SQLException {
        Dao<FileStateInfo, Integer> dao = getDao();
        String taskId = state.getTaskId();
        FileStateInfo fileStateInfo = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
        // Maps pause, resume and cancel like onClientStateChanged, but sets DONE directly, with no
        // rename and no isOk check.
        switch (state.getState()) {
            case CLIENT_FILE_DONE:
                fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.DONE);
                break;
            case CLIENT_FILE_PAUSE:
                fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.PAUSE);
                break;
            case CLIENT_FILE_RESUME:
                fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.RESUME);
                break;
            case CLIENT_FILE_CANCEL:
                fileStateInfo.setTransState(FileStateInfo.TRANS_STATE.CANCEL);
                break;
            default:
                // markFailed writes the row itself, so it is reloaded before the update below
                // saves it.
                markFailed(taskId);
                fileStateInfo = dao.queryBuilder().where().eq("taskId", taskId).queryForFirst();
                break;
        }
        return dao.update(fileStateInfo) == 1;
    }

    /**
     * Each method from here through updateFileInfo only forwards to a method above under another
     * name and adds no logic.
     */
    public FileStateInfo getFileStateInfo(String taskId) throws SQLException {
        return findByTaskId(taskId);
    }

    public FileStateInfo queryFileInfo(String taskId) throws SQLException {
        return findByTaskId(taskId);
    }

    public FileStateInfo getUploadFileInfoBySq(int sq) throws SQLException {
        return findBySq(sq);
    }

    public String queryThumbId(String taskId) {
        return getRelateTaskId(taskId);
    }

    public String findOrgTaskId(String relateTaskId) throws SQLException {
        return getTaskIdByRelateId(relateTaskId);
    }

    public void clearCache() {
        clearAll();
    }

    public boolean saveSendRequest(int sq, String filePath, IMFile.IMSendFileReq req) throws SQLException {
        return createUploadTask(sq, filePath, req);
    }

    public boolean updateSendFileRsp(int sq, IMFile.IMSendFileRsp rsp, FileStateInfo stateInfo) throws SQLException {
        return applySendRsp(sq, rsp, stateInfo);
    }

    public int updateReceiveFileRsp(IMFile.IMReceiveFileRsp rsp, String parent, boolean needThum) throws SQLException {
        return saveReceiveRsp(rsp, parent, needThum);
    }

    public boolean updatePullDataReq(IMFile.IMFilePullDataReq pullDataReq) throws SQLException {
        return resumeUpload(pullDataReq);
    }

    public boolean updatePullDataRsp(IMFile.IMFilePullDataRsp pullDataRsp) throws SQLException {
        return applyPullData(pullDataRsp);
    }

    public boolean updateFileState(IMFile.IMFileState state) throws SQLException {
        return updateTaskState(state);
    }

    public boolean updateTransState(String taskId, IMFile.ClientFileState state) throws SQLException {
        return onClientStateChanged(taskId, state);
    }

    public void updateErrorCode(String taskId, int errorCode) throws SQLException {
        markError(taskId, errorCode);
    }

    public boolean markWriteFailed(String taskId) throws SQLException {
        return markFailed(taskId);
    }

    public void clearTable() {
        clearAll();
    }

    public int updateFileInfo(FileStateInfo info) throws SQLException {
        return update(info);
    }

    public int deleteByTaskId(String taskId) throws SQLException {
        // SelectArg binds the taskId as a query parameter instead of writing it into the SQL.
        // Returns the number of rows deleted, 0 when none matched.
        com.j256.ormlite.stmt.DeleteBuilder<FileStateInfo, Integer> builder = getDao().deleteBuilder();
        builder.where().eq("taskId", new com.j256.ormlite.stmt.SelectArg(taskId));
        return builder.delete();
    }
}
