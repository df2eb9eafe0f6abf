/*
 * Adds no properties to DatastoreEvent; it gives a duplicated-datastore event its own wsdl name
 * under the version1 tag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreDuplicatedEvent")
@data
public interface DatastoreDuplicatedEvent extends DatastoreEvent {
}
