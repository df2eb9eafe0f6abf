/*
 * Response type that adds nothing beyond the correlation id and success flag handled by its
 * parent.
 */
package com.vmware.vcloud.cloudproxy.messaging.api;

public class FromCloudConnectionInitiationResponse extends ResponseCellMessage {
   private static final long serialVersionUID = 1L;

   public FromCloudConnectionInitiationResponse(final String correlationId, final boolean success) {
      super(correlationId, success);
   }
}
