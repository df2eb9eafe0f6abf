/*
 * Adds an int id, which always has a value, and a nullable Boolean shellAccess that can be read
 * through isShellAccess or getShellAccess.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"id", "shellAccess"})
public interface PosixUserSearchResult extends UserSearchResult {

   int getId();

   void setId(int id);

   Boolean isShellAccess();

   Boolean getShellAccess();

   void setShellAccess(Boolean shellAccess);
}
