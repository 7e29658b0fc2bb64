// Stand-in for the IM file server v5 (the socket the file SDK's FileSocketClient2 clients talk to;
// getServers names it "file_server_5.0"). Files live in buckets under the file key the uploader
// makes. Every request carries an access key: the MD5 of bucket id, the bucket's salt (data.json
// "fileBuckets"), bucket role, file key and access time, as the app's AccessKeyHelper makes it; a
// wrong one is refused (18003). An upload (FILE_UPLOAD_REQUEST, answered FILE_UPLOAD_RESPONSE) is
// pulled from its sender block by block (FILE_PULLDATA_REQUEST / FILE_PULLDATA_RESPONSE) and, once
// all bytes are in and their MD5 matches, reported done by FILE_UPDATESTATUS_REQUEST with
// CLIENT_FILE_DONE; a sender's CLIENT_FILE_CANCEL drops it. Any user may then read it by its key:
// FILE_GETINFO_REQUEST (status 2 = complete, 1 = still uploading; 18008 = no such file) and
// FILE_PULLDATA_REQUEST. An upload with action "tn1,tn5" gets the thumbnails key#tn1 and key#tn5
// made from the picture; asked for a thumbnail it has not, the server answers with the original's
// information under the original key. FILE_COPY_REQUEST copies files to new keys and buckets.
// The file SDK also sends its v4 packets (IMFile, command bytes 1..8) to this socket; they are served
// by the v4 stand-in, so a file sent either way can be fetched from either socket.
package standin.server.file;

import com.drarezo.imfile.api.pb.IMFileV5;
import com.drarezo.imfile.type.FileCmdV5Type;
import com.google.protobuf.ByteString;

import io.netty.channel.Channel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.Ports;
import standin.server.Store;

public class FileServerV5 extends FileSocketServer {
    public static final int USER_INVALID = FileServerV4.USER_INVALID;
    public static final int NOT_FOUND = FileServerV4.TASK_NOT_FOUND;
    public static final int UPLOAD_FAILED = FileServerV4.UPLOAD_FAILED;
    public static final int SEEK_FAILED = FileServerV4.SEEK_FAILED;
    public static final int UPLOADING = FileServerV4.TASK_UPLOADING;
    public static final int FILE_SIZE_ZERO = FileServerV4.FILE_SIZE_ZERO;
    /** FileGetInfoRsp.status of a file whose bytes are all in, and of one still uploading. */
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_UPLOADING = 1;
    private static final String THUMB = "#tn";

    /** A file held by the server. */
    public static final class StoredFile {
        public final int bucket;
        public final String key;
        public final String md5;
        public final String fromUser;
        public final byte[] bytes;

        StoredFile(int bucket, String key, String md5, String fromUser, byte[] bytes) {
            this.bucket = bucket;
            this.key = key;
            this.md5 = md5;
            this.fromUser = fromUser;
            this.bytes = bytes;
        }
    }

    /** An upload in progress, pulled from the sender's channel. */
    private static final class Upload {
        final Channel channel;
        final int sq;
        final IMFileV5.FileUploadReq req;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Upload(Channel channel, int sq, IMFileV5.FileUploadReq req) {
            this.channel = channel;
            this.sq = sq;
            this.req = req;
        }
    }

    private final Store store;
    private final Ports ports;
    /** The file SDK sends its v4 packets (IMFile) to this socket too: they go to the v4 server. */
    private final FileServerV4 v4;
    /** "bucket key" -> file */
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** file key -> upload in progress */
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    public FileServerV5(Store store, Ports ports, FileServerV4 v4) {
        this.store = store;
        this.ports = ports;
        this.v4 = v4;
    }

    public void start() throws InterruptedException {
        ports.file5 = start(ports.host, ports.file5);
    }

    public StoredFile file(int bucket, String key) {
        return files.get(bucket + " " + key);
    }

    private void put(StoredFile f) {
        files.put(f.bucket + " " + f.key, f);
    }

