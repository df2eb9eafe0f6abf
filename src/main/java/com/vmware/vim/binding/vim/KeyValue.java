/*
 * Declares a generic string pair whose properties are ordered key first, then value, with neither
 * one optional.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("KeyValue")
@data
@propertyOrder({"key", "value"})
public interface KeyValue extends DynamicData {

   @versionClass(version2.class)
   String getKey();

   @versionClass(version2.class)
   void setKey(String key);

   // The value is a plain String, so any structured content must be encoded by the caller.
   @versionClass(version2.class)
   String getValue();

   @versionClass(version2.class)
   void setValue(String value);
}
