// Stand-in for the IM file server v4 (the socket FileSocketClient / FileSocketClientRec and the
// file SDK's v4 sender talk to; getServers names it "file_server_4.0"). The server pulls an upload
// from its sender: IMSendFileReq is answered with IMSendFileRsp carrying a new task id, then the
// server asks for the file block by block (IMFilePullDataReq, answered by IMFilePullDataRsp) and,
// once all bytes are in and their MD5 matches, sends IMFileState CLIENT_FILE_DONE (on a bad block or
// MD5 it closes the connection). Any user may then
// fetch it by its task id: IMReceiveFileReq (file information; 18008 for an unknown task) and
// IMFilePullDataReq (a block). An upload asked with file_action 1 gets a thumbnail task, named in
// relate_task_id, made from the picture (a receiver asking with file_action 1 is pointed at it).
// A from_user_token, when the client sends one, must be a token the user centre issued.
package standin.server.file;

import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.type.FileCmdType;
import com.google.protobuf.ByteString;

import io.netty.channel.Channel;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Ports;
import standin.server.Store;

public class FileServerV4 extends FileSocketServer {
    /** Result codes the app's FileErrorEvent names. */
    public static final int USER_INVALID = 18003;
    public static final int TASK_NOT_FOUND = 18008;
    public static final int UPLOAD_FAILED = 18009;
    public static final int SEEK_FAILED = 18010;
    public static final int TASK_UPLOADING = 18012;
    public static final int FILE_SIZE_ZERO = 18013;
    /** The app hashes files above this size only in part, so their MD5 cannot be checked here. */
    static final long FULL_MD5_LIMIT = 30L * 1024 * 1024;

    /** A file held by the server. */
    public static final class StoredFile {
        public final String taskId;
        public final String name;
        public final String md5;
        public final String fromUser;
        public final String toUser;
        public final byte[] bytes;
        /** Task id of its thumbnail, or null. */
        volatile String thumbTaskId;

        StoredFile(String taskId, String name, String md5, String fromUser, String toUser, byte[] bytes) {
            this.taskId = taskId;
            this.name = name;
            this.md5 = md5;
            this.fromUser = fromUser;
            this.toUser = toUser;
            this.bytes = bytes;
        }
    }

    /** An upload in progress: the server pulls it from the sender's channel. */
    private static final class Upload {
        final Channel channel;
        final IMFile.IMSendFileReq req;
        final String taskId;
        final String thumbTaskId;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        boolean paused;
        boolean pulling;

        Upload(Channel channel, IMFile.IMSendFileReq req, String taskId, String thumbTaskId) {
            this.channel = channel;
            this.req = req;
            this.taskId = taskId;
            this.thumbTaskId = thumbTaskId;
        }
    }

    private final Store store;
    private final Ports ports;
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    public FileServerV4(Store store, Ports ports) {
        this.store = store;
        this.ports = ports;
    }

    public void start() throws InterruptedException {
        ports.file = start(ports.host, ports.file);
    }