    /** The access key a request for key in bucket at accessTime must carry; null for an unknown bucket. */
    String accessKey(int bucket, int role, String key, int accessTime) {
        String salt = store.bucketSalt(String.valueOf(bucket));
        if (salt == null) {
            return null;
        }
        return md5Hex((bucket + salt + role + key + accessTime).getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    private boolean allowed(int bucket, int role, String key, int accessTime, String accessKey) {
        String expected = accessKey(bucket, role, key, accessTime);
        return expected != null && expected.equalsIgnoreCase(accessKey);
    }

    @Override
    protected void onPacket(Channel channel, int sq, int cmd, byte[] body) throws Exception {
        FileCmdV5Type type = FileCmdV5Type.valueOf(cmd);
        if (type == null) {
            v4.onPacket(channel, sq, cmd, body);
            return;
        }
        switch (type) {
            case FILE_UPLOAD_REQUEST:
                upload(channel, sq, IMFileV5.FileUploadReq.parseFrom(body));
                break;
            case FILE_PULLDATA_RESPONSE:
                received(channel, IMFileV5.FilePullDataRsp.parseFrom(body));
                break;
            case FILE_GETINFO_REQUEST:
                getInfo(channel, sq, IMFileV5.FileGetInfoReq.parseFrom(body));
                break;
            case FILE_PULLDATA_REQUEST:
                pullData(channel, sq, IMFileV5.FilePullDataReq.parseFrom(body));
                break;
            case FILE_UPDATESTATUS_REQUEST:
                updateStatus(channel, IMFileV5.FileUpdateStatusReq.parseFrom(body));
                break;
            case FILE_COPY_REQUEST:
                copy(channel, sq, IMFileV5.FileCopyReq.parseFrom(body));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClosed(Channel channel) {
        uploads.values().removeIf(u -> u.channel == channel);
        v4.onClosed(channel);
    }

    private void uploadRsp(Channel channel, int sq, String key, int code) {
        send(channel, sq, FileCmdV5Type.FILE_UPLOAD_RESPONSE.cmd,
                IMFileV5.FileUploadRsp.newBuilder().setResultCode(code).setFileKey(key).build());
    }

    private void upload(Channel channel, int sq, IMFileV5.FileUploadReq req) {
        String key = req.getFileKey();
        if (!allowed(req.getBucketId(), req.getBucketRole(), key, req.getAccessTime(), req.getAccessKey())) {
            uploadRsp(channel, sq, key, USER_INVALID);
            return;
        }
        if (req.getFileSize() <= 0) {
            uploadRsp(channel, sq, key, FILE_SIZE_ZERO);
            return;
        }
        Upload running = uploads.get(key);
        if (running != null && running.channel != channel) {
            uploadRsp(channel, sq, key, UPLOADING);
            return;
        }
        Upload u = new Upload(channel, sq, req);
        StoredFile held = file(req.getBucketId(), key);
        uploadRsp(channel, sq, key, 0);
        if (held != null && held.md5.equalsIgnoreCase(req.getFileMd5())) {
            // The server has these bytes under this key already: nothing to pull.
            done(u, held.md5);
            return;
        }
        uploads.put(key, u);
        pull(u);
    }

    /** Asks the sender for the next block. */
    private void pull(Upload u) {
        IMFileV5.FileUploadReq r = u.req;
        int now = (int) (System.currentTimeMillis() / 1000);
        long offset = u.data.size();
        String accessKey = accessKey(r.getBucketId(), r.getBucketRole(), r.getFileKey(), now);
        send(u.channel, nextSq(), FileCmdV5Type.FILE_PULLDATA_REQUEST.cmd, IMFileV5.FilePullDataReq.newBuilder()
                .setBucketId(r.getBucketId())
                .setBucketRole(r.getBucketRole())
                .setAccessTime(now)
                .setAccessKey(accessKey == null ? "" : accessKey)
                .setFileKey(r.getFileKey())
                .setFileMd5(r.getFileMd5())
                .setDataOffset(offset)
                .setDataSize((int) Math.min(CHUNK, r.getFileSize() - offset))
                .setFromUser(r.getFromUser())
                .setCurSize(offset)
                .build());
    }

    private void received(Channel channel, IMFileV5.FilePullDataRsp rsp) {
        Upload u = uploads.get(rsp.getFileKey());
        if (u == null || u.channel != channel) {
            return;
        }
        byte[] block = rsp.getFileData().toByteArray();
        long left = u.req.getFileSize() - u.data.size();
        if (rsp.getResultCode() != 0 || rsp.getDataOffset() != u.data.size() || block.length == 0 || block.length > left) {
            fail(u);
            return;
        }
        u.data.write(block, 0, block.length);
        if (u.data.size() < u.req.getFileSize()) {
            pull(u);
            return;
        }
        byte[] bytes = u.data.toByteArray();
        String md5 = md5Hex(bytes).toUpperCase();
        if (bytes.length <= FileServerV4.FULL_MD5_LIMIT && !u.req.getFileMd5().isEmpty() && !u.req.getFileMd5().equalsIgnoreCase(md5)) {
            fail(u);
            return;
        }
        uploads.remove(u.req.getFileKey());
        IMFileV5.FileUploadReq r = u.req;
        put(new StoredFile(r.getBucketId(), r.getFileKey(), md5, r.getFromUser(), bytes));
        for (String action : r.getAction().split(",")) {
            if (action.trim().startsWith("tn")) {
                makeThumbnail(r, bytes, action.trim().substring(2));
            }
        }
        done(u, md5);
    }

    private void makeThumbnail(IMFileV5.FileUploadReq r, byte[] bytes, String level) {
        try {
            byte[] thumb = Thumbnails.make(bytes, Thumbnails.side(Integer.parseInt(level)));
            if (thumb != null) {
                put(new StoredFile(r.getBucketId(), r.getFileKey() + THUMB + level, md5Hex(thumb).toUpperCase(), r.getFromUser(), thumb));
            }
        } catch (NumberFormatException e) {
            // not a thumbnail level: nothing to make
        }
    }

    /** The upload failed (a bad block or MD5): dropped, and its sender told so. */
    private void fail(Upload u) {
        uploads.remove(u.req.getFileKey());
        uploadRsp(u.channel, u.sq, u.req.getFileKey(), UPLOAD_FAILED);
    }

    private void done(Upload u, String md5) {
        IMFileV5.FileUploadReq r = u.req;
        int now = (int) (System.currentTimeMillis() / 1000);
        String accessKey = accessKey(r.getBucketId(), r.getBucketRole(), r.getFileKey(), now);
        send(u.channel, nextSq(), FileCmdV5Type.FILE_UPDATESTATUS_REQUEST.cmd, IMFileV5.FileUpdateStatusReq.newBuilder()
                .setBucketId(r.getBucketId())
                .setBucketRole(r.getBucketRole())
                .setAccessTime(now)
                .setAccessKey(accessKey == null ? "" : accessKey)
                .setFileKey(r.getFileKey())
                .setFileMd5(md5)
                .setStatus(IMFileV5.ClientFileState.CLIENT_FILE_DONE)
                .build());
    }

    private void updateStatus(Channel channel, IMFileV5.FileUpdateStatusReq req) {
        if (req.getStatus() != IMFileV5.ClientFileState.CLIENT_FILE_CANCEL
                || !allowed(req.getBucketId(), req.getBucketRole(), req.getFileKey(), req.getAccessTime(), req.getAccessKey())) {
            return;
        }
        Upload u = uploads.get(req.getFileKey());
        if (u != null && u.channel == channel) {
            uploads.remove(req.getFileKey());
        }
    }

    private void getInfo(Channel channel, int sq, IMFileV5.FileGetInfoReq req) {
        String key = req.getFileKey();
        IMFileV5.FileGetInfoRsp.Builder rsp = IMFileV5.FileGetInfoRsp.newBuilder().setFileKey(key);
        if (!allowed(req.getBucketId(), req.getBucketRole(), key, req.getAccessTime(), req.getAccessKey())) {
            send(channel, sq, FileCmdV5Type.FILE_GETINFO_RESPONSE.cmd, rsp.setResultCode(USER_INVALID).build());
            return;
        }
        StoredFile f = file(req.getBucketId(), key);
        if (f == null && key.contains(THUMB)) {
            // No such thumbnail: the original's information, under the original key.
            f = file(req.getBucketId(), key.substring(0, key.lastIndexOf(THUMB)));
        }
        if (f != null) {
            rsp.setResultCode(0).setFileKey(f.key).setFileMd5(f.md5).setFileSize(f.bytes.length).setStatus(STATUS_COMPLETE);
        } else if (uploads.containsKey(key)) {
            Upload u = uploads.get(key);
            rsp.setResultCode(0).setFileMd5(u.req.getFileMd5()).setFileSize(u.req.getFileSize()).setStatus(STATUS_UPLOADING);
        } else {
            rsp.setResultCode(NOT_FOUND);
        }
        send(channel, sq, FileCmdV5Type.FILE_GETINFO_RESPONSE.cmd, rsp.build());
    }

    private void pullData(Channel channel, int sq, IMFileV5.FilePullDataReq req) {
        String key = req.getFileKey();
        IMFileV5.FilePullDataRsp.Builder rsp = IMFileV5.FilePullDataRsp.newBuilder()
                .setFileKey(key)
                .setDataOffset(req.getDataOffset());
        StoredFile f = file(req.getBucketId(), key);
        int code = 0;
        if (!allowed(req.getBucketId(), req.getBucketRole(), key, req.getAccessTime(), req.getAccessKey())) {
            code = USER_INVALID;
        } else if (f == null) {
            code = NOT_FOUND;
        } else if (req.getDataOffset() < 0 || req.getDataOffset() > f.bytes.length || req.getDataSize() < 0) {
            code = SEEK_FAILED;
        }
        if (code != 0) {
            send(channel, sq, FileCmdV5Type.FILE_PULLDATA_RESPONSE.cmd, rsp.setResultCode(code).build());
            return;
        }
        int size = (int) Math.min(req.getDataSize(), f.bytes.length - req.getDataOffset());
        send(channel, sq, FileCmdV5Type.FILE_PULLDATA_RESPONSE.cmd, rsp.setResultCode(0)
                .setFileMd5(f.md5)
                .setFileData(ByteString.copyFrom(f.bytes, (int) req.getDataOffset(), size))
                .build());
    }

    /** Copies origin_file_key[i] of the request's bucket to new_file_key[i] in buckets[i] (else the same bucket). */
    private void copy(Channel channel, int sq, IMFileV5.FileCopyReq req) {
        int code = 0;
        if (!allowed(req.getBucketId(), req.getBucketRole(), req.getFileKey(), req.getAccessTime(), req.getAccessKey())) {
            code = USER_INVALID;
        } else if (req.getOriginFileKeyCount() != req.getNewFileKeyCount()) {
            code = NOT_FOUND;
        } else {
            for (int i = 0; i < req.getOriginFileKeyCount() && code == 0; i++) {
                if (file(req.getBucketId(), req.getOriginFileKey(i)) == null) {
                    code = NOT_FOUND;
                }
            }
        }
        if (code == 0) {
            for (int i = 0; i < req.getOriginFileKeyCount(); i++) {
                StoredFile f = file(req.getBucketId(), req.getOriginFileKey(i));
                int bucket = i < req.getBucketsCount() ? req.getBuckets(i) : req.getBucketId();
                String fromUser = req.getFromUser().isEmpty() ? f.fromUser : req.getFromUser();
                put(new StoredFile(bucket, req.getNewFileKey(i), f.md5, fromUser, f.bytes));
            }
        }
        send(channel, sq, FileCmdV5Type.FILE_COPY_RESPONE.cmd, IMFileV5.FileCopyRsp.newBuilder().setResultCode(code).build());
    }
}
