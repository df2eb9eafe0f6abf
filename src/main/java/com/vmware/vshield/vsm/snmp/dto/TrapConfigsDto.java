/*
 * Wraps a list of TrapConfigDto under element trapConfigs, with @XStreamImplicit placing each item
 * directly inside it. toString returns null when no list is set and otherwise returns the list's
 * own text.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("trapConfigs")
public class TrapConfigsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@XStreamImplicit
	private List<TrapConfigDto> trapConfigs;

	public List<TrapConfigDto> getTrapConfigs() {
		return trapConfigs;
	}

	public void setTrapConfigs(List<TrapConfigDto> trapConfigs) {
		this.trapConfigs = trapConfigs;
	}

	@Override
	public String toString() {
		if (trapConfigs == null) {
			return null;
		}
		return trapConfigs.toString();
	}

}
