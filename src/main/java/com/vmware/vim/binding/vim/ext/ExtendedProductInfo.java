package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Extends the product information structure.
 * 
 */
@versionClass(version7.class)
@wsdlName("ExtExtendedProductInfo")
@data
@propertyOrder({"companyUrl", "productUrl", "managementUrl", "self"})
public interface ExtendedProductInfo extends DynamicData {
   /**
    * Gets The URL for company-related information.
    * 
    * @return The URL for company-related information.
    */
   @optional
   @versionClass(version7.class)
   String getCompanyUrl();

   /**
    * Sets The URL for company-related information.
    * 
    * @param companyUrl The URL for company-related information.
    */
   @optional
   @versionClass(version7.class)
   void setCompanyUrl(String companyUrl);

   /**
    * Gets The URL for product-related information.
    * 
    * @return The URL for product-related information.
    */
   @optional
   @versionClass(version7.class)
   String getProductUrl();

   /**
    * Sets The URL for product-related information.
    * 
    * @param productUrl The URL for product-related information.
    */
   @optional
   @versionClass(version7.class)
   void setProductUrl(String productUrl);

   /**
    * Gets The URL for management application-related information.
    * 
    * @return The URL for management application-related information.
    */
   @optional
   @versionClass(version7.class)
   String getManagementUrl();

   /**
    * Sets The URL for management application-related information.
    * 
    * @param managementUrl The URL for management application-related information.
    */
   @optional
   @versionClass(version7.class)
   void setManagementUrl(String managementUrl);

   /**
    * Gets The managed entity that represents the managed
    * application.
    * 
    * @return The entity that represents the managed application.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   ManagedObjectReference getSelf();

   /**
    * Sets The entity that represents the managed application.
    * 
    * @param self The entity that represents the managed application.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version7.class)
   void setSelf(ManagedObjectReference self);
}
