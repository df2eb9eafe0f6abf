/*
 * Translation result for a virtual machine, serialised by XStream as vmnode, which adds the VM's
 * id and name as strings to what TranslatedEntityDto holds.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("vmnode")
public class VmNodeDto extends TranslatedEntityDto {

	private static final long serialVersionUID = 1L;

	private String vmId;

	private String vmName;

	public String getVmId() {
		return vmId;
	}

	public void setVmId(String vmId) {
		this.vmId = vmId;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}
}
