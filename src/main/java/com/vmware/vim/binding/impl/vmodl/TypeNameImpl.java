package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.types.VmodlType;

/**
 * A type name; equal to another TypeNameImpl with the same name.
 */
public class TypeNameImpl implements TypeName {
   private static final long serialVersionUID = 1L;

   private final String name;

   public TypeNameImpl(String name) {
      this.name = name;
   }

   /**
    * The name of a binding type: its wire name, such as "VirtualMachine".
    */
   public TypeNameImpl(VmodlType type) {
      this(type.getWsdlName());
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof TypeNameImpl && java.util.Objects.equals(name, ((TypeNameImpl) obj).name);
   }

   @Override
   public int hashCode() {
      return java.util.Objects.hashCode(name);
   }

   @Override
   public String toString() {
      return name;
   }
}
