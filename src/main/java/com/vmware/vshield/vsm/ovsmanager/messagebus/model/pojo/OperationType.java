package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines an operation type.
 * 
 * 
 */
public enum OperationType {
   /**
    * Declaration order fixes ordinal(), so add new constants at the end if ordinals are stored
    * anywhere.
    */
   MODIFY_NETWORK,
   SET_NETWORK,
   CONNECTION_RESPONSE,
   VIF_UUID_CHANGE,
   VIF_UUID_CHANGE_RESPONSE,
   REMOVE_TRANSPORT_ZONE;
}
