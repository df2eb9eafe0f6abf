package com.vmware.aurora.rest.datatype;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request containing updated resource bundle information for a specified resource bundle
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ResourceBundleUpdate")
public class ResourceBundleUpdate {

   // No element is required, and every field is a wrapper or an object. An omitted element
   // therefore leaves null, which a handler can tell apart from a field explicitly set to zero or
   // to an empty wrapper.
   protected String name;
   protected String description;
   // These sizes are Long, while ResourceBundleCreate uses primitive long. Unboxing a null here
   // into a long throws NullPointerException.
   protected Long dataStorageSize;
   protected Long backupStorageSize;
   // BigDecimal keeps the sent scale: "1.0" and "1.00" are not equal under equals but are equal
   // under compareTo.
   protected BigDecimal minStorageAlpha;
   // An absent networkSetting or baseDbTemplateId element leaves null. An empty wrapper element
   // yields an object whose getInstance returns an empty list, so an absent wrapper and an empty
   // one stay distinguishable.
   protected NetworkSetting networkSetting;
   protected BaseDbTemplateId baseDbTemplateId;

   /**
    * Gets the value of the name property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the dataStorageSize property.
    *
    * @return
    *     possible object is
    *     {@link Long }
    *
    */
   public Long getDataStorageSize() {
      return dataStorageSize;
   }

   /**
    * Sets the value of the dataStorageSize property.
    *
    * @param value
    *     allowed object is
    *     {@link Long }
    *
    */
   public void setDataStorageSize(Long value) {
      this.dataStorageSize = value;
   }

   /**
    * Gets the value of the backupStorageSize property.
    *
    * @return
    *     possible object is
    *     {@link Long }
    *
    */
   public Long getBackupStorageSize() {
      return backupStorageSize;
   }

   /**
    * Sets the value of the backupStorageSize property.
    *
    * @param value
    *     allowed object is
    *     {@link Long }
    *
    */
   public void setBackupStorageSize(Long value) {
      this.backupStorageSize = value;
   }

   /**
    * Gets the value of the minStorageAlpha property.
    *
    * @return
    *     possible object is
    *     {@link BigDecimal }
    *
    */
   public BigDecimal getMinStorageAlpha() {
      return minStorageAlpha;
   }

   /**
    * Sets the value of the minStorageAlpha property.
    *
    * @param value
    *     allowed object is
    *     {@link BigDecimal }
    *
    */
   public void setMinStorageAlpha(BigDecimal value) {
      this.minStorageAlpha = value;
   }

   /**
    * Gets the value of the networkSetting property.
    *
    * @return
    *     possible object is
    *     {@link NetworkSetting }
    *
    */
   public NetworkSetting getNetworkSetting() {
      return networkSetting;
   }

   /**
    * Sets the value of the networkSetting property.
    *
    * @param value
    *     allowed object is
    *     {@link NetworkSetting }
    *
    */
   public void setNetworkSetting(NetworkSetting value) {
      this.networkSetting = value;
   }

   /**
    * Gets the value of the baseDbTemplateId property.
    *
    * @return
    *     possible object is
    *     {@link BaseDbTemplateId }
    *
    */
   public BaseDbTemplateId getBaseDbTemplateId() {
      return baseDbTemplateId;
   }

   /**
    * Sets the value of the baseDbTemplateId property.
    *
    * @param value
    *     allowed object is
    *     {@link BaseDbTemplateId }
    *
    */
   public void setBaseDbTemplateId(BaseDbTemplateId value) {
      this.baseDbTemplateId = value;
   }


   /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element ref="{}instance" maxOccurs="unbounded"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    *
    *
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = {
         "instance"
   })
   public static class BaseDbTemplateId {

      // The schema expects at least one instance element. The list keeps them in document order
      // and does not drop repeated template ids.
      protected List<Instance> instance;

      /**
       * Gets the value of the instance property.
       *
       * <p>This accessor method returns a reference to the live list,
       * not a snapshot. Therefore any modification you make to the
       * returned list will be present inside the JAXB object.
       * This is why there is not a <CODE>set</CODE> method for the instance property.
       *
       * <p>For example, to add a new item, do as follows:
       * <pre>
       *    getInstance().add(newItem);
       * </pre>
       *
       *
       * <p>Objects of the following type(s) are allowed in the list
       * {@link BaseDbTemplateId.Instance }
       *
       *
       */
      public List<Instance> getInstance() {
         // Created on first access, so this getter never returns null. An untouched list and an
         // empty one both marshal with no instance elements.
         if (instance == null) {
            instance = new ArrayList<Instance>();
         }
         return this.instance;
      }


      /**
       * <p>Java class for anonymous complex type.
       *
       * <p>The following schema fragment specifies the expected content contained within this class.
       *
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;all>
       *         &lt;element ref="{}templateId"/>
       *       &lt;/all>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       *
       *
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {

      })
      public static class Instance {

         // templateId is a Long, unlike the primitive long in ResourceBundleCreate. An instance
         // with no templateId element leaves null, and unboxing that null throws
         // NullPointerException.
         protected Long templateId;

         /**
          * Gets the value of the templateId property.
          *
          * @return
          *     possible object is
          *     {@link Long }
          *
          */
         public Long getTemplateId() {
            return templateId;
         }

         /**
          * Sets the value of the templateId property.
          *
          * @param value
          *     allowed object is
          *     {@link Long }
          *
          */
         public void setTemplateId(Long value) {
            this.templateId = value;
         }

      }

   }


   /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element ref="{}instance" maxOccurs="unbounded"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    *
    *
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = {
         "instance"
   })
   public static class NetworkSetting {

      // The schema expects at least one instance element. The list keeps them in document order.
      protected List<Instance> instance;

      /**
       * Gets the value of the instance property.
       *
       * <p>This accessor method returns a reference to the live list,
       * not a snapshot. Therefore any modification you make to the
       * returned list will be present inside the JAXB object.
       * This is why there is not a <CODE>set</CODE> method for the instance property.
       *
       * <p>For example, to add a new item, do as follows:
       * <pre>
       *    getInstance().add(newItem);
       * </pre>
       *
       *
       * <p>Objects of the following type(s) are allowed in the list
       * {@link NetworkSetting.Instance }
       *
       *
       */
      public List<Instance> getInstance() {
         // Created on first access, so this getter never returns null. An untouched list and an
         // empty one both marshal with no instance elements.
         if (instance == null) {
            instance = new ArrayList<Instance>();
         }
         return this.instance;
      }


      /**
       * <p>Java class for anonymous complex type.
       *
       * <p>The following schema fragment specifies the expected content contained within this class.
       *
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;all>
       *         &lt;element ref="{}networkRefId"/>
       *         &lt;element ref="{}ipAllocType"/>
       *       &lt;/all>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       *
       *
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {

      })
      public static class Instance {

         // As in the create request, both values are required within each instance. ipAllocType is
         // a plain string and is not checked against a fixed set here.
         @XmlElement(required = true)
         protected String networkRefId;
         @XmlElement(required = true)
         protected String ipAllocType;

         /**
          * Gets the value of the networkRefId property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getNetworkRefId() {
            return networkRefId;
         }

         /**
          * Sets the value of the networkRefId property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setNetworkRefId(String value) {
            this.networkRefId = value;
         }

         /**
          * Gets the value of the ipAllocType property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getIpAllocType() {
            return ipAllocType;
         }

         /**
          * Sets the value of the ipAllocType property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setIpAllocType(String value) {
            this.ipAllocType = value;
         }

      }

   }

}
