package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines a port attachment mode.
 *
 */
public enum PortAttachModeType {
   /**
    * There are only two modes, so a switch on this type needs a branch for each one.
    */
   MANUAL,
   AUTO;
}
