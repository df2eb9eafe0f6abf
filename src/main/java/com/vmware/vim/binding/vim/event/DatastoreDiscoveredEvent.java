/*
 * Host event reporting a discovered datastore, which it holds as a DatastoreEventArgument rather
 * than as a raw reference.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreDiscoveredEvent")
@data
@propertyOrder({ "datastore" })
public interface DatastoreDiscoveredEvent extends HostEvent {
    // Not marked @optional, unlike the datastore property of the same name on DatastoreEvent.
    @versionClass(version1.class)
    DatastoreEventArgument getDatastore();
    @versionClass(version1.class)
    void setDatastore(DatastoreEventArgument datastore);
}
