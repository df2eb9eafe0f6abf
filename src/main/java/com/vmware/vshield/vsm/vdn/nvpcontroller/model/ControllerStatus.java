/*
 * Lifecycle states of a controller, stored by name in Controller.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public enum ControllerStatus {
    DEPLOYING(),
    DEPLOYED(),
    REMOVING(),
    UNKNOWN(),
    RUNNING(),
    SERVICE_UNAVAILABLE(),
    CONNECTION_FAILED();
}
