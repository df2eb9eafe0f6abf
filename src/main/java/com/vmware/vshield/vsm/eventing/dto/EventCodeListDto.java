package com.vmware.vshield.vsm.eventing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *This Wrapper is to hold list of event codes
 *
 */
@XStreamAlias("eventCodes")
public class EventCodeListDto implements Serializable {
	/**
	 * Only this class's fields are serialized; the fixed id keeps serialized forms compatible
	 * across builds.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Implicit means each item is written as an eventCode element directly under eventCodes, with
	 * no wrapper element.
	 */
	@XStreamImplicit(itemFieldName = "eventCode")
	
	private List<EventCodeDto> eventCodes = new ArrayList<EventCodeDto>();
	
	/**
	 * Default Constructor
	 */
	public EventCodeListDto() {
		super();
	}
	
	/**
	 * @param eventCodes
	 */
	public EventCodeListDto(List<EventCodeDto> eventCodes) {
		super();
		// Keeps the caller's list reference rather than a copy, and accepts null.
		this.setEventCodes(eventCodes);
	}

	/**
	 * @return the eventCodes
	 */
	public List<EventCodeDto> getEventCodes() {
		return eventCodes;
	}

	/**
	 * @param eventCodes the eventCodes to set
	 */
	public void setEventCodes(List<EventCodeDto> eventCodes) {
		this.eventCodes = eventCodes;
	}
	
}
