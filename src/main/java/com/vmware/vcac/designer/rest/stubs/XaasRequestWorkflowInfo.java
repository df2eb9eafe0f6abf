package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/*
 * Stub for XaasRequestWorkflowInfo
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xaasRequestWorkflowInfo", propOrder = { "id", "startDate", "completionDate",
                                                         "workflowName", "executionState",
                                                         "provisionSourceType", "errorDetails" })
@XmlRootElement(name = "xaasRequestWorkflowInfo")
public class XaasRequestWorkflowInfo implements Serializable, Serviceable {

   // This is the reply type of getWorkflowExecution. Fields are bound directly, and element order
   // follows propOrder.
   private static final long serialVersionUID = 1L;

   @XmlElement(required = true)
   protected String  id;
   // Written as xs:dateTime. Like every element here, it is marked required only in the schema; a
   // plain unmarshal leaves the field null when the element is absent.
   @XmlElement(required = true)
   @XmlSchemaType(name = "dateTime")
   protected Date    startDate;
   // Also marked required. Callers should still check for null before using it.
   @XmlElement(required = true)
   @XmlSchemaType(name = "dateTime")
   protected Date    completionDate;
   @XmlElement(required = true)
   protected String  workflowName;
   // A free-form string; this class enforces no set of allowed values.
   @XmlElement(required = true)
   protected String  executionState;
   // A free-form string, with no allowed values checked here.
   @XmlElement(required = true)
   protected String  provisionSourceType;
   @XmlElement(required = true)
   protected String  errorDetails;

   /**
    * Gets the value of the id property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the startDate property.
    *
    * @return
    *     possible object is
    *     {@link Date }
    *
    */
   public Date getStartDate() {
      // Returns the stored Date itself, so changes made by the caller change this object.
      return startDate;
   }

   /**
    * Sets the value of the startDate property.
    *
    * @param value
    *     allowed object is
    *     {@link Date }
    *
    */
   public void setStartDate(Date value) {
      // Stores the given Date by reference; later changes to it by the caller show up here.
      this.startDate = value;
   }

   /**
    * Gets the value of the completionDate property.
    *
    * @return
    *     possible object is
    *     {@link Date }
    *
    */
   public Date getCompletionDate() {
      return completionDate;
   }

   /**
    * Sets the value of the completionDate property.
    *
    * @param value
    *     allowed object is
    *     {@link Date }
    *
    */
   public void setCompletionDate(Date value) {
      this.completionDate = value;
   }

   /**
    * Gets the value of the workflowName property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getWorkflowName() {
      return workflowName;
   }

   /**
    * Sets the value of the workflowName property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setWorkflowName(String value) {
      this.workflowName = value;
   }

   /**
    * Gets the value of the executionState property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getExecutionState() {
      return executionState;
   }

   /**
    * Sets the value of the executionState property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setExecutionState(String value) {
      this.executionState = value;
   }

   /**
    * Gets the value of the provisionSourceType property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getProvisionSourceType() {
      return provisionSourceType;
   }

   /**
    * Sets the value of the provisionSourceType property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setProvisionSourceType(String value) {
      this.provisionSourceType = value;
   }

   /**
    * Gets the value of the errorDetails property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getErrorDetails() {
      return errorDetails;
   }

   /**
    * Sets the value of the errorDetails property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setErrorDetails(String value) {
      this.errorDetails = value;
   } 
}
