/*
 * Declares LogBundlingFailed, a VimFault subtype with no extra state, named for WSDL and VMODL by
 * annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("LogBundlingFailed")
@fullyQualifiedVmodlName("vim.fault.LogBundlingFailed")
public class LogBundlingFailed extends VimFault {
   private static final long serialVersionUID = 1L;
}
