/*
 * Wraps a single unique id string. Other records in this package hold a ProfileId wherever a
 * profile is referenced, and they print it only as class name and hash.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class ProfileIdImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements ProfileId {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private String uniqueId ;
   public String getUniqueId() {
      return this.uniqueId;
   }
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }


   //
   // Constructors
   //

   public ProfileIdImpl() {
   }
   public ProfileIdImpl(
         String uniqueId) {
      this.uniqueId = uniqueId;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.ProfileIdImpl").append(":\n");
      // Unlike those references, this toString shows the id text itself, or null if it was never
      // set.
      objString.append("uniqueId = ")
         .append(this.uniqueId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
