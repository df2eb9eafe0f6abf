/*
 * Extends VmConfigInfo with four more properties for a vApp: an entity config array, an
 * annotation, an instance UUID and managed-by info, listed in that order by @propertyOrder. Only
 * annotation lacks @optional, and the instanceUuid pair is tagged version6 and the managedBy pair
 * version7 while the rest use version5.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.ext.ManagedByInfo;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VAppConfigInfo")
@data
@propertyOrder({ "entityConfig", "annotation", "instanceUuid", "managedBy"})
public interface VAppConfigInfo extends VmConfigInfo {
   @map
   @optional
   @versionClass(version5.class)   
   public EntityConfigInfo[] getEntityConfig();

   @map
   @optional
   @versionClass(version5.class)   
   public void setEntityConfig(EntityConfigInfo[] entityConfig);

   // Unlike VAppConfigSpec, where annotation is @optional, the info form declares it without that
   // marking.
   @versionClass(version5.class)
   public String getAnnotation();

   @versionClass(version5.class)   
   public void setAnnotation(String annotation);
   
   @optional       
   @versionClass(version6.class)   
   public String getInstanceUuid();

   @optional
   @versionClass(version6.class)   
   public void setInstanceUuid(String instanceUuid);
   
   @optional
   @versionClass(version7.class)
   public ManagedByInfo getManagedBy();

   @optional
   @versionClass(version7.class)
   public void setManagedBy(ManagedByInfo managedBy);
   
}
