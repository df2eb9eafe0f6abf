/*
 * VimFault subclass with no fields of its own, named AlreadyExists in WSDL and
 * vim.fault.AlreadyExists in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("AlreadyExists")
@fullyQualifiedVmodlName("vim.fault.AlreadyExists")
public class AlreadyExists extends VimFault {
   private static final long serialVersionUID = 1L;
}
