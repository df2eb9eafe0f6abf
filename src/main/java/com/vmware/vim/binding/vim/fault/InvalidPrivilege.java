/*
 * Declares InvalidPrivilege, a stateless VimFault subtype whose annotations set its WSDL and VMODL
 * type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidPrivilege")
@fullyQualifiedVmodlName("vim.fault.InvalidPrivilege")
public class InvalidPrivilege extends VimFault {
   private static final long serialVersionUID = 1L;
}
