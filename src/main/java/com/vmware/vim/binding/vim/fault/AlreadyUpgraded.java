/*
 * VimFault subclass with no fields, named AlreadyUpgraded in WSDL and vim.fault.AlreadyUpgraded in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("AlreadyUpgraded")
@fullyQualifiedVmodlName("vim.fault.AlreadyUpgraded")
public class AlreadyUpgraded extends VimFault {
   private static final long serialVersionUID = 1L;
}
