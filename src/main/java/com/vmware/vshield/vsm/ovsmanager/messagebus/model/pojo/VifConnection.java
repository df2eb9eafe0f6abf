/*
 * Mutable bean for a request to attach or detach a VIF. It holds the VIF UUID, the target logical
 * switch UUID, the ConnectionOperationType and an operation id. All fields start null until set.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines an vif connection.
 * 
 */
public class VifConnection {
   private String                  vifUuid;
   private String                  logicalSwitchUuid;
   /**
    * Holds ATTACH_PORT or DETACH_PORT, or null if never set.
    */
   private ConnectionOperationType operation;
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
   
   public ConnectionOperationType getOperation() {
      return operation;
   }
   
   public void setOperation(ConnectionOperationType operation) {
      this.operation = operation;
   }

   public String getOperationId() {
      return operationId;
   }

   public void setOperationId(String operationId) {
      this.operationId = operationId;
   }


   
}
