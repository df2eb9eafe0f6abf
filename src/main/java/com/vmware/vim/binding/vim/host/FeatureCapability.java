package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This is a DataObject describing a feature's capability.
 * The Key is a unique identifier that is best thought of as an index. The
 * value is the value of that key.
 */
@versionClass(com.vmware.vim.binding.vim.version.version8.class)
@wsdlName("HostFeatureCapability")
@data
@propertyOrder({"key", "featureName", "value"})
public interface FeatureCapability extends DynamicData {


   /**
    * A unique identifier
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   String getKey();
   // Acts as an index, so it should be unique among the capabilities. featureName and value are
   // separate required fields.
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setKey(String val);


   /**
    * Name of the feature
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   String getFeatureName();
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setFeatureName(String val);


   /**
    * The value
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   String getValue();
   // Always a String, whatever kind of value the feature has, so callers must parse it themselves.
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setValue(String val);
}
