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
 * Representation of a ResourceBundle
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ResourceBundleRead")
public class ResourceBundleRead {

   // id is a primitive, so it is always output and reads 0 when never set. name is the only
   // required element, and every other field may be null and is then omitted from the output.
   protected long id;
   @XmlElement(required = true)
   protected String name;
   protected String description;
   // orgId is a Long wrapper, so null means no value was present. It differs from the primitive
   // orgId in ParameterGroupCreate, which reads 0 in that case.
   protected Long orgId;
   // A ResourcePool object whose fields are all optional.
   protected ResourcePool resourcePool;
   // The element names here (dataDatastore, backupDatastore, dataStorageAlloc, backupStorageAlloc,
   // storageAlpha) differ from the request names (dataDataStoreRefId, dataStorageSize,
   // minStorageAlpha). Code that maps between request and response has to pair them by hand.
   protected String dataDatastore;
   // The Long wrappers allow null for a value that was not reported, which differs from an
   // allocation of 0. Unboxing a null into a long throws NullPointerException.
   protected Long dataStorageAlloc;
   protected String backupDatastore;
   protected Long backupStorageAlloc;
   // Each entry carries an optional name and an optional id. Unlike the required templateId in the
   // create request, either may be null here.
   protected AssignedBaseDbTemplate assignedBaseDbTemplate;
   // BigDecimal keeps the exact decimal text it was given, including its scale.
   protected BigDecimal storageAlpha;
   // ResourceBundleRead.NetworkSetting is a separate type from ResourceBundleCreate.NetworkSetting
   // and ResourceBundleUpdate.NetworkSetting despite the same shape. Moving data between them
   // means copying field by field.
   protected NetworkSetting networkSetting;

   /**
    * Gets the value of the id property.
    *
    */
   public long getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    */
   public void setId(long value) {
      this.id = value;
   }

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
    * Gets the value of the orgId property.
    *
    * @return
    *     possible object is
    *     {@link Long }
    *
    */
   public Long getOrgId() {
      return orgId;
   }

   /**
    * Sets the value of the orgId property.
    *
    * @param value
    *     allowed object is
    *     {@link Long }
    *
    */
   public void setOrgId(Long value) {
      this.orgId = value;
   }

   /**
    * Gets the value of the resourcePool property.
    *
    * @return
    *     possible object is
    *     {@link ResourcePool }
    *
    */
   public ResourcePool getResourcePool() {
      return resourcePool;
   }

   /**
    * Sets the value of the resourcePool property.
    *
    * @param value
    *     allowed object is
    *     {@link ResourcePool }
    *
    */
   public void setResourcePool(ResourcePool value) {
      this.resourcePool = value;
   }

   /**
    * Gets the value of the dataDatastore property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getDataDatastore() {
      return dataDatastore;
   }

   /**
    * Sets the value of the dataDatastore property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setDataDatastore(String value) {
      this.dataDatastore = value;
   }

   /**
    * Gets the value of the dataStorageAlloc property.
    *
    * @return
    *     possible object is
    *     {@link Long }
    *
    */
   public Long getDataStorageAlloc() {
      return dataStorageAlloc;
   }

   /**
    * Sets the value of the dataStorageAlloc property.
    *
    * @param value
    *     allowed object is
    *     {@link Long }
    *
    */
   public void setDataStorageAlloc(Long value) {
      this.dataStorageAlloc = value;
   }

   /**
    * Gets the value of the backupDatastore property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getBackupDatastore() {
      return backupDatastore;
   }

   /**
    * Sets the value of the backupDatastore property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setBackupDatastore(String value) {
      this.backupDatastore = value;
   }

   /**
    * Gets the value of the backupStorageAlloc property.
    *
    * @return
    *     possible object is
    *     {@link Long }
    *
    */
   public Long getBackupStorageAlloc() {
      return backupStorageAlloc;
   }

   /**
    * Sets the value of the backupStorageAlloc property.
    *
    * @param value
    *     allowed object is
    *     {@link Long }
    *
    */
   public void setBackupStorageAlloc(Long value) {
      this.backupStorageAlloc = value;
   }

   /**
    * Gets the value of the assignedBaseDbTemplate property.
    *
    * @return
    *     possible object is
    *     {@link AssignedBaseDbTemplate }
    *
    */
   public AssignedBaseDbTemplate getAssignedBaseDbTemplate() {
      return assignedBaseDbTemplate;
   }

   /**
    * Sets the value of the assignedBaseDbTemplate property.
    *
    * @param value
    *     allowed object is
    *     {@link AssignedBaseDbTemplate }
    *
    */
   public void setAssignedBaseDbTemplate(AssignedBaseDbTemplate value) {
      this.assignedBaseDbTemplate = value;
   }

   /**
    * Gets the value of the storageAlpha property.
    *
    * @return
    *     possible object is
    *     {@link BigDecimal }
    *
    */
   public BigDecimal getStorageAlpha() {
      return storageAlpha;
   }

   /**
    * Sets the value of the storageAlpha property.
    *
    * @param value
    *     allowed object is
    *     {@link BigDecimal }
    *
    */
   public void setStorageAlpha(BigDecimal value) {
      this.storageAlpha = value;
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
   public static class AssignedBaseDbTemplate {

      // The list keeps instance elements in document order.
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
       * {@link AssignedBaseDbTemplate.Instance }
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
       *         &lt;element ref="{}name" minOccurs="0"/>
       *         &lt;element ref="{}id" minOccurs="0"/>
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

         // Both fields are optional wrappers. A null id means the element was absent, which
         // differs from an id of 0.
         protected String name;
         protected Long id;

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
          * Gets the value of the id property.
          *
          * @return
          *     possible object is
          *     {@link Long }
          *
          */
         public Long getId() {
            return id;
         }

         /**
          * Sets the value of the id property.
          *
          * @param value
          *     allowed object is
          *     {@link Long }
          *
          */
         public void setId(Long value) {
            this.id = value;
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

      // The list keeps instance elements in document order.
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

         // Unlike in the create and update requests, neither field is required here, so either may
         // be null.
         protected String networkRefId;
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
    *         &lt;element ref="{}name" minOccurs="0"/>
    *         &lt;element ref="{}cpuCapacity" minOccurs="0"/>
    *         &lt;element ref="{}memCapacity" minOccurs="0"/>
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
   public static class ResourcePool {

      // All three fields are optional wrappers that stay null when not reported. This class does
      // not state the units of cpuCapacity or memCapacity.
      protected String name;
      protected Long cpuCapacity;
      protected Long memCapacity;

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
       * Gets the value of the cpuCapacity property.
       *
       * @return
       *     possible object is
       *     {@link Long }
       *
       */
      public Long getCpuCapacity() {
         return cpuCapacity;
      }

      /**
       * Sets the value of the cpuCapacity property.
       *
       * @param value
       *     allowed object is
       *     {@link Long }
       *
       */
      public void setCpuCapacity(Long value) {
         this.cpuCapacity = value;
      }

      /**
       * Gets the value of the memCapacity property.
       *
       * @return
       *     possible object is
       *     {@link Long }
       *
       */
      public Long getMemCapacity() {
         return memCapacity;
      }

      /**
       * Sets the value of the memCapacity property.
       *
       * @param value
       *     allowed object is
       *     {@link Long }
       *
       */
      public void setMemCapacity(Long value) {
         this.memCapacity = value;
      }

   }

}
