package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for updating the RefreshConfig
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "RefreshConfigUpdate")
public class RefreshConfigUpdate {

   // refreshFrequency is the only element the schema requires. The rest stay null when absent.
   @XmlElement(required = true)
   protected String refreshFrequency;
   // Start times are carried as plain strings with no format checking here.
   protected String refreshStartTime;
   protected String refreshStartTimeEx;
   // The Boolean wrapper leaves null when the element is omitted, which differs from an explicit
   // false. The element name differs from taskSnapshot in RefreshConfigRead.
   protected Boolean takeSnapshotBeforeRefresh;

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
    * Gets the value of the takeSnapshotBeforeRefresh property.
    *
    * @return
    *     possible object is
    *     {@link Boolean }
    *
    */
   public Boolean getTakeSnapshotBeforeRefresh() {
      return takeSnapshotBeforeRefresh;
   }

   /**
    * Sets the value of the takeSnapshotBeforeRefresh property.
    *
    * @param value
    *     allowed object is
    *     {@link Boolean }
    *
    */
   public void setTakeSnapshotBeforeRefresh(Boolean value) {
      this.takeSnapshotBeforeRefresh = value;
   }

}
