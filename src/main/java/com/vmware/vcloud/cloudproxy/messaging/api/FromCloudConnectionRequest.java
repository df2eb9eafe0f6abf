package com.vmware.vcloud.cloudproxy.messaging.api;

import java.net.URI;
import java.util.UUID;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Asks the cell that holds the control connection of a tenant's source to pass a reverse
 * connection request, already written as a JSON control message, over that connection.
 */
public class FromCloudConnectionRequest extends RequestCellMessage {
   private static final long serialVersionUID = 1L;

   private URI tenantId;
   private UUID sourceId;
   private String jsonControlMessage;

   public FromCloudConnectionRequest(final String correlationId) {
      super(correlationId);
   }

   public URI getTenantId() {
      return tenantId;
   }

   public void setTenantId(final URI tenantId) {
      this.tenantId = tenantId;
   }

   public UUID getSourceId() {
      return sourceId;
   }

   public void setSourceId(final UUID sourceId) {
      this.sourceId = sourceId;
   }

   public String getJsonControlMessage() {
      return jsonControlMessage;
   }

   public void setJsonControlMessage(final String jsonControlMessage) {
      this.jsonControlMessage = jsonControlMessage;
   }

   @Override
   public String toString() {
      return new ToStringBuilder(this)
            .appendSuper(super.toString())
            .append("tenantId", tenantId)
            .append("sourceId", sourceId)
            .toString();
   }
}
