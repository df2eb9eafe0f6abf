/*
 * FileFault subclass with no fields of its own, named CannotCreateFile in WSDL and in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CannotCreateFile")
@fullyQualifiedVmodlName("vim.fault.CannotCreateFile")
public class CannotCreateFile extends FileFault {
   private static final long serialVersionUID = 1L;
}
