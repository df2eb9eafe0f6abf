/*
 * A mutable request bean, read and written by JAXB and described for Swagger, that carries what
 * starting a routine run needs. It holds a header and a data literal map, a callback service id, a
 * correlation, the requester, a description and an optional preset run id. The fields are bound
 * directly because of FIELD access, so the getters and setters play no part in XML binding. Only
 * callbackServiceId is bound as an XML attribute; the other fields map to child elements under
 * their field names. The setters store values exactly as given, with no checks.
 */
package com.vmware.vcac.platform.content.routine;

import com.vmware.vcac.platform.content.literals.LiteralMap;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No constructor is declared, so the implicit no-arg constructor that JAXB uses builds a request
 * whose fields are all null until they are set or unmarshalled.
 */
@ApiModel(description="Represents a Routine run request")
@XmlRootElement(name="routineRunRequest")
@XmlType(name="routineRunRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class RoutineRunRequest
{
   @ApiModelProperty("optional request header to pass to the service which is going to call the routine")
   private LiteralMap requestHeader;
   @ApiModelProperty("optional request data to pass as input when call the routine")
   private LiteralMap requestData;
   @ApiModelProperty("service id to callback on routine run complete/fail")
   @XmlAttribute(name="callbackServiceId")
   private String callbackServiceId;
   @ApiModelProperty("correlation")
   private RoutineRunCorrelation correlation;
   @ApiModelProperty("name/id of the user requested the routine run")
   private String requestedBy;
   @ApiModelProperty("human readable description for the routine run request")
   private String description;
   @ApiModelProperty("optional parameter which sets the id of the routine run once created. may be disregarded")
   private String routineRunId;

   public String getRoutineRunId()
   {
      return routineRunId;
   }

   public void setRoutineRunId(String routineRunId)
   {
      this.routineRunId = routineRunId;
   }

   public String getRequestedBy() {
      return this.requestedBy;
   }

   public void setRequestedBy(String value) {
      this.requestedBy = value;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public LiteralMap getRequestHeader()
   {
      return requestHeader;
   }

   public void setRequestHeader(LiteralMap requestHeader)
   {
      this.requestHeader = requestHeader;
   }

   public LiteralMap getRequestData()
   {
      return requestData;
   }


   public void setRequestData(LiteralMap requestData)
   {
      this.requestData = requestData;
   }

   public String getCallbackServiceId()
   {
      return callbackServiceId;
   }

   public void setCallbackServiceId(String callbackServiceId)
   {
      this.callbackServiceId = callbackServiceId;
   }

   public RoutineRunCorrelation getCorrelation()
   {
      return correlation;
   }

   public void setCorrelation(RoutineRunCorrelation correlation)
   {
      this.correlation = correlation;
   }

   @Override
   public String toString(){
      // Leaves out requestData and routineRunId. Each field prints through its own toString, and a
      // null field prints as "null".
      return this.getClass().getSimpleName() +
             "[correlation=" + correlation +
             ", callbackServiceId="+ callbackServiceId +
             ", requestedBy=" + requestedBy +
             ", description=" + description +
             " ,requestHeader=" + requestHeader + "]";
   }
}
