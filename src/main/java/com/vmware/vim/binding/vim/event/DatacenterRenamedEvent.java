/*
 * Event data for a datacenter rename, adding old and new name strings to DatacenterEvent, with
 * both properties and the type tagged version2.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("DatacenterRenamedEvent")
@data
@propertyOrder({ "oldName", "newName" })
public interface DatacenterRenamedEvent extends DatacenterEvent {
    // @propertyOrder lists oldName before newName, matching the order of these accessors.
    @versionClass(version2.class)
    String getOldName();
    @versionClass(version2.class)
    void setOldName(String oldName);
    @versionClass(version2.class)
    String getNewName();
    @versionClass(version2.class)
    void setNewName(String newName);
}
