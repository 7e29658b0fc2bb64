// Stand-in for the bank-card OCR engine's native wrapper (its library is built for a device and is
// not served): no engine can load here, so every recognition call answers -1 (no engine), handles
// are 0, and the buffers handed in are left as they are (no card number, no licence text).
package ym.bankcard.ocr;

import android.os.Handler;

public class NativeBcOcr {

    public NativeBcOcr(Handler handler) {
    }

    public int GetCardBinInfo(long engine, byte[] buff, int len) {
        return -1;
    }

    public int GetCardNum(byte[] buff, int len) {
        return -1;
    }

    public int GetCardNumRectThread(int[] rect) {
        return -1;
    }

    public int GetCharInfoThread(int[] info, int len) {
        return -1;
    }

    public long GetTrnImageThread() {
        return 0;
    }

    public int RecYuvImg(byte[] data, int width, int height, int[] rect, int[] realRect, byte[] keepLine) {
        return -1;
    }

    public int closeOCR(long[] engine) {
        return 0;
    }

    public int freeImage(long engine, long[] image) {
        return 0;
    }

    public int LicenseStr(byte[] buff) {
        return -1;
    }

    public int SaveImageJpg(long image, byte[] fileName) {
        return -1;
    }
}
