/*
 * Binds the tor_bfd_enabled flag and tor_bfd_probe_interval value of tunnel monitoring data to
 * fields through annotated accessors. Unknown input properties are ignored, and NON_NULL inclusion
 * leaves any unset field out of the serialized JSON.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * This class adds support for parsing tunnel monitoring data in NVP controller
 * LogicalNetwork responses.
 *<p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TunnelMonitoring {
	/**
	 * Both fields are boxed, so null marks an absent property and stays distinct from an explicit
	 * false or 0; NON_NULL relies on this to omit them.
	 */
	private Boolean torBfdEnabled;  // tor_bfd_enabled tag
	private Integer torBfdProbeInterval; //tor_bfd_probe_interval tag

	@JsonProperty("tor_bfd_enabled")
    public Boolean getTorBfdEnabled() {
        return torBfdEnabled;
    }

	@JsonProperty("tor_bfd_enabled")
	public void setTorBfdEnabled(Boolean torBfdEnabled) {
        this.torBfdEnabled = torBfdEnabled;
    }

	@JsonProperty("tor_bfd_probe_interval")
    public Integer getTorBfdProbeInterval() {
        return torBfdProbeInterval;
    }

	@JsonProperty("tor_bfd_probe_interval")
	public void setTorBfdProbeInterval(Integer torBfdProbeInterval) {
        this.torBfdProbeInterval = torBfdProbeInterval;
    }
}
