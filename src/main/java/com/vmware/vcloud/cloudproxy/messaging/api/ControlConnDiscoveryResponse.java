/*
 * Response message with no fields of its own; passes its correlation id and success flag up.
 */
package com.vmware.vcloud.cloudproxy.messaging.api;

public class ControlConnDiscoveryResponse extends ResponseCellMessage {
   private static final long serialVersionUID = 1L;

   public ControlConnDiscoveryResponse(final String correlationId, final boolean success) {
      super(correlationId, success);
   }
}
