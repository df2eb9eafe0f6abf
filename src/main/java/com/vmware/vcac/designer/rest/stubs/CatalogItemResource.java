package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Stub for catalogItemResource
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogItemResource", propOrder = { "displayName", "description",
   "catalogId", "csResource", "tenantId", "subtenantId", "csResourceTypeId", "owners" })
@XmlRootElement(name = "catalogItemResource")
public class CatalogItemResource implements Serializable, Serviceable {

   // Fields are bound directly (FIELD access), so element names are the field names. Any renamed
   // or added element must also change the propOrder list.
   private static final long   serialVersionUID = 1L;

   // required marks the element as mandatory in the schema. A plain unmarshal still leaves the
   // field null when the element is absent.
   @XmlElement(required = true)
   protected String            displayName;
   // Description is the only element not marked required.
   protected String            description;
   @XmlElement(required = true)
   protected String            catalogId;
   // updateResource in CatalogItemResourceService takes its path id from this object, so it must
   // be set before an update.
   @XmlElement(required = true)
   protected CsResource        csResource;
   @XmlElement(required = true)
   protected String            tenantId;
   @XmlElement(required = true)
   protected String            subtenantId;
   @XmlElement(required = true)
   protected String            csResourceTypeId;
   // There is no setter; getOwners returns the live list that callers fill.
   @XmlElement(required = true)
   protected List<String>      owners;
   // This is written as an attribute, not an element, so it is absent from propOrder. The Boolean
   // stays null when the attribute is missing.
   @XmlAttribute(name = "builtIn")
   protected Boolean           builtIn;

   /**
    * Gets the value of the displayName property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getDisplayName() {
      return displayName;
   }

   /**
    * Sets the value of the displayName property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setDisplayName(String value) {
      this.displayName = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the catalogId property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getCatalogId() {
      return catalogId;
   }

   /**
    * Sets the value of the catalogId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setCatalogId(String value) {
      this.catalogId = value;
   }

   /**
    * Gets the value of the csResource property.
    *
    * @return possible object is
    *         {@link CsResource }
    *
    */
   public CsResource getCsResource() {
      return csResource;
   }

   /**
    * Sets the value of the csResource property.
    *
    * @param value
    *           allowed object is
    *           {@link CsResource }
    *
    */
   public void setCsResource(CsResource value) {
      this.csResource = value;
   }

   /**
    * Gets the value of the tenantId property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getTenantId() {
      return tenantId;
   }

   /**
    * Sets the value of the tenantId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setTenantId(String value) {
      this.tenantId = value;
   }

   /**
    * Gets the value of the subtenant property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getSubtenantId() {
      return subtenantId;
   }

   /**
    * Sets the value of the subtenant property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setSubtenantId(String value) {
      this.subtenantId = value;
   }

   /**
    * Gets the value of the csResourceTypeId property.
    *
    * @return possible object is
    *         {@link String }
    *
    */
   public String getCsResourceTypeId() {
      return csResourceTypeId;
   }

   /**
    * Sets the value of the csResourceTypeId property.
    *
    * @param value
    *           allowed object is
    *           {@link String }
    *
    */
   public void setCsResourceTypeId(String value) {
      this.csResourceTypeId = value;
   }

   /**
    * Gets the value of the owners property.
    *
    * @return possible object is
    *         {@link List }
    *
    */
   public List<String> getOwners() {

      // Created lazily, so callers never get null and can add to the returned list directly.
      // Reading owners therefore turns an absent value into an empty list.
      if (owners == null) {
         owners = new ArrayList<>();
      }
      return owners;
   }

   /**
    * Is the included request data for built in resources
    *
    * @return
    *           <code>true</code> for build in resource
    */
   public Boolean isBuiltIn() {
      // May return null when the attribute was absent. Unboxing it in a condition throws a
      // NullPointerException.
      return this.builtIn;
   }

   /**
    * Set the build in flag for resources
    *
    * @param builtIn
    *           The build in flag
    */
   public void setBuiltIn(Boolean builtIn) {
      this.builtIn = builtIn;
   }
}
