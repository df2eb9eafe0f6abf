/*
 * Declares SnapshotFault, a stateless VimFault subtype mapped by annotations to its WSDL and VMODL
 * names.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("SnapshotFault")
@fullyQualifiedVmodlName("vim.fault.SnapshotFault")
public class SnapshotFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
