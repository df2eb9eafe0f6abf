/*
 * Names the two port operations that a VifConnection request can carry.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

public enum ConnectionOperationType {
   ATTACH_PORT,
   DETACH_PORT;
}
