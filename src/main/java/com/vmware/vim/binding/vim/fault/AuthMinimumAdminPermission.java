/*
 * VimFault subclass with no fields, named AuthMinimumAdminPermission in WSDL and
 * vim.fault.AuthMinimumAdminPermission in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("AuthMinimumAdminPermission")
@fullyQualifiedVmodlName("vim.fault.AuthMinimumAdminPermission")
public class AuthMinimumAdminPermission extends VimFault {
   private static final long serialVersionUID = 1L;
}
