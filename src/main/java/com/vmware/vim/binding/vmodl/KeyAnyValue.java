package com.vmware.vim.binding.vmodl;

/**
 * A key and a value of any type.
 */
@wsdlName("KeyAnyValue")
@data
@propertyOrder({"key", "value"})
public interface KeyAnyValue extends DynamicData {

   String getKey();

   void setKey(String key);

   Object getValue();

   void setValue(Object value);
}
