/*
 * Declares SSPIChallenge, a VimFault subtype with no extra state, tagged with its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SSPIChallenge")
@fullyQualifiedVmodlName("vim.fault.SSPIChallenge")
public class SSPIChallenge extends VimFault {
   private static final long serialVersionUID = 1L;
}
