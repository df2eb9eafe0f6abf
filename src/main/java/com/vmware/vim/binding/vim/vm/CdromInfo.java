/*
 * Declares the CD-ROM kind of virtual machine target, adding one optional description string to
 * what TargetInfo provides; the annotations map it to the VirtualMachineCdromInfo wire type and
 * tag the description as added in version11.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes a CD-ROM target available to a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineCdromInfo")
@data
@propertyOrder(value = {"description"})
public interface CdromInfo extends TargetInfo {

   /**
    * CD-ROM description.
    */
   @optional
   @versionClass(version11.class)
   public String getDescription();

   // Marked optional like its getter, so the description may be omitted.
   @optional
   @versionClass(version11.class)
   public void setDescription(String description);

}
