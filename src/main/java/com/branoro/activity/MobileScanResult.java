package com.branoro.activity;

import com.branoro.rest.result.MasScanLoginResult;

/**
 * The scanned QR code of a PC's scan-to-log-in (ScanLoginActivity's extra {@code MobileScanResult}, as JSON):
 * the data of the PC's qrcodeRequest, whose {@code requestID} the phone confirms or cancels.
 */
public class MobileScanResult extends MasScanLoginResult {
}
