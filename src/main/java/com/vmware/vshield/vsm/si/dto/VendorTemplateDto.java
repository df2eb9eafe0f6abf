package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * A vendor template, written as the XML element vendorTemplate. VendorTemplatesDto groups these.
 * Every reference and list field is null until set.
 */
@XStreamAlias("vendorTemplate")
public class VendorTemplateDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private long id;

   private long revision;

   private String name;

   private String description;

   /**
    * A string key, kept apart from the numeric id.
    */
   private String idFromVendor;

   private AttributesDto vendorAttributes;

   /**
    * This object's setTypedAttributes appends rather than replaces. Merge through it only if
    * accumulation is what you want.
    */
   private TypedAttributesDto typedAttributes;

   /**
    * Each list here is stored and returned as the same instance, with no copy made, so callers
    * share it with this object.
    */
   private List<TypedAttributeTableDto> typedAttributeTables;

   private List<VendorSectionDto> vendorSections;

   private List<FunctionalityDto> functionalities;

   /**
    * @return the id
    */
   public long getId() {
      return id;
   }

   /**
    * @param id
    *           the id to set
    */
   public void setId(long id) {
      this.id = id;
   }

   /**
    * @return the revision
    */
   public long getRevision() {
      return revision;
   }

   /**
    * @param revision
    *           the revision to set
    */
   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name
    *           the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the description
    */
   public String getDescription() {
      return description;
   }

   /**
    * @param description
    *           the description to set
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return the idFromVendor
    */
   public String getIdFromVendor() {
      return idFromVendor;
   }

   /**
    * @param idFromVendor
    *           the idFromVendor to set
    */
   public void setIdFromVendor(String idFromVendor) {
      this.idFromVendor = idFromVendor;
   }

   /**
    * @return the vendorAttributes
    */
   public AttributesDto getVendorAttributes() {
      return vendorAttributes;
   }

   /**
    * @param vendorAttributes
    *           the vendorAttributes to set
    */
   public void setVendorAttributes(AttributesDto vendorAttributes) {
      this.vendorAttributes = vendorAttributes;
   }

   /**
    * @return the typedAttributes
    */
   public TypedAttributesDto getTypedAttributes() {
      return typedAttributes;
   }

   /**
    * @param typedAttributes
    *           the typedAttributes to set
    */
   public void setTypedAttributes(TypedAttributesDto typedAttributes) {
      this.typedAttributes = typedAttributes;
   }

   /**
    * @return the typedAttributeTables
    */
   public List<TypedAttributeTableDto> getTypedAttributeTables() {
      return typedAttributeTables;
   }

   /**
    * @param typedAttributeTables
    *           the typedAttributeTables to set
    */
   public void setTypedAttributeTables(
      List<TypedAttributeTableDto> typedAttributeTables) {
      // Stores the caller's list itself.
      this.typedAttributeTables = typedAttributeTables;
   }

   /**
    * @return the vendorSections
    */
   public List<VendorSectionDto> getVendorSections() {
      return vendorSections;
   }

   /**
    * @param vendorSections
    *           the vendorSections to set
    */
   public void setVendorSections(List<VendorSectionDto> vendorSections) {
      this.vendorSections = vendorSections;
   }

   /**
    * @return the functionalities
    */
   public List<FunctionalityDto> getFunctionalities() {
      return functionalities;
   }

   /**
    * @param functionalities
    *           the functionalities to set
    */
   public void setFunctionalities(List<FunctionalityDto> functionalities) {
      this.functionalities = functionalities;
   }

}
