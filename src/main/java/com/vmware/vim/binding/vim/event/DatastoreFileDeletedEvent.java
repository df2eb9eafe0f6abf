/*
 * Adds nothing to DatastoreFileEvent; a deletion is described by the inherited target file,
 * source-of-operation and succeeded properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("DatastoreFileDeletedEvent")
@data
public interface DatastoreFileDeletedEvent extends DatastoreFileEvent {
}
