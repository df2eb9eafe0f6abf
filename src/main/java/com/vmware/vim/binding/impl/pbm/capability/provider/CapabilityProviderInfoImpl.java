/*
 * Wraps one unique identifier string for a capability provider as a plain value on the dynamic
 * data base class. It is set in the constructor or later through the setter with no checks, and
 * toString prints it followed by the base class's text.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityProviderInfo;

public
class CapabilityProviderInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements CapabilityProviderInfo {
   private static final long serialVersionUID = 1L;

   private String uniqueId;

   public
   CapabilityProviderInfoImpl() { }

   public
   CapabilityProviderInfoImpl(final String uniqueId) {
      this.uniqueId = uniqueId;
   }

   public String
   getUniqueId() {
      return this.uniqueId;
   }

   public void
   setUniqueId(final String uniqueId) {
      this.uniqueId = uniqueId;
   }

   public String
   toString() {
     // 40 is only the starting capacity; the class name line alone is longer, so the builder grows
     // as it is filled.
     StringBuilder objString = new StringBuilder(40);
     objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityProviderInfoImpl:\n");
     objString.append("uniqueId = ");
     objString.append(this.uniqueId);
     objString.append("\ninherited from ");
     objString.append(super.toString());
     return objString.toString();
   }
}
