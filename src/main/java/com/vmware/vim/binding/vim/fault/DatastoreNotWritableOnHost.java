/*
 * InvalidDatastore subclass with no fields of its own, named DatastoreNotWritableOnHost in WSDL
 * and in vmodl.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("DatastoreNotWritableOnHost")
@fullyQualifiedVmodlName("vim.fault.DatastoreNotWritableOnHost")
public class DatastoreNotWritableOnHost extends InvalidDatastore {
   private static final long serialVersionUID = 1L;
}
