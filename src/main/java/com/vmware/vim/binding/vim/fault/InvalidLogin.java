/*
 * Declares InvalidLogin, a VimFault subtype adding no fields, tagged with its WSDL and fully
 * qualified VMODL names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidLogin")
@fullyQualifiedVmodlName("vim.fault.InvalidLogin")
public class InvalidLogin extends VimFault {
   private static final long serialVersionUID = 1L;
}
