/*
 * Base of the association changes, holding the ServerObjectRef entity. AssociateOp and
 * DissociateOp each add the ProfileId to act on.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"entity"})
public interface ChangeAssociationOp extends DynamicData {

   ServerObjectRef getEntity();

   void setEntity(ServerObjectRef entity);
}
