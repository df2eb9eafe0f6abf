package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Option and parameters to configure a given policy.
 */
@versionClass(version5.class)
@data
@wsdlName("PolicyOption")
@propertyOrder({
   "id",
   "parameter",
})
public interface PolicyOption extends DynamicData {

   /**
    * ID for the PolicyOption.
    */
   @versionClass(version5.class)
   String getId();

   /**
    * ID for the PolicyOption.
    */
   @versionClass(version5.class)
   void setId(String id);

   /**
    * List of parameters as key-value pairs.
    */
   @optional @map @versionClass(version5.class)
   KeyAnyValue[] getParameter();

   /**
    * List of parameters as key-value pairs.
    */
   @optional @map @versionClass(version5.class)
   void setParameter(KeyAnyValue[] parameter);
}
