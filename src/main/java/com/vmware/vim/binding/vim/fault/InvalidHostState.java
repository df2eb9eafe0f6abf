/*
 * Declares InvalidHostState as a stateless subtype of InvalidState, so checks for InvalidState
 * also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidHostState")
@fullyQualifiedVmodlName("vim.fault.InvalidHostState")
public class InvalidHostState extends InvalidState {
   private static final long serialVersionUID = 1L;
}
