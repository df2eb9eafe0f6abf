package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link ResourceItem} data object describes a set of properties requested
 * in {@link QuerySpec} for specified {@link QuerySpec} resource model
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderResourceItem")
@data
@propertyOrder(
    "propertyValues"
)
public interface ResourceItem
      extends DynamicData
{
   /**
    * Set of property values.
    */
   @list
   @versionClass(version12.class)
   public OptionalPropertyValue[] getPropertyValues();

   /**
    * Set of property values.
    */
   @list
   @versionClass(version12.class)
   public void setPropertyValues(OptionalPropertyValue[] propertyValues);
}
