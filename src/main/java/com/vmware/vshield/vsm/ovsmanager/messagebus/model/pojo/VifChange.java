package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines an object for old and new vif UUIDs.
 * 
 * 
 */
public class VifChange {
   /**
    * Both UUIDs start null, and nothing checks that the old and new values differ.
    */
   String oldVifUuid;
   String newVifUuid;
   
   public String getOldVifUuid() {
      return oldVifUuid;
   }
   public void setOldVifUuid(String oldVifUuid) {
      this.oldVifUuid = oldVifUuid;
   }
   public String getNewVifUuid() {
      return newVifUuid;
   }
   public void setNewVifUuid(String newVifUuid) {
      this.newVifUuid = newVifUuid;
   }

}
