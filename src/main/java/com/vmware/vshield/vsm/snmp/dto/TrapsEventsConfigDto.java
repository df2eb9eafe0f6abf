/*
 * Holds the list of trap-event pairs under element trapsEventsConfig, the second part of
 * SnmpConfigDto. @XStreamImplicit puts each TrapEventConfigDto straight inside the element, with
 * no wrapper for the list.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("trapsEventsConfig")
public class TrapsEventsConfigDto implements Serializable {
	private static final long serialVersionUID = 1L;
	@XStreamImplicit
	private List<TrapEventConfigDto> trapsEventsConfig;

	public List<TrapEventConfigDto> getTrapsEventsConfig() {
		return trapsEventsConfig;
	}

	public void setTrapsEventsConfig(List<TrapEventConfigDto> trapsEventsConfig) {
		this.trapsEventsConfig = trapsEventsConfig;
	}

	@Override
	public String toString() {
		// Returns null, not a string, when no list is set.
		if (trapsEventsConfig == null) {
			return null;
		}
		return trapsEventsConfig.toString();
	}
}
