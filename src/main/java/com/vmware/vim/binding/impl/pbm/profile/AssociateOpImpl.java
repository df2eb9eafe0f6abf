/*
 * Describes a request to link an entity with one profile id. The entity is held by
 * ChangeAssociationOpImpl, so the two-argument constructor passes the entity up first and then
 * stores the profile.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.AssociateOp;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class AssociateOpImpl extends ChangeAssociationOpImpl implements AssociateOp {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private ProfileId profile ;
   public ProfileId getProfile() {
      return this.profile;
   }
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }


   //
   // Constructors
   //

   public AssociateOpImpl() {
   }
   public AssociateOpImpl(
         ServerObjectRef entity,
         ProfileId profile) {
      super(entity);
      this.profile = profile;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      // Only the profile is printed here. The entity appears in the text from
      // ChangeAssociationOpImpl's toString, reached through super after the 'inherited from'
      // marker, so the output nests one block per class level.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.AssociateOpImpl").append(":\n");
      objString.append("profile = ");
      if (this.profile == null) {
         objString.append("null");
      } else {
         objString.append(this.profile.getClass().getName()).append("@").append(Integer.toHexString(this.profile.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
