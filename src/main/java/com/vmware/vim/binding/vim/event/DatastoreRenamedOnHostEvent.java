/*
 * Host-level counterpart of DatastoreRenamedEvent, with the same oldName-then-newName order,
 * version1 tag and String types, but extending HostEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreRenamedOnHostEvent")
@data
@propertyOrder({ "oldName", "newName" })
public interface DatastoreRenamedOnHostEvent extends HostEvent {
    // Holds the name before the change; getNewName below holds the name after it.
    @versionClass(version1.class)
    String getOldName();
    @versionClass(version1.class)
    void setOldName(String oldName);
    @versionClass(version1.class)
    String getNewName();
    @versionClass(version1.class)
    void setNewName(String newName);
}
