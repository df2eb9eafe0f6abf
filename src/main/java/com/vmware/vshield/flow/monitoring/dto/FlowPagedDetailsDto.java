package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.Collection;

/**
 * 
 * FlowPagedDetailsDto holds the Flow>Details table page. 
 **/
@XStreamAlias("FlowPagedDetails")
public class FlowPagedDetailsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   // Context object for which flow details is requested.
   private BasicDomainObjectInfo context;
   private String flowType; //ports|services|application
   private long startDate; // Request parameter
   private long endDate; // Request parameter
   
   
   // Collection of data for table. Each row is a service, port or application.
   private Collection<FlowDetailsDataDto> services;
   
   /**
    * Defaults to false, so an object built with the no-arg constructor reports no further page.
    */
   private boolean hasMoreRecords;

   /**
    * FlowPagedDetailsDto is constructor to hold Flow>Details table data.
    * @param context Context object for which flow details is requested.
    * @param flowType ports|services|application
    * @param startDate request parameter.
    * @param endDate request parameter.
    * @param services each row is service, port or application and 
    * contains information of bytes, sessions, app protocol or app port.
    * @param hasMoreRecords - is there next page available?
    */
   public FlowPagedDetailsDto(BasicDomainObjectInfo context, String flowType,
         long startDate, long endDate, Collection<FlowDetailsDataDto> services, boolean hasMoreRecords) {
      super();
      this.context = context;
      this.flowType = flowType;
      this.startDate = startDate;
      this.endDate = endDate;
      // Kept as passed, not copied; changes the caller makes later show up here.
      this.services = services;
      this.hasMoreRecords = hasMoreRecords;
   }

   public FlowPagedDetailsDto() {
      super();
   }

   /**
    * @return the context
    */
   public BasicDomainObjectInfo getContext() {
      return context;
   }

   /**
    * @param context
    *           the context to set
    */
   public void setContext(BasicDomainObjectInfo context) {
      this.context = context;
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
    * @return the startDate
    */
   public long getStartDate() {
      return startDate;
   }

   /**
    * @param startDate
    *           the startDate to set
    */
   public void setStartDate(long startDate) {
      this.startDate = startDate;
   }

   /**
    * @return the endDate
    */
   public long getEndDate() {
      return endDate;
   }

   /**
    * @param endDate
    *           the endDate to set
    */
   public void setEndDate(long endDate) {
      this.endDate = endDate;
   }

   /**
    * @return the services
    */
   public Collection<FlowDetailsDataDto> getServices() {
      return services;
   }

   /**
    * @param services
    *           the services to set
    */
   public void setServices(Collection<FlowDetailsDataDto> services) {
      this.services = services;
   }

   @Override
   public String toString() {
      // Output begins with FlowDetailsDto, the same prefix as the unpaged class, so log lines from
      // the two are told apart by the hasMoreRecords field.
      return "FlowDetailsDto [context=" + context + ", flowType=" + flowType
            + ", startDate=" + startDate
            + ", endDate=" + endDate
            + ", services=" + services
            + ", hasMoreRecords=" + hasMoreRecords
            + "]";
   }

   /**
    * isHasMoreRecords and getHasMoreRecords both read the same field; a serializer may use either,
    * so they must keep returning the same value.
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
