/*
 * Wraps a collection of vendor templates for XStream mapping under a vendorTemplates root; the
 * getter and setter hand the same collection reference in and out.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias(value = "vendorTemplates")
public class VendorTemplatesDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Implicit collection: each template appears as a direct child element, with no wrapping list
    * element.
    */
   @XStreamImplicit()
   private Collection<VendorTemplateDto> vendorTemplates;

   /**
    * @return the vendorTemplates
    */
   public Collection<VendorTemplateDto> getVendorTemplates() {
      // Null until a collection is set.
      return vendorTemplates;
   }

   /**
    * @param vendorTemplates
    *           the vendorTemplates to set
    */
   public void setVendorTemplates(Collection<VendorTemplateDto> vendorTemplates) {
      this.vendorTemplates = vendorTemplates;
   }

}
