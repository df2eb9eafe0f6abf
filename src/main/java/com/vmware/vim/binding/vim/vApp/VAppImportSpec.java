/*
 * Describes a vApp to import as an ImportSpec with a name, a VAppConfigSpec, a ResourceConfigSpec
 * for its resource pool and an optional list of child ImportSpecs. Its WSDL name,
 * VirtualAppImportSpec, differs from the Java interface name.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VirtualAppImportSpec")
@data
@propertyOrder({ "name", "vAppConfigSpec", "resourcePoolSpec", "child" })
public interface VAppImportSpec extends ImportSpec {
   @versionClass(version5.class)
   public String getName();

   @versionClass(version5.class)   
   public void setName(String name);

   @versionClass(version5.class)
   public VAppConfigSpec getVAppConfigSpec();

   @versionClass(version5.class)   
   public void setVAppConfigSpec(VAppConfigSpec vAppConfigSpec);

   @versionClass(version5.class)
   public ResourceConfigSpec getResourcePoolSpec();

   @versionClass(version5.class)   
   public void setResourcePoolSpec(ResourceConfigSpec resourcePoolSpec);
   
   // Because VAppImportSpec is itself an ImportSpec, a child element may be another
   // VAppImportSpec, so imports can nest into a tree; name, config spec and pool spec carry no
   // @optional, but child does.
   @list
   @optional
   @versionClass(version5.class)   
   public ImportSpec[] getChild();

   @list
   @optional
   @versionClass(version5.class)   
   public void setChild(ImportSpec[] child);
}
