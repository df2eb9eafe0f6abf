/*
 * Data type that wraps a datastore reference as an event argument, adding one datastore property
 * to EntityEventArgument with a getter and setter.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreEventArgument")
@data
@propertyOrder({ "datastore" })
public interface DatastoreEventArgument extends EntityEventArgument {
    // The @managedObjectType value names com.vmware.vim.binding.vim.Datastore, typing the wrapped
    // reference; the datastore events in this package hold it through this wrapper.
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    ManagedObjectReference getDatastore();
    @versionClass(version1.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    void setDatastore(ManagedObjectReference datastore);
}
