/*
 * Declares the VimFault subtype that VmMetadataInvalidOwner extends, so callers can catch both
 * through this one type.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmMetadataManagerFault")
@fullyQualifiedVmodlName("vim.fault.VmMetadataManagerFault")
public class VmMetadataManagerFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
