package com.vmware.vim.binding.vmodl;

/**
 * Base of all data object types. Besides its declared properties, an instance can carry the
 * name of a more derived wire type and properties its Java type does not declare.
 */
@wsdlName("DynamicData")
@data
@propertyOrder({"dynamicType", "dynamicProperty"})
public interface DynamicData extends DataObject {

   @optional
   String getDynamicType();

   @optional
   void setDynamicType(String dynamicType);

   @optional
   @list
   DynamicProperty[] getDynamicProperty();

   @optional
   @list
   void setDynamicProperty(DynamicProperty[] dynamicProperty);
}
