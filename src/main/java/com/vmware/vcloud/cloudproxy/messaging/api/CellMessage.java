/*
 * Base serializable payload for cell-to-cell messages. It carries a correlation id fixed at
 * construction plus mutable source and target cell instance ids. JmsAdapter fills in the source on
 * send and filters on the target when receiving; subclasses add fields and extend toString.
 */
package com.vmware.vcloud.cloudproxy.messaging.api;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public abstract class CellMessage implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Target value meaning every cell; it is also the value of a target that was never set.
    */
   public static final int BROADCAST_MESSAGE_TARGET_ID = 0;
   
   /**
    * Set only by the constructor; nothing checks it for null.
    */
   private final String correlationId;

   /**
    * Stays zero until set; JmsAdapter overwrites it on every send.
    */
   private int sourceCellInstanceId;
   private int targetCellInstanceId;
   
   
   public CellMessage(final String correlationId) {
      this.correlationId = correlationId;
   }

   public String getCorrelationId() {
      return correlationId;
   }

   public int getSourceCellInstanceId() {
      return sourceCellInstanceId;
   }

   public void setSourceCellInstanceId(final int sourceCellInstanceId) {
      this.sourceCellInstanceId = sourceCellInstanceId;
   }

   public int getTargetCellInstanceId() {
      return targetCellInstanceId;
   }

   public void setTargetCellInstanceId(final int targetCellInstanceId) {
      this.targetCellInstanceId = targetCellInstanceId;
   }

   @Override
   public String toString() {
      return new ToStringBuilder(this)
            .append("correlationId", correlationId)
            .append("sourceCellInstanceId", sourceCellInstanceId)
            .append("targetCellInstanceId", targetCellInstanceId)
            .toString();
   }
}
