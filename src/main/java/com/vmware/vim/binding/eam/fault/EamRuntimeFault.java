/*
 * Base runtime fault of the ESX agent manager with no fields of its own, which
 * NoConnectionToVCenter extends.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("EamRuntimeFault")
@fullyQualifiedVmodlName("eam.fault.EamRuntimeFault")
public class EamRuntimeFault extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
