/*
 * A TypeInfo that adds a generic type name alongside the inherited typeName string.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"genericTypeName"})
public interface GenericTypeInfo extends TypeInfo {

   String getGenericTypeName();

   void setGenericTypeName(String genericTypeName);
}
