/*
 * Adds no properties to DatastoreEvent; the type exists to carry its own wsdl name and version1
 * tag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DatastoreDestroyedEvent")
@data
public interface DatastoreDestroyedEvent extends DatastoreEvent {
}
