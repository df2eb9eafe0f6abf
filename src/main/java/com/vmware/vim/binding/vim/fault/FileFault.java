/*
 * Base class of the five file faults in this package; it adds no fields to VimFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("FileFault")
@fullyQualifiedVmodlName("vim.fault.FileFault")
public class FileFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
