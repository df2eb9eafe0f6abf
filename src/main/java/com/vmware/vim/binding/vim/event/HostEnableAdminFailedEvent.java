/*
 * Declares a version2 HostEvent data subtype that carries an array of
 * AuthorizationManager.Permission values under its single property, permissions.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostEnableAdminFailedEvent")
@data
@propertyOrder(value={
   "permissions",
})
@versionClass(version2.class)
public interface HostEnableAdminFailedEvent extends HostEvent {
   // The list tag marks permissions as multi-valued; the property is not marked optional, and
   // nothing here checks the array for null or emptiness.
   @versionClass(version2.class)
   @list
   public AuthorizationManager.Permission[] getPermissions();
   @versionClass(version2.class)
   @list
   public void setPermissions(AuthorizationManager.Permission[] permissions);
}
