package com.vmware.vim.binding.vmodl;

/**
 * A property that is not declared by the Java type of the object that carries it: a name and a
 * value of any type.
 */
@wsdlName("DynamicProperty")
@data
@propertyOrder({"name", "val"})
public interface DynamicProperty extends DataObject {

   String getName();

   void setName(String name);

   Object getVal();

   void setVal(Object val);
}
