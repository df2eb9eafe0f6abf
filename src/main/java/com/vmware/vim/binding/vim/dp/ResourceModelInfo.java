package com.vmware.vim.binding.vim.dp;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@link ResourceModelInfo} data object defines a managed resource type exposed by data provider
 */
@internal
@versionClass(version12.class)
@wsdlName("DataProviderResourceModelInfo")
@data
@propertyOrder({
    "name",
    "properties"
})
public interface ResourceModelInfo
      extends DynamicData
{
   /**
    * Resource model name (resource model Id)
    */
   @versionClass(version12.class)
   public String getName();

   /**
    * Resource model name (resource model Id)
    */
   @versionClass(version12.class)
   public void setName(String name);

   /**
    * Map of resource model properties.
    */
   @map
   @versionClass(version12.class)
   public String[] getProperties();

   /**
    * Map of resource model properties.
    */
   @map
   @versionClass(version12.class)
   public void setProperties(String[] properties);
}
