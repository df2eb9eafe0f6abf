/*
 * Immutable value for one from-the-cloud listener: its ID, port, traffic type and endpoint tag,
 * with value-based equality over all four fields.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

public class FromCloudTunnelListenerData {

   private final BaseObjectId id;
   private final int port;
   private final String trafficType;
   private final String endpointTag;

   public FromCloudTunnelListenerData(BaseObjectId id, int port, String trafficType, String endpointTag) {
      this.id = id;
      this.port = port;
      this.trafficType = trafficType;
      this.endpointTag = endpointTag;
   }

   public BaseObjectId getId() {
      return id;
   }

   public int getPort() {
      return port;
   }

   public String getTrafficType() {
      return trafficType;
   }

   public String getEndpointTag() {
      return endpointTag;
   }

   /**
    * Standard 31-multiplier hash over endpoint tag, id, port and traffic type, with null fields
    * counting as 0; with every field null and port 0 the result is 31 to the fourth power, 923521,
    * and larger values wrap around in int arithmetic.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((endpointTag == null) ? 0 : endpointTag.hashCode());
      result = prime * result + ((id == null) ? 0 : id.hashCode());
      result = prime * result + port;
      result = prime * result + ((trafficType == null) ? 0 : trafficType.hashCode());
      return result;
   }

   /**
    * Uses getClass, so an instance never equals an instance of a subclass; two listeners with the
    * same port, tag and traffic type but different IDs are unequal. The fields compared are the
    * same four that hashCode uses, which keeps the two consistent.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      FromCloudTunnelListenerData other = (FromCloudTunnelListenerData) obj;
      if (endpointTag == null) {
         if (other.endpointTag != null)
            return false;
      } else if (!endpointTag.equals(other.endpointTag))
         return false;
      if (id == null) {
         if (other.id != null)
            return false;
      } else if (!id.equals(other.id))
         return false;
      if (port != other.port)
         return false;
      if (trafficType == null) {
         if (other.trafficType != null)
            return false;
      } else if (!trafficType.equals(other.trafficType))
         return false;
      return true;
   }

   @Override
   public String toString() {
      return "FromCloudTunnelListenerData [id=" + id + ", port=" + port + ", trafficType=" + trafficType
            + ", endpointTag=" + endpointTag + "]";
   }
}
