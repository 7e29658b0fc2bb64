package standin.server.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.drarezo.im.api.model.IMFile;
import com.drarezo.im.api.type.FileCmdType;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.pb.IMFileV5;
import com.drarezo.imfile.type.FileCmdV5Type;
import com.drarezo.imfile.utils.AccessKeyHelper;
import com.drarezo.imfile.utils.CRC16Modbus;
import com.drarezo.imfile.utils.FileDataByteUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Uploads bytes through the v4 and the v5 file stand-ins as one user and downloads them back as
 * another. The client is a minimal one over the app's file framing (the app's FileDataByteUtil
 * payload and CRC16Modbus, type PB), as the app's socket clients are not in the build yet.
 */
public class FileServersTest {
    private StandInServers servers;
    private final byte[] content = new byte[120_000];

    @Before
    public void start() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        new Random(7).nextBytes(content);
    }

    @After
    public void stop() {
        servers.stop();
    }

    /** One file connection: writes packets, reads {sq, cmd, body} back. */
    private static final class Conn implements AutoCloseable {
        final Socket socket;
        final DataInputStream in;
        int sq = 1;

        Conn(int port) throws IOException {
            socket = new Socket("127.0.0.1", port);
            socket.setSoTimeout(10_000);
            in = new DataInputStream(socket.getInputStream());
        }

        void send(byte cmd, MessageLite m) throws IOException {
            byte[] data = FileDataByteUtil.toFileData(sq++, cmd, m);
            CRC16Modbus crc = new CRC16Modbus();
            crc.update(data, 0, data.length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(3);
            out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
            out.write(data);
            out.write(crc.getCrcBytes()[1]);
            out.write(crc.getCrcBytes()[0]);
            socket.getOutputStream().write(out.toByteArray());
        }

        /** The next packet's command byte followed by its protobuf body. */
        byte[] read() throws IOException {
            in.readByte();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            in.readShort();
            return Arrays.copyOfRange(data, 2, data.length);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    private static byte[] body(byte[] packet) {
        return Arrays.copyOfRange(packet, 1, packet.length);
    }

    @Test
    public void v4UploadThenAnotherUserDownloads() throws Exception {
        String taskId;
        try (Conn alice = new Conn(servers.ports.file)) {
            alice.send(FileCmdType.IMSendFileReq.value(), IMFile.IMSendFileReq.newBuilder()
                    .setFileMd5(FileSocketServer.md5Hex(content).toUpperCase())
                    .setToUserId("bob").setFileName("report.bin").setFileSize(content.length)
                    .setFromUserId("alice").setFromUserToken("").build());
            IMFile.IMSendFileRsp rsp = IMFile.IMSendFileRsp.parseFrom(body(alice.read()));
            assertEquals(0, rsp.getResultCode());
            taskId = rsp.getTaskId();
            byte[] p;
            while ((p = alice.read())[0] == FileCmdType.IMFilePullDataReq.value()) {
                IMFile.IMFilePullDataReq req = IMFile.IMFilePullDataReq.parseFrom(body(p));
                alice.send(FileCmdType.IMFilePullDataRsp.value(), IMFile.IMFilePullDataRsp.newBuilder()
                        .setTaskId(req.getTaskId()).setOffset(req.getOffset())
                        .setFileData(ByteString.copyFrom(content, (int) req.getOffset(), req.getDataSize())).build());
            }
            assertEquals(FileCmdType.IMFileState.value(), p[0]);
            assertEquals(IMFile.ClientFileState.CLIENT_FILE_DONE, IMFile.IMFileState.parseFrom(body(p)).getState());
        }
        try (Conn bob = new Conn(servers.ports.file)) {
            bob.send(FileCmdType.IMReceiveFileReq.value(), IMFile.IMReceiveFileReq.newBuilder().setTaskId(taskId).setRecUserId("bob").build());
            IMFile.IMReceiveFileRsp info = IMFile.IMReceiveFileRsp.parseFrom(body(bob.read()));
            assertEquals("report.bin", info.getFileName());
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            while (got.size() < info.getFileSize()) {
                bob.send(FileCmdType.IMFilePullDataReq.value(), IMFile.IMFilePullDataReq.newBuilder()
                        .setTaskId(taskId).setUserId("bob").setOffset(got.size()).setDataSize(50000).build());
                IMFile.IMFilePullDataRsp data = IMFile.IMFilePullDataRsp.parseFrom(body(bob.read()));
                assertEquals(0, data.getResultCode());
                data.getFileData().writeTo(got);
            }
            assertArrayEquals(content, got.toByteArray());
        }
    }

    @Test
    public void v5UploadThenAnotherUserDownloadsWithAccessKeys() throws Exception {
        Bucket bucket = new Bucket("1", "1", "");
        String key = "/chat/a/alice/1700000000000/" + FileSocketServer.md5Hex("report.bin".getBytes()).toUpperCase() + "/" + FileSocketServer.md5Hex(content).toUpperCase();
        int time = (int) (System.currentTimeMillis() / 1000);
        String accessKey = AccessKeyHelper.getAccessKey(bucket, key, time);
        try (Conn alice = new Conn(servers.ports.file5)) {
            alice.send(FileCmdV5Type.FILE_UPLOAD_REQUEST.value(), IMFileV5.FileUploadReq.newBuilder()
                    .setBucketId(1).setBucketRole(1).setFileKey(key).setAccessTime(time).setAccessKey(accessKey)
                    .setFileMd5(FileSocketServer.md5Hex(content).toUpperCase()).setFileSize(content.length)
                    .setFromUser("alice").setFileName("report.bin").build());
            assertEquals(0, IMFileV5.FileUploadRsp.parseFrom(body(alice.read())).getResultCode());
            byte[] p;
            while ((p = alice.read())[0] == FileCmdV5Type.FILE_PULLDATA_REQUEST.value()) {
                IMFileV5.FilePullDataReq req = IMFileV5.FilePullDataReq.parseFrom(body(p));
                alice.send(FileCmdV5Type.FILE_PULLDATA_RESPONSE.value(), IMFileV5.FilePullDataRsp.newBuilder()
                        .setFileKey(key).setDataOffset(req.getDataOffset())
                        .setFileData(ByteString.copyFrom(content, (int) req.getDataOffset(), req.getDataSize())).build());
            }
            assertEquals(FileCmdV5Type.FILE_UPDATESTATUS_REQUEST.value(), p[0]);
            assertEquals(IMFileV5.ClientFileState.CLIENT_FILE_DONE, IMFileV5.FileUpdateStatusReq.parseFrom(body(p)).getStatus());
        }
        try (Conn bob = new Conn(servers.ports.file5)) {
            bob.send(FileCmdV5Type.FILE_GETINFO_REQUEST.value(), IMFileV5.FileGetInfoReq.newBuilder()
                    .setBucketId(1).setBucketRole(1).setFileKey(key).setAccessTime(time).setAccessKey(accessKey + "0").setFromUser("bob").build());
            assertEquals(FileServerV5.USER_INVALID, IMFileV5.FileGetInfoRsp.parseFrom(body(bob.read())).getResultCode());
            bob.send(FileCmdV5Type.FILE_GETINFO_REQUEST.value(), IMFileV5.FileGetInfoReq.newBuilder()
                    .setBucketId(1).setBucketRole(1).setFileKey(key).setAccessTime(time).setAccessKey(accessKey).setFromUser("bob").build());
            IMFileV5.FileGetInfoRsp info = IMFileV5.FileGetInfoRsp.parseFrom(body(bob.read()));
            assertEquals(FileServerV5.STATUS_COMPLETE, info.getStatus());
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            while (got.size() < info.getFileSize()) {
                bob.send(FileCmdV5Type.FILE_PULLDATA_REQUEST.value(), IMFileV5.FilePullDataReq.newBuilder()
                        .setBucketId(1).setBucketRole(1).setAccessTime(time).setAccessKey(accessKey).setFileKey(key)
                        .setDataOffset(got.size()).setDataSize(50000).setFromUser("bob").build());
                IMFileV5.FilePullDataRsp data = IMFileV5.FilePullDataRsp.parseFrom(body(bob.read()));
                assertEquals(0, data.getResultCode());
                data.getFileData().writeTo(got);
            }
            assertArrayEquals(content, got.toByteArray());
        }
    }
}
