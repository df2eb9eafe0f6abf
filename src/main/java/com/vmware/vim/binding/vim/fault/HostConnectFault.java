/*
 * Declares HostConnectFault, a VimFault subtype adding no instance fields, tagged with its WSDL
 * name and fully qualified VMODL name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostConnectFault")
@fullyQualifiedVmodlName("vim.fault.HostConnectFault")
public class HostConnectFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
