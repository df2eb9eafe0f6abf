/*
 * Declares LimitExceeded, a stateless VimFault subtype whose annotations give its WSDL and VMODL
 * type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LimitExceeded")
@fullyQualifiedVmodlName("vim.fault.LimitExceeded")
public class LimitExceeded extends VimFault {
   private static final long serialVersionUID = 1L;
}
