/*
 * Declares InvalidState, a stateless VimFault subtype that InvalidHostState, InvalidPowerState and
 * NoActiveHostInCluster extend.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidState")
@fullyQualifiedVmodlName("vim.fault.InvalidState")
public class InvalidState extends VimFault {
   private static final long serialVersionUID = 1L;
}
