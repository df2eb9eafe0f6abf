/*
 * A base data object holding one type name, extended by GenericTypeInfoImpl. The name is set by
 * the constructor or setter, returned unchanged, and printed by toString before the parent's text.
 * Subclasses call this toString through super, so their output nests it.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.TypeInfo;

/**
 * Base class for describing all types.
 */
public class TypeInfoImpl
   extends DynamicDataImpl
   implements TypeInfo
{
   private static final long serialVersionUID = 1L;
   private String typeName;

   /**
    * GenericTypeInfoImpl's no-argument constructor also reaches this form implicitly, leaving
    * typeName null.
    */
   public TypeInfoImpl()
   {
   }

   /**
    * @param typeName Type name of the object.
    */
   public TypeInfoImpl(String typeName)
   {
      this.typeName = typeName;
   }

   // @See com.vmware.vim.binding.pbm.capability.TypeInfo#getTypeName
   public String getTypeName()
   {
      return typeName;
   }

   // @See com.vmware.vim.binding.pbm.capability.TypeInfo#setTypeName
   public void setTypeName(String typeName)
   {
      this.typeName = typeName;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.TypeInfoImpl");
      objString.append(":\n");
      objString.append("typeName = ");
      objString.append(this.typeName);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
