/*
 * Declares InvalidDatastore, a stateless VimFault subtype that both InaccessibleDatastore and
 * InvalidDatastorePath extend.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidDatastore")
@fullyQualifiedVmodlName("vim.fault.InvalidDatastore")
public class InvalidDatastore extends VimFault {
   private static final long serialVersionUID = 1L;
}
