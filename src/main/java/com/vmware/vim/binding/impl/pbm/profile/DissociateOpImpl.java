/*
 * Describes a request to unlink an entity from one profile id. Its structure matches
 * AssociateOpImpl: the entity is stored by ChangeAssociationOpImpl and the profile is kept here.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.DissociateOp;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class DissociateOpImpl extends ChangeAssociationOpImpl implements DissociateOp {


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

   public DissociateOpImpl() {
   }
   public DissociateOpImpl(
         ServerObjectRef entity,
         ProfileId profile) {
      // super(entity) must come first in a Java constructor, and the entity field is private to
      // the parent, so this is how it is set at construction.
      super(entity);
      this.profile = profile;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.DissociateOpImpl").append(":\n");
      // Only the profile is printed here; the entity line comes from the parent's toString after
      // 'inherited from'.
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
