/*
 * VmEvent data type that records a source location through three event arguments: a required
 * sourceHost and optional sourceDatacenter and sourceDatastore. The propertyOrder annotation lists
 * them as host, datacenter, then datastore.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMigratedEvent")
@versionClass(value = version1.class)
@data
@propertyOrder(value = {"sourceHost", "sourceDatacenter", "sourceDatastore" })
public interface VmMigratedEvent extends VmEvent {

	// sourceHost has no optional annotation and shares the version1 tag of the type.
	@versionClass(value = version1.class)
	HostEventArgument getSourceHost();

	@versionClass(value = version1.class)
	void setSourceHost(HostEventArgument arg);

	// sourceDatacenter and sourceDatastore are both marked optional and tagged version7, later
	// than the type's version1, so either one can be absent while sourceHost is set.
	@optional()
	@versionClass(value = version7.class)
	DatacenterEventArgument getSourceDatacenter();

	@optional()
	@versionClass(value = version7.class)
	void setSourceDatacenter(DatacenterEventArgument arg);

	@optional()
	@versionClass(value = version7.class)
	DatastoreEventArgument getSourceDatastore();

	@optional()
	@versionClass(value = version7.class)
	void setSourceDatastore(DatastoreEventArgument arg);
}
