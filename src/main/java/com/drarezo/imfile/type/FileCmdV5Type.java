package com.drarezo.imfile.type;

/**
 * Command byte of the v5 file protocol (the numbers the transfer log prints).
 */
public enum FileCmdV5Type {
    FILE_UPLOAD_REQUEST(0x33),
    FILE_UPLOAD_RESPONSE(0x34),
    FILE_PULLDATA_REQUEST(0x35),
    FILE_PULLDATA_RESPONSE(0x36),
    FILE_GETINFO_REQUEST(0x37),
    FILE_GETINFO_RESPONSE(0x38),
    FILE_UPDATESTATUS_REQUEST(0x39),
    FILE_SUCCESS(0x3A),
    FILE_COPY_REQUEST(0x3B),
    FILE_COPY_RESPONE(0x3C);

    public final int cmd;

    FileCmdV5Type(int cmd) {
        this.cmd = cmd;
    }

    public byte value() {
        return (byte) cmd;
    }

    /** The command of a command byte; null for a byte no command uses. */
    public static FileCmdV5Type valueOf(int value) {
        for (FileCmdV5Type type : values()) {
            if (type.cmd == (value & 0xFF)) {
                return type;
            }
        }
        return null;
    }
}
