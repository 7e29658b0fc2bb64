package com.drarezo.imfile.utils;

/**
 * CRC-16/MODBUS (reflected polynomial 0xA001, initial value 0xFFFF) over the payload of a frame.
 */
public class CRC16Modbus {
    private int crc = 0xFFFF;

    public void reset() {
        crc = 0xFFFF;
    }

    public void update(byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                if ((crc & 1) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc >>>= 1;
                }
            }
        }
    }

    public int getValue() {
        return crc;
    }

    /** The CRC as {low byte, high byte}; frames carry them high byte first. */
    public byte[] getCrcBytes() {
        return new byte[]{(byte) (crc & 0xFF), (byte) ((crc >>> 8) & 0xFF)};
    }
}
