/*
 * Declares HostPowerOpFailed, a stateless VimFault subtype identified only by its annotated WSDL
 * and VMODL type names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostPowerOpFailed")
@fullyQualifiedVmodlName("vim.fault.HostPowerOpFailed")
public class HostPowerOpFailed extends VimFault {
   private static final long serialVersionUID = 1L;
}
