/*
 * Has no fields of its own; it supplies a concrete constraints type, and its toString prints the
 * class name followed by the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

public
class CapabilityConstraintsImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements CapabilityConstraints {


   private static final long serialVersionUID = 1L;


   //
   // Constructors
   //

   public CapabilityConstraintsImpl() {
   }


   //
   // java.lang.Object
   //


   public String toString() {
      // A starting capacity of zero is allowed; the builder grows on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.CapabilityConstraintsImpl").append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
