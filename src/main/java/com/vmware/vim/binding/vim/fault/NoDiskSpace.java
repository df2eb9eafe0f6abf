/*
 * Declares NoDiskSpace as a stateless subtype of FileFault, so checks for FileFault also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NoDiskSpace")
@fullyQualifiedVmodlName("vim.fault.NoDiskSpace")
public class NoDiskSpace extends FileFault {
   private static final long serialVersionUID = 1L;
}
