/*
 * Declares InvalidDatastorePath as a stateless subtype of InvalidDatastore, sharing that parent
 * with InaccessibleDatastore.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidDatastorePath")
@fullyQualifiedVmodlName("vim.fault.InvalidDatastorePath")
public class InvalidDatastorePath extends InvalidDatastore {
   private static final long serialVersionUID = 1L;
}
