package com.estimote.scanning_plugin.packet_provider.use_cases;

import com.estimote.scanning_plugin.packet_provider.scanner.EstimoteScanResult;

/**
 * Stand-in for the Estimote scanning plugin's EstimoteScanResultRecognizer (not served here):
 * tells whether a scan result is a packet of one kind.
 */
public interface EstimoteScanResultRecognizer {
    boolean recognize(EstimoteScanResult result);
}
