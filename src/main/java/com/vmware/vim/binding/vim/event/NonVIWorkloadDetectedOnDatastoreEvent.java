package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event is recorded when non-vSphere workloads are detected on a
 * datastore.
 */
@versionClass(version6.class)
@wsdlName("NonVIWorkloadDetectedOnDatastoreEvent")
@data
public interface NonVIWorkloadDetectedOnDatastoreEvent extends DatastoreEvent
{
}
