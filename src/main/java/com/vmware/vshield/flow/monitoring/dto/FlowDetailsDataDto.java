package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * FlowDetailsDataDto holds the value of a single row of record in 
 * Flow>Details flow monitoring table.
 **/
@XStreamAlias("FlowDetailsData")
public class FlowDetailsDataDto implements Serializable {

   private static final long serialVersionUID = 1L;

   // Application/service name or port name.
   private String serviceName;
   // Application/service protocol id or port id.
   private String serviceId;
   // Is an application/service row?
   private boolean isService;
   // Number of sessions.
   private long sessions;
   // Total bytes.
   private long bytes;
   // Total packets.
   private long packets;

   /**
    * sessions, bytes and packets are adjacent longs, so passing them in the wrong order still
    * compiles and gives wrong counts.
    */
   public FlowDetailsDataDto(String serviceName, String serviceId,
         boolean isService, long sessions, long bytes, long packets) {
      super();
      this.serviceName = serviceName;
      this.serviceId = serviceId;
      this.isService = isService;
      this.sessions = sessions;
      this.bytes = bytes;
      this.packets = packets;
   }

   /**
    * Leaves the strings null, isService false and every count zero.
    */
   public FlowDetailsDataDto() {
      super();
   }

   /**
    * @return the serviceName
    */
   public String getServiceName() {
      return serviceName;
   }

   /**
    * @param serviceName
    *           the serviceName to set
    */
   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   /**
    * @return the serviceId
    */
   public String getServiceId() {
      return serviceId;
   }

   /**
    * @param serviceId
    *           the serviceId to set
    */
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   /**
    * @return the isService
    */
   public boolean isService() {
      return isService;
   }

   /**
    * @param isService
    *           the isService to set
    */
   public void setService(boolean isService) {
      this.isService = isService;
   }

   /**
    * @return the sessions
    */
   public long getSessions() {
      return sessions;
   }

   /**
    * @param sessions
    *           the sessions to set
    */
   public void setSessions(long sessions) {
      this.sessions = sessions;
   }

   /**
    * @return the bytes
    */
   public long getBytes() {
      return bytes;
   }

   /**
    * @param bytes
    *           the bytes to set
    */
   public void setBytes(long bytes) {
      this.bytes = bytes;
   }

   /**
    * @return the packets
    */
   public long getPackets() {
      return packets;
   }

   /**
    * @param packets
    *           the packets to set
    */
   public void setPackets(long packets) {
      this.packets = packets;
   }

   @Override
   public String toString() {
      return "FlowDetailsDataDto [serviceName=" + serviceName + ", serviceId="
            + serviceId + ", isService=" + isService + ", sessions=" + sessions
            + ", bytes=" + bytes + ", packets=" + packets + "]";
   }
}
