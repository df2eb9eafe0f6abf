/*
 * Declares LeaseFault, a stateless VimFault subtype bound by annotations to its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LeaseFault")
@fullyQualifiedVmodlName("vim.fault.LeaseFault")
public class LeaseFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
