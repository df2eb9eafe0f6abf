/*
 * Serializable copy of an OVF product section and its properties, built only by
 * fromVAppProductInfo.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.VAppProductInfo;
import com.vmware.vcloud.common.model.VAppProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * An OVF product section of a vApp or VM as the lifecycle service reports it.
 */
public class ProductInfoConfig implements Serializable
{
   private static final long serialVersionUID = 1L;

   private String product;

   private String vendor;

   private String version;

   private String fullVersion;

   /**
    * Starts empty so that fromVAppProductInfo can append to it; the getter hands out this live
    * collection.
    */
   private Collection<PropertyConfig> properties = new ArrayList<PropertyConfig>();

   public String getProduct()
   {
      return product;
   }

   public String getVendor()
   {
      return vendor;
   }

   public String getVersion()
   {
      return version;
   }

   public String getFullVersion()
   {
      return fullVersion;
   }

   public Collection<PropertyConfig> getProperties()
   {
      return properties;
   }

   /**
    * Copies the section and each of its properties one to one.
    */
   public static ProductInfoConfig fromVAppProductInfo(VAppProductInfo productInfo)
   {
      ProductInfoConfig config = new ProductInfoConfig();
      config.product = productInfo.getProduct();
      config.vendor = productInfo.getVendor();
      config.version = productInfo.getVersion();
      config.fullVersion = productInfo.getFullVersion();
      // Keeps the source's property order, and needs a non-null property collection from the
      // source or the loop throws.
      for (VAppProperty property : productInfo.getProperties())
      {
         config.properties.add(PropertyConfig.fromVAppProperty(property));
      }
      return config;
   }
}
