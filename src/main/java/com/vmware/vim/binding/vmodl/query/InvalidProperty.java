/*
 * RuntimeFault with no fields of its own, named in the faults annotations and throws clauses of
 * createFilter and retrievePropertiesEx.
 */
package com.vmware.vim.binding.vmodl.query;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("InvalidProperty")
@fullyQualifiedVmodlName("vmodl.query.InvalidProperty")
public class InvalidProperty extends RuntimeFault {
   private static final long serialVersionUID = 1L;
}
