package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response for getting the RefreshConfig
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "RefreshConfigRead")
public class RefreshConfigRead {

   // canRefresh is a primitive, so it defaults to false and is always written on output.
   protected boolean canRefresh;
   // The frequency and both start-time values are plain strings. This class does not check their
   // format.
   protected String refreshFrequency;
   protected String refreshStartTime;
   protected String refreshStartTimeEx;
   // taskSnapshot is a Boolean wrapper, so a null value is omitted from the output and differs
   // from an explicit false. Its element name is not takeSnapshotBeforeRefresh, the name
   // RefreshConfigUpdate uses, so the read and update documents do not share this element.
   protected Boolean taskSnapshot;

   /**
    * Gets the value of the canRefresh property.
    *
    */
   public boolean isCanRefresh() {
      return canRefresh;
   }

   /**
    * Sets the value of the canRefresh property.
    *
    */
   public void setCanRefresh(boolean value) {
      this.canRefresh = value;
   }

   /**
    * Gets the value of the refreshFrequency property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRefreshFrequency() {
      return refreshFrequency;
   }

   /**
    * Sets the value of the refreshFrequency property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRefreshFrequency(String value) {
      this.refreshFrequency = value;
   }

   /**
    * Gets the value of the refreshStartTime property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRefreshStartTime() {
      return refreshStartTime;
   }

   /**
    * Sets the value of the refreshStartTime property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRefreshStartTime(String value) {
      this.refreshStartTime = value;
   }

   /**
    * Gets the value of the refreshStartTimeEx property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getRefreshStartTimeEx() {
      return refreshStartTimeEx;
   }

   /**
    * Sets the value of the refreshStartTimeEx property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setRefreshStartTimeEx(String value) {
      this.refreshStartTimeEx = value;
   }

   /**
    * Gets the value of the taskSnapshot property.
    *
    * @return
    *     possible object is
    *     {@link Boolean }
    *
    */
   public Boolean getTaskSnapshot() {
      return taskSnapshot;
   }

   /**
    * Sets the value of the taskSnapshot property.
    *
    * @param value
    *     allowed object is
    *     {@link Boolean }
    *
    */
   public void setTaskSnapshot(Boolean value) {
      this.taskSnapshot = value;
   }

}
