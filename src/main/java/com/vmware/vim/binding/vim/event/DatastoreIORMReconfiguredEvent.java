/*
 * Adds no properties to DatastoreEvent; it marks an IORM reconfiguration of a datastore by its
 * wsdl name, tagged version6.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version6.class)
@wsdlName("DatastoreIORMReconfiguredEvent")
@data
public interface DatastoreIORMReconfiguredEvent extends DatastoreEvent {
}
