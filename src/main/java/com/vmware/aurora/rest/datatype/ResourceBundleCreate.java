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
 * The request containing new resource bundle information for creating an resource bundle
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", propOrder = { } )
@XmlRootElement(name="ResourceBundleCreate")
public class ResourceBundleCreate {

   // Field access plus the empty propOrder means field names are element names and children are
   // unordered. The schema requires name, resourcePoolRefId, dataDataStoreRefId,
   // backupDataStoreRefId, minStorageAlpha, networkSetting and baseDbTemplateId. Without schema
   // validation, a missing one simply leaves its field null.
   @XmlElement(required=true)
   protected String name;
   protected String description;
   @XmlElement(required=true)
   protected String resourcePoolRefId;
   @XmlElement(required=true)
   protected String dataDataStoreRefId;
   // dataStorageSize is a primitive long. An omitted element reads as 0 and is indistinguishable
   // from an explicit 0, and the value is always marshalled.
   protected long dataStorageSize;
   @XmlElement(required=true)
   protected String backupDataStoreRefId;
   // backupStorageSize behaves like dataStorageSize: an absent element reads as 0, and the value
   // is always written.
   protected long backupStorageSize;
   // BigDecimal maps to xs:decimal and keeps the exact decimal text. For example, "0.50"
   // unmarshals with scale 2, so it equals 0.5 under compareTo but not under equals.
   @XmlElement(required=true)
   protected BigDecimal minStorageAlpha;
   // networkSetting and baseDbTemplateId are wrapper elements around lists of instance elements,
   // not single values.
   @XmlElement(required=true)
   protected NetworkSetting networkSetting;
   @XmlElement(required=true)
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
    * Gets the value of the resourcePoolRefId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getResourcePoolRefId() {
      return resourcePoolRefId;
   }

   /**
    * Sets the value of the resourcePoolRefId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setResourcePoolRefId(String value) {
      this.resourcePoolRefId = value;
   }

   /**
    * Gets the value of the dataDataStoreRefId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getDataDataStoreRefId() {
      return dataDataStoreRefId;
   }

   /**
    * Sets the value of the dataDataStoreRefId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setDataDataStoreRefId(String value) {
      this.dataDataStoreRefId = value;
   }

   /**
    * Gets the value of the dataStorageSize property.
    *
    */
   public long getDataStorageSize() {
      return dataStorageSize;
   }

   /**
    * Sets the value of the dataStorageSize property.
    *
    */
   public void setDataStorageSize(long value) {
      this.dataStorageSize = value;
   }

   /**
    * Gets the value of the backupDataStoreRefId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getBackupDataStoreRefId() {
      return backupDataStoreRefId;
   }

   /**
    * Sets the value of the backupDataStoreRefId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setBackupDataStoreRefId(String value) {
      this.backupDataStoreRefId = value;
   }

   /**
    * Gets the value of the backupStorageSize property.
    *
    */
   public long getBackupStorageSize() {
      return backupStorageSize;
   }

   /**
    * Sets the value of the backupStorageSize property.
    *
    */
   public void setBackupStorageSize(long value) {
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
    *       &lt;choice maxOccurs="unbounded">
    *         &lt;element ref="{}instance" maxOccurs="unbounded"/>
    *       &lt;/choice>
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

      // The schema requires at least one instance element. The list keeps them in document order
      // and does not drop repeated template ids.
      @XmlElement(required = true)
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

         // templateId is a primitive long, so an instance with no templateId element reads as 0.
         protected long templateId;

         /**
          * Gets the value of the templateId property.
          *
          */
         public long getTemplateId() {
            return templateId;
         }

         /**
          * Sets the value of the templateId property.
          *
          */
         public void setTemplateId(long value) {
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
    *       &lt;choice maxOccurs="unbounded">
    *         &lt;element ref="{}instance" maxOccurs="unbounded"/>
    *       &lt;/choice>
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

      // The schema requires at least one instance element. The list keeps them in document order.
      @XmlElement(required = true)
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

         // Both values are required within each instance. ipAllocType is a plain string and is not
         // checked against a fixed set here.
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
