package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * 
 * Defines the ControllerDiskLatencyAlert Status
 *
 */
public enum ControllerDiskLatencyAlertStatus
{
    /** indicating the status has a disk latency alert */
    TRUE,
    /** indicating the status does not have a disk latency alert */
    FALSE,
    /** indicating the status disk latency alert info is missing */
    UNKNOWN;
}
