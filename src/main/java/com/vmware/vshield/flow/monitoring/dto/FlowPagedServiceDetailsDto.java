package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Collection;

/**
 * 
 * FlowPagedServiceDetailsDto contains a page of table data for a particular service|port|application. 
 * FlowPagedServiceDetailsDto contains request parameter information also. request parameters
 * are
 * flowType, serviceName, serviceId.
 **/
@XStreamAlias("FlowPagedServiceDetails")
public class FlowPagedServiceDetailsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   // Application/service name or port name.
   private String serviceName;

   // Application/service protocol id or port id.
   private String serviceId;

   // Number of sessions.
   private long sessions;

   // Total bytes.
   private long bytes;

   // Total packets.
   private long packets;

   private String flowType; //ports|services|application

   // Collection of data for this row. Data can be App id
   // or name, ip address.
   private Collection<FlowServiceDataDto> tableData;
   
   /**
    * Defaults to false; true means another page of tableData is available.
    */
   private boolean hasMoreRecords;

   

   /**
    * Leaves tableData null, not empty, and hasMoreRecords false.
    */
   public FlowPagedServiceDetailsDto() {
      super();
   }

   /**
    * The three counts are adjacent longs and the three strings are not adjacent, so a wrong
    * argument order can compile silently.
    */
   public FlowPagedServiceDetailsDto(String serviceName, String serviceId, long sessions,
         long bytes, long packets, String flowType,
         Collection<FlowServiceDataDto> tableData, boolean hasMoreRecords) {
      super();
      this.serviceName = serviceName;
      this.serviceId = serviceId;
      this.sessions = sessions;
      this.bytes = bytes;
      this.packets = packets;
      this.flowType = flowType;
      // Kept as passed, not copied, so the caller's later changes show up here.
      this.tableData = tableData;
      this.hasMoreRecords = hasMoreRecords;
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

   /**
    * @return the flowType
    */
   public String getFlowType() {
      return flowType;
   }

   /**
    * @param flowType
    *           the flowType to set
    */
   public void setFlowType(String flowType) {
      this.flowType = flowType;
   }

   /**
    * @return the tableData
    */
   public Collection<FlowServiceDataDto> getTableData() {
      return tableData;
   }

   /**
    * @param tableData
    *           the tableData to set
    */
   public void setTableData(Collection<FlowServiceDataDto> tableData) {
      this.tableData = tableData;
   }

   @Override
   public String toString() {
      return "FlowPagedServiceDetailsDto [serviceName=" + serviceName + ", serviceId="
            + serviceId + ", sessions=" + sessions + ", bytes=" + bytes
            + ", packets=" + packets + ", flowType=" + flowType
            + ", tableData=" + tableData
            + ", hasMoreRecords=" + hasMoreRecords
            + "]";
   }

   /**
    * Both readers return the same field; keep them in step so every bean tool sees one value.
    */
   public boolean isHasMoreRecords() {
      return hasMoreRecords;
   }
   
   public boolean getHasMoreRecords() {
      return hasMoreRecords;
   }

   public void setHasMoreRecords(boolean hasMoreRecords) {
      this.hasMoreRecords = hasMoreRecords;
   }

}
