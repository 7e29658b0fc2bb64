// Stands in for HMS ScanKit's scan result (com.huawei.hms:scan, not served): a code found.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue, int scanType) {
        super(originalValue, scanType);
    }
}
