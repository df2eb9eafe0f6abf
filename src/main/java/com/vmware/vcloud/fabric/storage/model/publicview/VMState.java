package com.vmware.vcloud.fabric.storage.model.publicview;

/**
 * Power state of a VM as the fabric sees it.
 */
public enum VMState {
   VMOn,
   VMOff,
   VMSuspended,
   VMUnknown
}
