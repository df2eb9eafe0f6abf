/*
 * Request message naming a changed listener by URI. The id is set after construction and stays
 * null until then; toString appends it after the base fields.
 */
package com.vmware.vcloud.cloudproxy.messaging.api;

import java.net.URI;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FromCloudListenerChangedEvent extends RequestCellMessage {
   private static final long serialVersionUID = 1L;
   
   private URI listenerId;

   public FromCloudListenerChangedEvent(final String correlationId) {
      super(correlationId);
   }

   public URI getListenerId() {
      return listenerId;
   }

   public void setListenerId(final URI listenerId) {
      this.listenerId = listenerId;
   }

   @Override
   public String toString() {
      return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("listenerId", listenerId)
            .toString();
   }
}
