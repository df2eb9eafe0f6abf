/*
 * Mirrors the four extra properties of VAppConfigInfo on top of VmConfigSpec, with the same
 * version tags on each pair. Every property here is @optional, including annotation, which
 * VAppConfigInfo leaves without that marking.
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
@wsdlName("VAppConfigSpec")
@data
@propertyOrder({ "entityConfig", "annotation", "instanceUuid", "managedBy" })
public interface VAppConfigSpec extends VmConfigSpec {
   // entityConfig keeps the @map marking and EntityConfigInfo element type of the info form,
   // rather than switching to @list and a spec type as VmConfigSpec does for product and property.
   @map
   @optional
   @versionClass(version5.class)   
   public EntityConfigInfo[] getEntityConfig();

   @map
   @optional
   @versionClass(version5.class)   
   public void setEntityConfig(EntityConfigInfo[] entityConfig);

   @optional
   @versionClass(version5.class)   
   public String getAnnotation();

   @optional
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
