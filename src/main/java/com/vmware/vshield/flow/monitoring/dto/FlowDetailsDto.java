package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.Collection;

/**
 * 
 * FlowDetailsDto holds the Flow>Details table data. It can have information 
 * about ports, services and application. 
 * FlowDetailsDto contains request parameter information also. request parameters
 * are
 * startDate, endDate and flowType.
 **/
@XStreamAlias("FlowDetails")
public class FlowDetailsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   // Context object for which flow details is requested.
   private BasicDomainObjectInfo context;
   private String flowType; //ports|services|application
   private long startDate; // Request parameter
   private long endDate; // Request parameter
   
   
   // Collection of data for table. Each row is a service, port or application.
   private Collection<FlowDetailsDataDto> services;

   /**
    * FlowDetailsDto is constructor to hold Flow>Details table data.
    * @param context Context object for which flow details is requested.
    * @param flowType ports|services|application
    * @param startDate request parameter.
    * @param endDate request parameter.
    * @param services each row is service, port or application and 
    * contains information of bytes, sessions, app protocol or app port.
    */
   public FlowDetailsDto(BasicDomainObjectInfo context, String flowType,
         long startDate, long endDate, Collection<FlowDetailsDataDto> services) {
      super();
      this.context = context;
      this.flowType = flowType;
      this.startDate = startDate;
      this.endDate = endDate;
      // The collection is kept as passed, not copied, so later changes by the caller show up here.
      this.services = services;
   }

   /**
    * With this constructor services stays null, not empty, until setServices is called.
    */
   public FlowDetailsDto() {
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

   /**
    * Includes the whole services collection, so every row's own toString goes into the log line.
    */
   @Override
   public String toString() {
      return "FlowDetailsDto [context=" + context + ", flowType=" + flowType
            + ", services=" + services + ", startDate=" + startDate
            + ", endDate=" + endDate + "]";
   }
}
