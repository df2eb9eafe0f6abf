/*
 * Holds one OVF product section in memory: the product name, vendor, short and full version
 * strings, and an ordered list of properties. No field is checked or derived from another.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An OVF product section of a vApp or VM: the product, its vendor and version, and its properties.
 */
public class VAppProductInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   private String product;

   private String vendor;

   private String version;

   private String fullVersion;

   /**
    * Starts as an empty list, so a new section can take properties without a null check. The
    * getter hands out this same list, so adding through it changes the section. The setter stores
    * the given list as it is, null included.
    */
   private List<VAppProperty> properties = new ArrayList<>();

   public String getProduct() {
      return product;
   }

   public void setProduct(String product) {
      this.product = product;
   }

   public String getVendor() {
      return vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getFullVersion() {
      return fullVersion;
   }

   public void setFullVersion(String fullVersion) {
      this.fullVersion = fullVersion;
   }

   public List<VAppProperty> getProperties() {
      return properties;
   }

   public void setProperties(List<VAppProperty> properties) {
      this.properties = properties;
   }
}
