/*
 * Declares a version2 data type that extends LicenseEvent rather than HostEvent and holds one int
 * property, capacity.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostInventoryFullEvent")
@data
@propertyOrder(value={
   "capacity",
})
@versionClass(version2.class)
public interface HostInventoryFullEvent extends LicenseEvent {
   // capacity is a primitive int, so unlike the String properties here it can never be null.
   @versionClass(version2.class)
   public int getCapacity();
   @versionClass(version2.class)
   public void setCapacity(int capacity);
}
