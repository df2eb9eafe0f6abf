package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents the resource reservation
 * for the virtual machine startup and system startup.
 * This stores the sum of the reservations for all the service consoles
 * on the ESX Server.
 */
@versionClass(version1.class)
@wsdlName("HostSystemResourceInfo")
@data
@propertyOrder({"key","config","child"})
public interface SystemResourceInfo extends DynamicData {

   /**
    * The unique resource pool identifier.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Sets the {@link #getKey} property.
    * @see #getKey
    */
   @versionClass(version1.class)
   void setKey(String key);

   /**
    * The resource allocation settings for the resource pool.
    * @optional
    */
   @optional
   @versionClass(version1.class)
   ResourceConfigSpec getConfig();

   /**
    * Sets the {@link #getConfig} property.
    * @optional
    * @see #getConfig
    */
   @optional
   @versionClass(version1.class)
   void setConfig(ResourceConfigSpec config);

   /**
    * Resource pool children of this resource.
    * @optional
    */
   @map
   @optional
   @versionClass(version1.class)
   SystemResourceInfo[] getChild();

   /**
    * Sets the {@link #getChild} property.
    * @optional
    * @see #getChild
    */
   @map
   @optional
   @versionClass(version1.class)
   void setChild(SystemResourceInfo[] child);
}
