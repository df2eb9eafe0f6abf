/*
 * Groups a collection of old-to-new VIF UUID pairs with one operation id. The setter keeps the
 * caller's collection reference rather than copying it.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

import java.util.Collection;

public class VifUuidChange {
   Collection<VifChange> vifChange;
   String operationId;

   public String getOperationId() {
      return operationId;
   }

   public void setOperationId(String operationId) {
      this.operationId = operationId;
   }

   public Collection<VifChange> getVifChange() {
      return vifChange;
   }
   public void setVifChange(Collection<VifChange> vifChange) {
      this.vifChange = vifChange;
   }
   
   

}
