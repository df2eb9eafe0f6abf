package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines a vif UUID change response.
 * 
 */
public class VifUuidChangeResponse {
   /**
    * A single result covers the whole operationId; there is no result for each item.
    */
   ResultType result;
   String operationId;
   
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
