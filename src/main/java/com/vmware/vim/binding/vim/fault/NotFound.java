/*
 * Declares NotFound, a stateless VimFault subtype bound by annotations to its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NotFound")
@fullyQualifiedVmodlName("vim.fault.NotFound")
public class NotFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
