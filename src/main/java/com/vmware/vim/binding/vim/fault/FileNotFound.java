/*
 * FileFault subclass with no fields, named FileNotFound in WSDL and vim.fault.FileNotFound in
 * vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FileNotFound")
@fullyQualifiedVmodlName("vim.fault.FileNotFound")
public class FileNotFound extends FileFault {
   private static final long serialVersionUID = 1L;
}
