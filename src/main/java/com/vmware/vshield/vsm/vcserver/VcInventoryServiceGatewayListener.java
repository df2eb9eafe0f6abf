/*
 * Callback notified when the inventory service gateway configuration changes.
 */
package com.vmware.vshield.vsm.vcserver;

public interface VcInventoryServiceGatewayListener {

    void handleInventoryServiceGatewayConfigChange();
}
