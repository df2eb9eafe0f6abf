package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for granting privileges for a grantee
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "PermissionUpdate")
public class PermissionUpdate {

   // Both entityId and privilegeUuids are required in the schema. Without schema validation, a
   // request lacking either unmarshals with that field null.
   @XmlElement(required = true)
   protected String entityId;
   @XmlElement(required = true)
   protected PrivilegeUuids privilegeUuids;

   /**
    * Gets the value of the entityId property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getEntityId() {
      return entityId;
   }

   /**
    * Sets the value of the entityId property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setEntityId(String value) {
      this.entityId = value;
   }

   /**
    * Gets the value of the privilegeUuids property.
    *
    * @return
    *     possible object is
    *     {@link PrivilegeUuids }
    *
    */
   public PrivilegeUuids getPrivilegeUuids() {
      return privilegeUuids;
   }

   /**
    * Sets the value of the privilegeUuids property.
    *
    * @param value
    *     allowed object is
    *     {@link PrivilegeUuids }
    *
    */
   public void setPrivilegeUuids(PrivilegeUuids value) {
      this.privilegeUuids = value;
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
   public static class PrivilegeUuids {

      // The schema expects at least one instance element. The list keeps the instance elements in
      // document order.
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
       * {@link PrivilegeUuids.Instance }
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
       *         &lt;element ref="{}uuid"/>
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

         // Each instance wraps a single uuid string. This class neither checks its format nor
         // removes duplicate uuids from the list.
         @XmlElement(required = true)
         protected String uuid;

         /**
          * Gets the value of the uuid property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getUuid() {
            return uuid;
         }

         /**
          * Sets the value of the uuid property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setUuid(String value) {
            this.uuid = value;
         }

      }

   }

}
