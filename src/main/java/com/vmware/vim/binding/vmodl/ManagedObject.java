package com.vmware.vim.binding.vmodl;

/**
 * Base of all managed object types: server-side objects that a client reaches through a stub
 * bound to a reference.
 */
@wsdlName("ManagedObject")
@managed
public interface ManagedObject {

   /**
    * The reference this stub is bound to.
    */
   ManagedObjectReference _getRef();
}
