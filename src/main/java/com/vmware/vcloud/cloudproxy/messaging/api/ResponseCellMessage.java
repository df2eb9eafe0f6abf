package com.vmware.vcloud.cloudproxy.messaging.api;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * JmsAdapter hands this type and its subclasses to onResponseMessage. A failed response may carry
 * the error code and message the failure was reported with.
 */
public class ResponseCellMessage extends CellMessage {

   private static final long serialVersionUID = 1L;

   private final boolean success;
   private String errorCode;
   private String errorMessage;

   public ResponseCellMessage(final String correlationId, final boolean success) {
      super(correlationId);
      this.success = success;
   }

   public boolean isSuccess() {
      return success;
   }

   public String getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(final String errorCode) {
      this.errorCode = errorCode;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public void setErrorMessage(final String errorMessage) {
      this.errorMessage = errorMessage;
   }

   @Override
   public String toString() {
      return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("success", success)
            .append("errorCode", errorCode)
            .append("errorMessage", errorMessage)
            .toString();
   }
}
