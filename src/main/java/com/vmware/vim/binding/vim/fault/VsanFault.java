/*
 * Declares a VimFault subtype without fields; the annotations supply its WSDL and vmodl type
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("VsanFault")
@fullyQualifiedVmodlName("vim.fault.VsanFault")
public class VsanFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
