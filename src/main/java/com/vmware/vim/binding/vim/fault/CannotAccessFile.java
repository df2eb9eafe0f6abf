/*
 * FileFault subclass with no fields of its own, named CannotAccessFile in WSDL and in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CannotAccessFile")
@fullyQualifiedVmodlName("vim.fault.CannotAccessFile")
public class CannotAccessFile extends FileFault {
   private static final long serialVersionUID = 1L;
}
