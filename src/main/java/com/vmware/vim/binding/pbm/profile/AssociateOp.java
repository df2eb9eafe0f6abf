/*
 * A ChangeAssociationOp that adds the ProfileId to associate with the inherited entity reference.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profile"})
public interface AssociateOp extends ChangeAssociationOp {

   ProfileId getProfile();

   void setProfile(ProfileId profile);
}
