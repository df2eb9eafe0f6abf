/*
 * Reports the version of one host feature as a string key and value pair; FeatureVersionKey lists
 * the key names declared here, which is only faultTolerance.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Contains information about the version of a feature on the host system.
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostFeatureVersionInfo")
@data
@propertyOrder({"key", "value"})
public interface FeatureVersionInfo extends DynamicData {


   // The key is typed as a plain String, not as FeatureVersionKey.
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   String getKey();
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   void setKey(String val);


   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   String getValue();
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   void setValue(String val);


   // Serialized under the WSDL name HostFeatureVersionKey.
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   @wsdlName("HostFeatureVersionKey")
   public enum FeatureVersionKey {
      /**
       * The only constant in the enum.
       */
      faultTolerance
   }
}
