package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a Privilege
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "PrivilegeRead")
public class PrivilegeRead {

   // id is a primitive, so it is always marshalled and reads 0 when never set or absent from the
   // input.
   protected long id;
   // uuid and privilegeCategory are the required elements. name and description are optional: they
   // stay null when absent and are omitted when marshalling.
   @XmlElement(required = true)
   protected String uuid;
   protected String name;
   protected String description;
   @XmlElement(required = true)
   protected String privilegeCategory;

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
    * Gets the value of the privilegeCategory property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getPrivilegeCategory() {
      return privilegeCategory;
   }

   /**
    * Sets the value of the privilegeCategory property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setPrivilegeCategory(String value) {
      this.privilegeCategory = value;
   }

}
