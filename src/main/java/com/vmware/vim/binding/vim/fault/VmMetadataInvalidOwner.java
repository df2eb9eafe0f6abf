/*
 * Declares a fault one level below VmMetadataManagerFault, so code catching that class, or
 * VimFault, also receives this one.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmMetadataInvalidOwner")
@fullyQualifiedVmodlName("vim.fault.VmMetadataInvalidOwner")
public class VmMetadataInvalidOwner extends VmMetadataManagerFault {
   private static final long serialVersionUID = 1L;
}
