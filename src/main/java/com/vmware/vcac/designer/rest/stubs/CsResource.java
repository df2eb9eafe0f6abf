package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name is "csResource" but the root element name is "CsResource". The two differ only
 * in case and are not interchangeable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "csResource", propOrder = {
   "id", "vcoId", "vcoType"
})
@XmlRootElement(name = "CsResource")
public class CsResource implements Serializable, Serviceable {

   private static final long serialVersionUID = 1L;

   // Unlike vcoId and vcoType, id is not marked required and may be null. updateResource in
   // CatalogItemResourceService reads it as the path id, so it must be set before an update.
   protected String id;
   @XmlElement(required = true)
   protected String vcoId;
   @XmlElement(required = true)
   protected String vcoType;
   // This is an attribute, not an element, so it is absent from propOrder. It is separate from the
   // builtIn flag of the enclosing CatalogItemResource.
   @XmlAttribute(name = "builtIn")
   protected Boolean builtIn;

   /**
    * Gets the value of the id property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the vcoId property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getVcoId() {
      return vcoId;
   }

   /**
    * Sets the value of the vcoId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setVcoId(String value) {
      this.vcoId = value;
   }

   /**
    * Gets the value of the vcoType property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getVcoType() {
      return vcoType;
   }

   /**
    * Sets the value of the vcoType property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setVcoType(String value) {
      this.vcoType = value;
   }

   /**
    * Is the included csResource for built in catalogItems
    *
    * @return
    *           <code>true</code> for build in catalogItem
    */
   public Boolean isBuiltIn() {
      // May return null when the attribute was absent.
      return this.builtIn;
   }

   /**
    * Set the build in flag for catalogItems
    *
    * @param builtIn
    *           The build in flag
    */
   public void setBuiltIn(Boolean builtIn) {
      this.builtIn = builtIn;
   }
}
