/*
 * Declares a VimFault subtype that adds no fields. The annotations name its WSDL and vmodl types.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmConfigFault")
@fullyQualifiedVmodlName("vim.fault.VmConfigFault")
public class VmConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
