/*
 * Decides whether a Bluetooth scan result carries a remote-location frame by reading the service
 * data stored under one fixed service UUID and accepting it only when the first byte, read
 * unsigned, equals 0x90.
 */
package com.estimote.scanning_plugin.packet_provider.recognizers

import android.os.ParcelUuid
import com.estimote.scanning_plugin.packet_provider.scanner.EstimoteScanResult
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanResultRecognizer
import java.util.UUID

class EstimoteRemoteLocationRecognizer : EstimoteScanResultRecognizer {

    private val ESTIMOTE_SERVICE_UUID = ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"))
    private val ESTIMOTE_REMOTE_LOCATION_FRAME_TYPE: Int = 0x90

    override fun recognize(result: EstimoteScanResult): Boolean {
        // The && chain checks for null and empty data before indexing byte 0, and "and 0xff" lifts
        // the signed byte -112 to 144 so it can equal 0x90.
        return result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID) != null &&
            result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID).isNotEmpty() &&
            (result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID)[0].toInt() and 0xff) == ESTIMOTE_REMOTE_LOCATION_FRAME_TYPE
    }
}
