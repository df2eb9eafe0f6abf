package com.vmware.vim.binding.vmodl;

/**
 * A message identified by a key into a message catalog, with the arguments to fill into it and
 * the message already formatted in the server's locale.
 */
@wsdlName("LocalizableMessage")
@data
@propertyOrder({"key", "arg", "message"})
public interface LocalizableMessage extends DynamicData {

   String getKey();

   void setKey(String key);

   @optional
   @list
   KeyAnyValue[] getArg();

   @optional
   @list
   void setArg(KeyAnyValue[] arg);

   @optional
   String getMessage();

   @optional
   void setMessage(String message);
}
