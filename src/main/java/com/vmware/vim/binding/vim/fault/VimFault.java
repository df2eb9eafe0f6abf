/*
 * Declares the shared fault base over MethodFault. Every other fault class here extends it, either
 * directly or through VmMetadataManagerFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VimFault")
@fullyQualifiedVmodlName("vim.fault.VimFault")
public class VimFault extends MethodFault {
   private static final long serialVersionUID = 1L;
}
