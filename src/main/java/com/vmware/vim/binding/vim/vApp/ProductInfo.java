/*
 * Declares the data shape for one product entry as getter and setter pairs over ten properties: an
 * int key and nine optional strings for class and instance ids, name, vendor, two version strings
 * and three URLs. The type-level annotations give its WSDL name and the property order, and that
 * order matches the order in which the accessors are declared. Entries of this shape are held as
 * an array by VmConfigInfo.getProduct and carried one at a time inside ProductSpec.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppProductInfo")
@data
@propertyOrder({ "key", "classId", "instanceId", "name", "vendor", "version", "fullVersion", "vendorUrl", "productUrl", "appUrl"})
public interface ProductInfo extends DynamicData {
   // The key is the only property here without @optional, and its primitive int type means the
   // getter can never hand back null, unlike every String property below.
   @versionClass(version5.class)
   public int getKey();

   @versionClass(version5.class)   
   public void setKey(int key);

   @optional
   @versionClass(version5.class)   
   public String getClassId();

   @optional
   @versionClass(version5.class)   
   public void setClassId(String classId);

   @optional
   @versionClass(version5.class)   
   public String getInstanceId();

   @optional
   @versionClass(version5.class)   
   public void setInstanceId(String instanceId);

   @optional
   @versionClass(version5.class)   
   public String getName();

   @optional
   @versionClass(version5.class)   
   public void setName(String name);

   @optional
   @versionClass(version5.class)   
   public String getVendor();

   @optional
   @versionClass(version5.class)   
   public void setVendor(String vendor);

   @optional
   @versionClass(version5.class)   
   public String getVersion();

   @optional
   @versionClass(version5.class)   
   public void setVersion(String version);

   @optional
   @versionClass(version5.class)   
   public String getFullVersion();

   @optional
   @versionClass(version5.class)   
   public void setFullVersion(String fullVersion);

   @optional
   @versionClass(version5.class)   
   public String getVendorUrl();

   @optional
   @versionClass(version5.class)   
   public void setVendorUrl(String vendorUrl);

   @optional
   @versionClass(version5.class)   
   public String getProductUrl();

   @optional
   @versionClass(version5.class)   
   public void setProductUrl(String productUrl);

   @optional
   @versionClass(version5.class)   
   public String getAppUrl();

   @optional
   @versionClass(version5.class)   
   public void setAppUrl(String appUrl);

}
