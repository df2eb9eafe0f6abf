/*
 * FileFault subclass with no fields of its own, named FileAlreadyExists in WSDL and in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FileAlreadyExists")
@fullyQualifiedVmodlName("vim.fault.FileAlreadyExists")
public class FileAlreadyExists extends FileFault {
   private static final long serialVersionUID = 1L;
}
