/*
 * Declares one void, no-argument operation that implementations provide to tag all hosts and
 * logical switches.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

public interface ControllerL2TaggingService {
    public void tagAllHostsAndLSwitches();
}
