package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * One slot of a get result. The value is optional, so check getValue for null before reading
 * content or generation.
 */
@versionClass(version1.class)
@wsdlName("KVOptionalValue")
@data
@propertyOrder("value")
public interface OptionalValue extends DynamicData {

   /**
    * value of key
    * @return the value of the property
    */
   @optional

   @versionClass(version1.class)
   Value getValue(
   );


   /**
    * value of key
    * @param _val the value to assign to the property
    */
   @optional

   @versionClass(version1.class)
   void setValue(
      Value _val
   );

}
