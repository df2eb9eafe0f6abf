/*
 * Declares KeyNotFound, a stateless VimFault subtype tagged with its WSDL name and fully qualified
 * VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("KeyNotFound")
@fullyQualifiedVmodlName("vim.fault.KeyNotFound")
public class KeyNotFound extends VimFault {
   private static final long serialVersionUID = 1L;
}
