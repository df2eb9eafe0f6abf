package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.managed;

@managed
public interface ManagedEntity extends ExtensibleManagedObject {

   public enum Status {
      gray, green, yellow, red
   }
}
