/*
 * Declares a VimFault subtype that adds no fields; it is mapped by the WSDL and vmodl names
 * annotated below.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VmToolsUpgradeFault")
@fullyQualifiedVmodlName("vim.fault.VmToolsUpgradeFault")
public class VmToolsUpgradeFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
