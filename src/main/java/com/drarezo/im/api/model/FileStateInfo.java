/*
 * OrmLite-persisted record of one upload or download: paths, user ids, sizes, byte offset,
 * checksum, sequence number and a transfer state. Progress is derived as offset divided by
 * fileSize, and isOk compares the file on disk with fileSize, moving transState to DONE or back to
 * PREPARATION. Both enums are stored as integer ordinals.
 */
package com.drarezo.im.api.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.drarezo.im.api.utils.FileUtil;

import java.io.Serializable;
import java.text.DecimalFormat;

@DatabaseTable
public class FileStateInfo implements Serializable {
	/**
	 * 用于本地数据库主键
	 */
	@DatabaseField(generatedId = true)
	public int id;
	/**
	 * 上传taskId 下载是使用serverId
	 */
	@DatabaseField
	public String taskId;
	@DatabaseField
	public String fromUserId;//from
	@DatabaseField
	public String toUserId;//to
	@DatabaseField
	public String filePath;

	@DatabaseField
	public long fileSize;//完整文件大小 单位B
	/**
	 * Bytes transferred so far; the progress methods divide this, not dataSize, by fileSize.
	 */
	@DatabaseField
	public long offset;
	/**
	 * 断点续传文件MD5，防止文件内容不一致
	 */
	@DatabaseField
	public String md5;
	/**
	 * 传输文件的类型：图片、文件、消息
	 */
	@DatabaseField
	public int typeMode = 0;

	/**
	 * 上传或下载的状态，有7种状态（准备、传输中、取消、恢复、暂停、完成、错误）
	 */
	@DatabaseField(dataType = DataType.ENUM_INTEGER)
	public TRANS_STATE transState = TRANS_STATE.PREPARATION;
	/**
	 * ENUM_INTEGER stores each enum by its ordinal, so transState and transType columns hold
	 * numbers, such as 5 for DONE and 1 for DOWNLOAD.
	 */
	@DatabaseField(dataType = DataType.ENUM_INTEGER)
	public TRANS_TYPE transType;
	/**
	 * Socket中序列号
	 */
	@DatabaseField
	public int lastSq;
	@DatabaseField
	public long create_at;// 创建时间 long型，单位ms

	/**
	 * 文件名
	 */
	@DatabaseField
	public String fileName;
	@DatabaseField
	public String relate_task_id; // 文件下载会话ID
	/**
	 * 是否需要缩略图：1可以缩略  非1则不需要
	 */
	@DatabaseField
	public int needThum;

	/**
	 * 错误码
	 */
	@DatabaseField
	public int error_code;

	/**
	 * 文件已获取的数据大小
	 */
	@DatabaseField
	public long dataSize;

	/**
	 * Stamps creation time in milliseconds; when OrmLite rebuilds a row it calls this constructor
	 * and then overwrites create_at with the stored value.
	 */
	public FileStateInfo() {
		super();

		setCreate_at(System.currentTimeMillis());

	}

	public long getCreate_at() {
		return this.create_at;
	}

	public long getDataSize() {
		return this.dataSize;
	}

	public int getError_code() {
		return error_code;
	}

	public String getFileName() {
		return this.fileName;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public long getFileSize() {
		return this.fileSize;
	}

	/**
	 * Only typeMode 1 maps to online; the default 0 and any other value map to offline.
	 */
	public IMFile.FileType getFileType() {
		if (this.getTypeMode() == 1) {
			return IMFile.FileType.FILE_TYPE_ONLINE;
		}
		return IMFile.FileType.FILE_TYPE_OFFLINE;

	}

	public String getFromUserId() {
		return this.fromUserId;
	}

	public int getId() {
		return this.id;
	}

	public int getLastSq() {
		return this.lastSq;
	}

	public String getMd5() {
		return this.md5;
	}

	public int getNeedThum() {
		return this.needThum;
	}

	public long getOffset() {
		return this.offset;
	}

	/**
	 * Both values must be positive, which also keeps a zero fileSize out of the division; the #%
	 * pattern scales by 100 and rounds, so offset 512 of 2048 gives 0.25 and then "25%".
	 */
	public String getProcess() {
		if (getFileSize() > 0 && getOffset() > 0) {
			final DecimalFormat decimalFormat = new DecimalFormat("#%");
			return decimalFormat.format(getOffset() / (float) getFileSize());
		}
		return "0%";
	}

	/**
	 * Same ratio as a raw fraction, 0.25 in that example, and 0 when either size is not positive.
	 */
	public float getProcessF() {
		if (getFileSize() > 0 && getOffset() > 0) {
			return getOffset() / (float) getFileSize();
		}
		return 0;
	}

	public String getRelate_task_id() {
		return this.relate_task_id;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public String getToUserId() {
		return this.toUserId;
	}

	public TRANS_STATE getTransState() {
		return this.transState;
	}

	public TRANS_TYPE getTransType() {
		return this.transType;
	}

	public int getTypeMode() {
		return this.typeMode;
	}

	/**
	 * Changes transState as a side effect: a matching on-disk size forces DONE, and a mismatch
	 * demotes DONE to PREPARATION while leaving states such as PAUSE or ERROR as they are; the
	 * change stays in memory until the record is saved.
	 */
	public boolean isOk() {
		/*
		本地文件大小一致，认为是完成状态
		 */
		if (FileUtil.getFileSize(getFilePath()) == getFileSize()) {
			setTransState(TRANS_STATE.DONE);
			return true;
		}
		if (getTransState() == TRANS_STATE.DONE) {
			setTransState(TRANS_STATE.PREPARATION);
		}

		return false;
	}

	public void setCreate_at(long create_at) {
		this.create_at = create_at;
	}

	public void setDataSize(long dataSize) {
		this.dataSize = dataSize;
	}

	public void setError_code(int error_code) {
		this.error_code = error_code;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLastSq(int lastSq) {
		this.lastSq = lastSq;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setNeedThum(int needThum) {
		this.needThum = needThum;
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}

	public void setRelate_task_id(String relate_task_id) {
		this.relate_task_id = relate_task_id;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setToUserId(String toUserId) {
		this.toUserId = toUserId;
	}

	public void setTransState(TRANS_STATE transState) {
		this.transState = transState;
	}

	public void setTransType(TRANS_TYPE transType) {
		this.transType = transType;
	}

	public void setTypeMode(int typeMode) {
		this.typeMode = typeMode;
	}

	/**
	 * Because rows store ordinals, inserting or reordering constants here changes how existing
	 * rows are read back.
	 */
	public enum TRANS_STATE {
		PREPARATION, TRANSING, CANCEL, RESUME, PAUSE, DONE, ERROR
	}

	public enum TRANS_TYPE {
		UPLOAD, DOWNLOAD
	}
}
