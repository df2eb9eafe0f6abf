/*
 * Declares RemoveFailed, a stateless VimFault subtype tagged with its WSDL name and fully
 * qualified VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("RemoveFailed")
@fullyQualifiedVmodlName("vim.fault.RemoveFailed")
public class RemoveFailed extends VimFault {
   private static final long serialVersionUID = 1L;
}
