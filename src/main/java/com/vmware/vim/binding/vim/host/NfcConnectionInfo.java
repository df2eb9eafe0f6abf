/*
 * Data-only binding type that extends the transport connection info with a single property, the
 * streaming memory consumed, serialized in the listed property order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(v7_0_3_0.class)
@wsdlName("HostNfcConnectionInfo")
@data
@propertyOrder("streamingMemoryConsumed")
public interface NfcConnectionInfo extends DataTransportConnectionInfo {
	/**
	 * The boxed Long can be null when this optional property is absent.
	 */
	@optional
	@versionClass(v7_0_3_0.class)
	Long getStreamingMemoryConsumed();

	@optional
	@versionClass(v7_0_3_0.class)
	void setStreamingMemoryConsumed(Long streamingMemoryConsumed);
}
