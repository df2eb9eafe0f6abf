/*
 * Pairs one trap configuration with its event code under element trapEventConfig. These pairs are
 * the items held by TrapsEventsConfigDto.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;

import java.io.Serializable;

@XStreamAlias("trapEventConfig")
public class TrapEventConfigDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private TrapConfigDto trapConfig;

	private EventCodeDto eventCode;

	public TrapConfigDto getTrapConfig() {
		return trapConfig;
	}

	public void setTrapConfig(TrapConfigDto trapConfig) {
		this.trapConfig = trapConfig;
	}

	public EventCodeDto getEventCode() {
		return eventCode;
	}

	public void setEventCode(EventCodeDto eventCode) {
		this.eventCode = eventCode;
	}

	@Override
	public String toString() {
		// Either part may be null, and it then appears as the text null.
		return new StringBuilder("TrapConfigDto: ").append(trapConfig)
				.append(" EventCodeDto").append(eventCode).toString();
	}
}
