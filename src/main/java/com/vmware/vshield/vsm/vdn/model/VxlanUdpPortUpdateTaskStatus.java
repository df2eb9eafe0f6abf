/*
 * Lists the run states a VXLAN UDP port update task can report.
 */
package com.vmware.vshield.vsm.vdn.model;

public enum VxlanUdpPortUpdateTaskStatus {
    UNKNOWN,
    RUNNING,
    PAUSED,
    SUCCEED,
    FAILED,
    ABORTED;
}
