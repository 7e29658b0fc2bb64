package com.branoro.rest.result;

/**
 * 生成二维码的结果: the id of the scan-to-log-in request the QR code carries, which the phone that
 * scans it confirms or cancels (qrcodeLogin / qrcodeCancel, ScanLoginClient's mobileLogin).
 */
public class MasScanLoginResult {
    public String requestID;
}
