/*
 * Subtype of EamRuntimeFault with no extra fields, named NoConnectionToVCenter on the wire.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("NoConnectionToVCenter")
@fullyQualifiedVmodlName("eam.fault.NoConnectionToVCenter")
public class NoConnectionToVCenter extends EamRuntimeFault {
   private static final long serialVersionUID = 1L;
}
