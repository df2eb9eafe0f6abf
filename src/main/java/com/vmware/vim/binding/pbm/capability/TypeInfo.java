/*
 * Names a type by a single string. GenericTypeInfo extends it, and PropertyMetadata uses it as the
 * type of a property.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"typeName"})
public interface TypeInfo extends DynamicData {

   String getTypeName();

   void setTypeName(String typeName);
}
