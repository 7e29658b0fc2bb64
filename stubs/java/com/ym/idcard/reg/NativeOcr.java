// Stand-in for the ID-card OCR engine's native wrapper (its library is built for a device and is
// not served): no engine can load here, so every recognition call answers -1 (no engine), handles
// are 0, and the buffers handed in are left as they are (no result, no licence text).
package com.ym.idcard.reg;

import android.os.Handler;

public class NativeOcr {

    public NativeOcr(Handler handler) {
    }

    public int RecYuvImg(byte[] data, int width, int height, int[] rect, byte[] out) {
        return -1;
    }

    public int closeOCR(long[] engine) {
        return 0;
    }

    public int SaveImage(long image, byte[] fileName) {
        return -1;
    }

    public void ClearAll(int callbackFlag) {
    }

    public long DupImage(long image, int[] roi) {
        return 0;
    }

    public long GetTrnImageThread() {
        return 0;
    }

    public int GetCharInfoThread(int[] info, int len) {
        return -1;
    }

    public int GetCardNumRectThread(int[] rect) {
        return -1;
    }

    public int LicenseStr(byte[] buff) {
        return -1;
    }

    public int freeImage(long engine, long[] image) {
        return 0;
    }

    public int GetCardBinInfo(long engine, byte[] buff, int len) {
        return -1;
    }

    public int GetResult(byte[] buff, int len) {
        return -1;
    }

    public long GetHeadInfo(int[] headInfo) {
        return 0;
    }

    public int GetCardNum(byte[] buff, int len) {
        return -1;
    }
}
