/*
 * Concrete request type; JmsAdapter hands instances to each listener's onRequestMessage.
 */
package com.vmware.vcloud.cloudproxy.messaging.api;

public class RequestCellMessage extends CellMessage {

   private static final long serialVersionUID = 1L;
   
   public RequestCellMessage(final String correlationId) {
      super(correlationId);
   }
}
