/*
 * Pairs one key with its Value under the WSDL name KVEntry.
 */
package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
    * Specifies a {key}.{value} pair
    */
@data()
@propertyOrder({"key", "value"})
@wsdlName("KVEntry")
@versionClass(version1.class)
public interface Entry extends DynamicData {

   // Neither key nor value is marked @optional, so both are expected on every entry, unlike
   // Change, where the value may be absent.
   @versionClass(version1.class)
    String getKey();
   @versionClass(version1.class)
   void setKey(String key);

   @versionClass(version1.class)
    Value getValue();
   @versionClass(version1.class)
   void setValue(Value value);

}
