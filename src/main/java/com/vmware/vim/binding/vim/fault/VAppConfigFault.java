/*
 * Declares a VimFault subtype with no fields; its annotations give the WSDL and vmodl names it
 * maps to.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VAppConfigFault")
@fullyQualifiedVmodlName("vim.fault.VAppConfigFault")
public class VAppConfigFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
