/*
 * Datastore rename event with old and new names as plain strings. The same pair appears on
 * DatastoreRenamedOnHostEvent, which extends HostEvent instead of DatastoreEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreRenamedEvent")
@data
@propertyOrder({ "oldName", "newName" })
public interface DatastoreRenamedEvent extends DatastoreEvent {
    // Neither name is @optional, and @propertyOrder places oldName first.
    @versionClass(version1.class)
    String getOldName();
    @versionClass(version1.class)
    void setOldName(String oldName);
    @versionClass(version1.class)
    String getNewName();
    @versionClass(version1.class)
    void setNewName(String newName);
}
