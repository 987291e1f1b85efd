package com.estimote.scanning_plugin.packet_provider.scanner;

import android.bluetooth.le.ScanRecord;

/**
 * Stand-in for the Estimote scanning plugin's EstimoteScanResult (not served here): the
 * advertisement record of one scanned device.
 */
public class EstimoteScanResult {
    private final ScanRecord scanRecord;

    public EstimoteScanResult(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
