package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.AvsTpmMeasurements;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * List of signers used to verify the integrity of a component.
 */
@data
@wsdlName("HostTpmSignerEventDetails")
@versionClass(AvsTpmMeasurements.class)
public interface TpmSignerEventDetails extends TpmBootSecurityOptionEventDetails {
}
