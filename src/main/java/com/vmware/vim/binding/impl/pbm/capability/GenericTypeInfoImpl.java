/*
 * Adds a generic type name on top of TypeInfoImpl's type name. The two-argument constructor passes
 * typeName to the parent and keeps genericTypeName here. toString prints this class's field, then
 * chains into TypeInfoImpl's toString, which in turn appends its own parent's text.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.pbm.capability.GenericTypeInfo;

/**
 * Generic type description implementation.
 */
public class GenericTypeInfoImpl
      extends TypeInfoImpl
   implements GenericTypeInfo
{
   private static final long serialVersionUID = 1L;
   private String genericTypeName;

   public GenericTypeInfoImpl()
   {
   }

   /**
    * @param typeName typeName.
    * @param genericTypeName genericTypeName.
    */
   public GenericTypeInfoImpl(String typeName,
                              String genericTypeName)
   {
      super(typeName);
      this.genericTypeName = genericTypeName;
   }

   // @See com.vmware.vim.binding.pbm.capability.GenericTypeInfo#getGenericTypeName
   public String getGenericTypeName()
   {
      return genericTypeName;
   }

   // @See com.vmware.vim.binding.pbm.capability.GenericTypeInfo#setGenericTypeName
   public void setGenericTypeName(String genericTypeName)
   {
      this.genericTypeName = genericTypeName;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.GenericTypeInfoImpl");
      objString.append(":\n");
      objString.append("genericTypeName = ");
      objString.append(this.genericTypeName);
      objString.append("\ninherited from ");
      // For example, typeName "a" and genericTypeName "b" give
      // "GenericTypeInfoImpl:\ngenericTypeName = b\ninherited from ...TypeInfoImpl:\ntypeName =
      // a\ninherited from " followed by the base text, each header carrying its full class name.
      objString.append(super.toString());

      return objString.toString();
   }
}
