package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link ResultSet} data object provides query request result.
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderResultSet")
@data
@propertyOrder({
    "properties",
    "items",
    "totalCount"
})
public interface ResultSet
      extends DynamicData
{
   /**
    * Data mapping map.
    */
   @map
   @optional
   @versionClass(version12.class)
   public String[] getProperties();

   /**
    * Data mapping map.
    */
   @map
   @optional
   @versionClass(version12.class)
   public void setProperties(String[] properties);

   /**
    * Collection of resulting items.
    */
   @list
   @optional
   @versionClass(version12.class)
   public ResourceItem[] getItems();

   /**
    * Collection of resulting items.
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setItems(ResourceItem[] items);

   /**
    * Total count of the result set.
    */
   @optional
   @versionClass(version12.class)
   public Long getTotalCount();

   /**
    * Total count of the result set.
    */
   @optional
   @versionClass(version12.class)
   public void setTotalCount(Long totalCount);
}
