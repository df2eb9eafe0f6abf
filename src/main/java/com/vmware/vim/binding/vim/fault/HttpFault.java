/*
 * Declares HttpFault, a VimFault subtype with no extra state, mapped by annotations to its WSDL
 * and VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HttpFault")
@fullyQualifiedVmodlName("vim.fault.HttpFault")
public class HttpFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
