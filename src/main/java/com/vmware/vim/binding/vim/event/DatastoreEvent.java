/*
 * Base event type for datastores, adding one datastore property to Event; the capacity, destroyed,
 * duplicated, file, IORM and rename events in this package extend it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreEvent")
@data
@propertyOrder({ "datastore" })
public interface DatastoreEvent extends Event {
    // Marked @optional on getter and setter alike, so the datastore argument can be absent.
    @versionClass(version1.class)
    @optional
    DatastoreEventArgument getDatastore();
    @versionClass(version1.class)
    @optional
    void setDatastore(DatastoreEventArgument datastore);
}
