/*
 * VimFault subclass with no fields, named ConcurrentAccess in WSDL and vim.fault.ConcurrentAccess
 * in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("ConcurrentAccess")
@fullyQualifiedVmodlName("vim.fault.ConcurrentAccess")
public class ConcurrentAccess extends VimFault {
   private static final long serialVersionUID = 1L;
}
