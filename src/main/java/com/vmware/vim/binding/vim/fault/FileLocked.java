/*
 * FileFault subclass with no fields, named FileLocked in WSDL and vim.fault.FileLocked in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FileLocked")
@fullyQualifiedVmodlName("vim.fault.FileLocked")
public class FileLocked extends FileFault {
   private static final long serialVersionUID = 1L;
}
