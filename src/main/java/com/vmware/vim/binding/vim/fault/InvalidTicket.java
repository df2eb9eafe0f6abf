/*
 * Declares InvalidTicket, a VimFault subtype with no added fields, named for WSDL and VMODL by
 * annotations.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidTicket")
@fullyQualifiedVmodlName("vim.fault.InvalidTicket")
public class InvalidTicket extends VimFault {
   private static final long serialVersionUID = 1L;
}
