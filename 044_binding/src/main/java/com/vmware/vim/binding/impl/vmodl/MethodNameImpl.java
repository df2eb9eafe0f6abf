package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.MethodName;

/**
 * A method name; equal to another MethodNameImpl with the same name.
 */
public class MethodNameImpl implements MethodName {
   private static final long serialVersionUID = 1L;

   private final String name;

   public MethodNameImpl(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof MethodNameImpl && java.util.Objects.equals(name, ((MethodNameImpl) obj).name);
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
