package com.estimote.scanning_plugin.packet_provider.scanner;

import android.os.ParcelUuid;

/**
 * Stand-in for the Estimote scanning plugin's EstimoteScanResult (not served here): the
 * advertisement record of one scanned device. The record is the plugin's own type, whose
 * service data is read without a nullability annotation.
 */
public class EstimoteScanResult {
    public static class ScanRecord {
        private final android.bluetooth.le.ScanRecord record;

        public ScanRecord(android.bluetooth.le.ScanRecord record) {
            this.record = record;
        }

        public byte[] getServiceData(ParcelUuid serviceDataUuid) {
            return record.getServiceData(serviceDataUuid);
        }
    }

    private final ScanRecord scanRecord;

    public EstimoteScanResult(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