    @Override
    protected void onPacket(Channel channel, int sq, int cmd, byte[] body) throws Exception {
        FileCmdType type = FileCmdType.valueOf(cmd);
        if (type == null) {
            return;
        }
        switch (type) {
            case IMSendFileReq:
                sendFile(channel, sq, IMFile.IMSendFileReq.parseFrom(body));
                break;
            case IMFilePullDataRsp:
                received(IMFile.IMFilePullDataRsp.parseFrom(body), channel);
                break;
            case IMReceiveFileReq:
                receiveFile(channel, sq, IMFile.IMReceiveFileReq.parseFrom(body));
                break;
            case IMFilePullDataReq:
                pullData(channel, sq, IMFile.IMFilePullDataReq.parseFrom(body));
                break;
            case IMFileState:
                state(channel, IMFile.IMFileState.parseFrom(body));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClosed(Channel channel) {
        uploads.values().removeIf(u -> u.channel == channel);
    }

    private void sendFile(Channel channel, int sq, IMFile.IMSendFileReq req) {
        IMFile.IMSendFileRsp.Builder rsp = IMFile.IMSendFileRsp.newBuilder()
                .setFileMd5(req.getFileMd5())
                .setFromUserId(req.getFromUserId())
                .setFileName(req.getFileName())
                .setFileSize(req.getFileSize());
        boolean tokenBad = !req.getFromUserToken().isEmpty() && store.accountByToken(req.getFromUserToken()) == null;
        if (req.getFromUserId().isEmpty() || tokenBad) {
            send(channel, sq, FileCmdType.IMSendFileRsp.cmd, rsp.setResultCode(USER_INVALID).build());
            return;
        }
        if (req.getFileSize() <= 0) {
            send(channel, sq, FileCmdType.IMSendFileRsp.cmd, rsp.setResultCode(FILE_SIZE_ZERO).build());
            return;
        }
        String taskId = Store.randomHex(16);
        String thumbTaskId = req.getFileAction() == 1 ? Store.randomHex(16) : null;
        Upload u = new Upload(channel, req, taskId, thumbTaskId);
        uploads.put(taskId, u);
        rsp.setResultCode(0).setTaskId(taskId);
        if (thumbTaskId != null) {
            rsp.setRelateTaskId(thumbTaskId);
        }
        send(channel, sq, FileCmdType.IMSendFileRsp.cmd, rsp.build());
        pull(u);
    }

    /** Asks the sender for the next block. */
    private void pull(Upload u) {
        long offset = u.data.size();
        int size = (int) Math.min(CHUNK, u.req.getFileSize() - offset);
        u.pulling = true;
        send(u.channel, nextSq(), FileCmdType.IMFilePullDataReq.cmd, IMFile.IMFilePullDataReq.newBuilder()
                .setTaskId(u.taskId)
                .setUserId(u.req.getFromUserId())
                .setTransMode(u.req.getTransMode())
                .setOffset(offset)
                .setDataSize(size)
                .build());
    }

    private void received(IMFile.IMFilePullDataRsp rsp, Channel channel) {
        Upload u = uploads.get(rsp.getTaskId());
        if (u == null || u.channel != channel) {
            return;
        }
        u.pulling = false;
        byte[] block = rsp.getFileData().toByteArray();
        long left = u.req.getFileSize() - u.data.size();
        if (rsp.getResultCode() != 0 || rsp.getOffset() != u.data.size() || block.length == 0 || block.length > left) {
            fail(u);
            return;
        }
        u.data.write(block, 0, block.length);
        if (u.data.size() < u.req.getFileSize()) {
            if (!u.paused) {
                pull(u);
            }
            return;
        }
        byte[] bytes = u.data.toByteArray();
        if (bytes.length <= FULL_MD5_LIMIT && !u.req.getFileMd5().isEmpty() && !u.req.getFileMd5().equalsIgnoreCase(md5Hex(bytes))) {
            fail(u);
            return;
        }
        uploads.remove(u.taskId);
        StoredFile f = new StoredFile(u.taskId, u.req.getFileName(), md5Hex(bytes).toUpperCase(), u.req.getFromUserId(), u.req.getToUserId(), bytes);
        if (u.thumbTaskId != null) {
            byte[] thumb = Thumbnails.make(bytes, Thumbnails.side(1));
            if (thumb != null) {
                files.put(u.thumbTaskId, new StoredFile(u.thumbTaskId, u.req.getFileName(), md5Hex(thumb).toUpperCase(), f.fromUser, f.toUser, thumb));
                f.thumbTaskId = u.thumbTaskId;
            }
        }
        files.put(f.taskId, f);
        notifyState(u, IMFile.ClientFileState.CLIENT_FILE_DONE);
    }

    /**
     * The upload is dropped and its connection closed: the app's v4 clients take IMFileState of any
     * state as done, and fail what was in progress on a connection that closes.
     */
    private void fail(Upload u) {
        uploads.remove(u.taskId);
        u.channel.close();
    }

    private void notifyState(Upload u, IMFile.ClientFileState state) {
        send(u.channel, nextSq(), FileCmdType.IMFileState.cmd, IMFile.IMFileState.newBuilder()
                .setTaskId(u.taskId)
                .setState(state)
                .setUserId(u.req.getFromUserId())
                .build());
    }

    /** A sender pauses, resumes or cancels its upload. */
    private void state(Channel channel, IMFile.IMFileState state) {
        Upload u = uploads.get(state.getTaskId());
        if (u == null || u.channel != channel) {
            return;
        }
        switch (state.getState()) {
            case CLIENT_FILE_CANCEL:
                uploads.remove(u.taskId);
                break;
            case CLIENT_FILE_PAUSE:
                u.paused = true;
                break;
            case CLIENT_FILE_RESUME:
                u.paused = false;
                if (!u.pulling) {
                    pull(u);
                }
                break;
            default:
                break;
        }
    }

    private void receiveFile(Channel channel, int sq, IMFile.IMReceiveFileReq req) {
        IMFile.IMReceiveFileRsp.Builder rsp = IMFile.IMReceiveFileRsp.newBuilder()
                .setTaskId(req.getTaskId())
                .setTransMode(req.getTransMode());
        StoredFile f = files.get(req.getTaskId());
        if (f == null) {
            int code = uploads.containsKey(req.getTaskId()) ? TASK_UPLOADING : TASK_NOT_FOUND;
            send(channel, sq, FileCmdType.IMReceiveFileRsp.cmd, rsp.setResultCode(code).build());
            return;
        }
        rsp.setResultCode(0)
                .setFileName(f.name)
                .setFileSize(f.bytes.length)
                .setFileMd5(f.md5)
                .setFromUserId(f.fromUser);
        if (req.getFileAction() == 1 && f.thumbTaskId != null) {
            rsp.setRelateTaskId(f.thumbTaskId);
        }
        send(channel, sq, FileCmdType.IMReceiveFileRsp.cmd, rsp.build());
    }

    private void pullData(Channel channel, int sq, IMFile.IMFilePullDataReq req) {
        IMFile.IMFilePullDataRsp.Builder rsp = IMFile.IMFilePullDataRsp.newBuilder()
                .setTaskId(req.getTaskId())
                .setUserId(req.getUserId())
                .setOffset(req.getOffset())
                .setTransMode(req.getTransMode());
        StoredFile f = files.get(req.getTaskId());
        if (f == null) {
            send(channel, sq, FileCmdType.IMFilePullDataRsp.cmd, rsp.setResultCode(TASK_NOT_FOUND).build());
            return;
        }
        if (req.getOffset() < 0 || req.getOffset() > f.bytes.length || req.getDataSize() < 0) {
            send(channel, sq, FileCmdType.IMFilePullDataRsp.cmd, rsp.setResultCode(SEEK_FAILED).build());
            return;
        }
        int size = (int) Math.min(req.getDataSize(), f.bytes.length - req.getOffset());
        send(channel, sq, FileCmdType.IMFilePullDataRsp.cmd, rsp.setResultCode(0)
                .setDataSize(size)
                .setFileData(ByteString.copyFrom(f.bytes, (int) req.getOffset(), size))
                .build());
    }
}
