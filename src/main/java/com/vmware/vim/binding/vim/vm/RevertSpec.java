package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Internal data object for reverting a VM that is tied to a content library item. Each reference
 * acts on its own. A previousTemplate value turns that template back into a VM, and a latestInfo
 * value places the latest template at this VM's location. Either may be left unset. The
 * propertyOrder entries must keep matching the accessor names below, so renaming an accessor means
 * renaming its entry too.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("VirtualMachineRevertSpec")
@data
@propertyOrder({
   "previousTemplate",
   "previousTemplateNewName",
   "latestInfo",
   "currentTemplateNewName"
})
public interface RevertSpec extends DynamicData {

   /**
    * Item representing the previous template of this VM, if it is
    * a template and the current state is not the base state of
    * the item. If this value is present, this template will be
    * converted back to a VM.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(v7_0.class)
   ManagedObjectReference getPreviousTemplate();

   /**
    * Item representing the previous template of this VM, if it is
    * a template and the current state is not the base state of
    * the item. If this value is present, this template will be
    * converted back to a VM.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(v7_0.class)
   void setPreviousTemplate(ManagedObjectReference previousTemplate);

   /**
    * New name for the previous template after it is converted back to a VM.
    * This value can be null.
    */
   @optional
   @versionClass(v7_0.class)
   String getPreviousTemplateNewName();

   /**
    * New name for the previous template after it is converted back to a VM.
    * This value can be null.
    */
   @optional
   @versionClass(v7_0.class)
   void setPreviousTemplateNewName(String previousTemplateNewName);

   /**
    * Reference to the latest item. If this value is present, the appropriate
    * latest template will be converted to a template on the current VM
    * location.
    */
   @optional
   @versionClass(v7_0.class)
   ContentLibraryItemInfo getLatestInfo();

   /**
    * Reference to the latest item. If this value is present, the appropriate
    * latest template will be converted to a template on the current VM
    * location.
    */
   @optional
   @versionClass(v7_0.class)
   void setLatestInfo(ContentLibraryItemInfo latestInfo);

   /**
    * New name for the current template after it is converted to a VM.
    * This value can be null.
    */
   @optional
   @versionClass(v7_0.class)
   String getCurrentTemplateNewName();

   /**
    * New name for the current template after it is converted to a VM.
    * This value can be null.
    */
   @optional
   @versionClass(v7_0.class)
   void setCurrentTemplateNewName(String currentTemplateNewName);
}
