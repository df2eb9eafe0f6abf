/*
 * VimFault subclass with no fields, named DatabaseError in WSDL and vim.fault.DatabaseError in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DatabaseError")
@fullyQualifiedVmodlName("vim.fault.DatabaseError")
public class DatabaseError extends VimFault {
   private static final long serialVersionUID = 1L;
}
