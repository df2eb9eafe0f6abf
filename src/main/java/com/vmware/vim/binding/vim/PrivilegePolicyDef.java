/*
 * Names the privilege required for each of create, read, update and delete, as plain strings, in
 * the same order as propertyOrder.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"createPrivilege", "readPrivilege", "updatePrivilege", "deletePrivilege"})
public interface PrivilegePolicyDef extends DynamicData {

   String getCreatePrivilege();

   void setCreatePrivilege(String createPrivilege);

   String getReadPrivilege();

   void setReadPrivilege(String readPrivilege);

   String getUpdatePrivilege();

   void setUpdatePrivilege(String updatePrivilege);

   String getDeletePrivilege();

   void setDeletePrivilege(String deletePrivilege);
}
