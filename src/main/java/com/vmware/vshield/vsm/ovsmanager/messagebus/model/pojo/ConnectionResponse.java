/*
 * Mutable bean that reports the outcome of a connection operation: the VIF, logical switch and
 * logical port involved, a SUCCESS or FAILURE result, and an operation id. Every field starts null
 * until its setter is called, so readers must allow for any of them being absent.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

public class ConnectionResponse {
   private String                  vifUuid;
   private String                  logicalSwitchUuid;
   /**
    * Unlike VifConnection, the response also carries a logical port UUID.
    */
   private String                  logicalPortUuid;
   private ResultType              result;
   /**
    * Has the same name and type as VifConnection's operationId field.
    */
   private String                  operationId;

   public String getVifUuid() {
      return vifUuid;
   }
    
   public void setVifUuid(String vifUuid) {
      this.vifUuid = vifUuid;
   }
    
   public String getLogicalSwitchUuid() {
      return logicalSwitchUuid;
   }
    
   public void setLogicalSwitchUuid(String logicalSwitchUuid) {
      this.logicalSwitchUuid = logicalSwitchUuid;
   }
    
   public String getLogicalPortUuid() {
      return logicalPortUuid;
   }
    
   public void setLogicalPortUuid(String logicalPortUuid) {
      this.logicalPortUuid = logicalPortUuid;
   }
    
   public ResultType getResult() {
      return result;
   }
    
   public void setResult(ResultType result) {
      this.result = result;
   }
    
   public String getOperationId() {
      return operationId;
   }
    
   public void setOperationId(String operationId) {
      this.operationId = operationId;
   }
}
