package com.vmware.vshield.vsm.dcn.messages;

/**
 * DataChangeNotificationType is used to differentiate between create, modify and delete data
 * change events.
 * 
 */
public enum DataChangeNotificationType {
   
     /**
      * Propagation to a parent key supports only DELETE, per VsmNotificationKeyName.
      */
     CREATE, MODIFY, DELETE
}
