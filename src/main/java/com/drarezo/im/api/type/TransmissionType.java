package com.drarezo.im.api.type;

/**
 * First byte of every IM/file socket frame: what the frame carries.
 */
public enum TransmissionType {
    UNKNOWN((byte) 0),
    JSON((byte) 1),
    JSON_ENCRYPT((byte) 2),
    PB((byte) 3),
    HEARTBEAT_REQ((byte) 4),
    HEARTBEAT_RSP((byte) 5),
    NEGOTIATE_REQ((byte) 6),
    NEGOTIATE_RSP((byte) 7);

    public final byte value;

    TransmissionType(byte value) {
        this.value = value;
    }

    public byte getByte() {
        return value;
    }

    /**
     * The type of a frame's first byte; UNKNOWN for a byte no type uses.
     */
    public static TransmissionType valueOf(byte value) {
        for (TransmissionType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
