package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

/**
 * A method name; equal to another MethodNameImpl with the same name.
 */
public class MethodNameImpl implements MethodName {
   private static final long serialVersionUID = 1L;

   private final String name;

   public MethodNameImpl(String name) {
      this.name = name;
   }

   /**
    * The name of a managed method: its type's vmodl name and its own, such as
    * "vim.VirtualMachine.powerOn".
    */
   public MethodNameImpl(ManagedMethod method) {
      this(method.getManagedObjectType().getName() + "." + method.getName());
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
