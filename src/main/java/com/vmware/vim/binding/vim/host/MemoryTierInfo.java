package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains information about a memory tier.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostMemoryTierInfo")
@data
@propertyOrder({"name", "type", "flags", "size"})
public interface MemoryTierInfo extends DynamicData {
   /**
    * Name of the instance.
    */
   @versionClass(v7_0_3_0.class)
   String getName();
   
   @versionClass(v7_0_3_0.class)
   void setName(String name);

   /**
    * Type of memory tier.
    */
   @versionClass(v7_0_3_0.class)
   String getType();
   
   @versionClass(v7_0_3_0.class)
   void setType(String type);

   /**
    * Flags of the memory tier, as a map.
    */
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   String[] getFlags();
   
   // The @map flags are held as a String array rather than a Java Map. The array may be null
   // because the property is optional.
   @map
   @optional
   @versionClass(v7_0_3_0.class)
   void setFlags(String[] flags);

   /**
    * The size of a memory tier.
    */
   @versionClass(v7_0_3_0.class)
   long getSize();
   
   // Primitive long, so size cannot be null, unlike the optional flags.
   @versionClass(v7_0_3_0.class)
   void setSize(long size);
}
