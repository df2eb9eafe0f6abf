/*
 * Holds the entity reference shared by association operations. AssociateOpImpl and
 * DissociateOpImpl extend it and pass their entity through its one-argument constructor. Its
 * toString prints the entity and then the parent's text, and the subclasses place this output
 * after their own fields.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ChangeAssociationOp;

public
class ChangeAssociationOpImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements ChangeAssociationOp {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private ServerObjectRef entity ;
   public ServerObjectRef getEntity() {
      return this.entity;
   }
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }


   //
   // Constructors
   //

   public ChangeAssociationOpImpl() {
   }
   public ChangeAssociationOpImpl(
         ServerObjectRef entity) {
      this.entity = entity;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.ChangeAssociationOpImpl").append(":\n");
      // The entity prints as class name and hex hashCode, or as null when unset; its own fields
      // are not shown.
      objString.append("entity = ");
      if (this.entity == null) {
         objString.append("null");
      } else {
         objString.append(this.entity.getClass().getName()).append("@").append(Integer.toHexString(this.entity.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
