package com.vmware.vim.binding.vmodl;

/**
 * An opaque byte sequence (xsd:base64Binary on the wire).
 */
@wsdlName("base64Binary")
public interface Binary extends DataObject {

   /**
    * The bytes held.
    */
   byte[] asArray();
}
