/*
 * Declares InaccessibleDatastore as a stateless subtype of InvalidDatastore, so checks for
 * InvalidDatastore also match it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InaccessibleDatastore")
@fullyQualifiedVmodlName("vim.fault.InaccessibleDatastore")
public class InaccessibleDatastore extends InvalidDatastore {
   private static final long serialVersionUID = 1L;
}
