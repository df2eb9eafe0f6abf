package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This is a DataObject describing the feature settings.
 * The Key is a unique identifier that is best thought of as an index. The
 * value is the value of that key.
 */
@versionClass(com.vmware.vim.binding.vim.version.version8.class)
@wsdlName("HostFeatureMask")
@data
@propertyOrder({"key", "featureName", "value"})
public interface FeatureMask extends DynamicData {


   /**
    * A unique identifier
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   String getKey();
   // Same key, featureName and value shape as FeatureCapability. The key acts as an index and
   // should be unique among the masks.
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
    * the value
    */
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   String getValue();
   // Carried as a String, so callers parse it as the feature requires.
   @versionClass(com.vmware.vim.binding.vim.version.version8.class)
   void setValue(String val);
}
