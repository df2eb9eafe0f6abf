/*
 * Declares GuestOperationsFault, a stateless VimFault subtype whose annotations bind it to its
 * WSDL and VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("GuestOperationsFault")
@fullyQualifiedVmodlName("vim.fault.GuestOperationsFault")
public class GuestOperationsFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
