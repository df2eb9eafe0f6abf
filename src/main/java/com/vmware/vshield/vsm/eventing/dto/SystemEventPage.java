package com.vmware.vshield.vsm.eventing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

import java.io.Serializable;

/**
 * 
 * Represents a paged set of SystemEvents
 * 
 */
@XStreamAlias("pagedSystemEventList")
public class SystemEventPage implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setDataPage is called; the getter returns it unchanged.
	 */
	private DataPage<SystemEventDto> dataPage;

	/**
	 * Returns a paged set of system events
	 * 
	 * @return the data page
	 */
	public DataPage<SystemEventDto> getDataPage() {
		return dataPage;
	}

	/**
	 * Set a paged set of system events
	 * 
	 * @param dataPage
	 */
	public void setDataPage(DataPage<SystemEventDto> dataPage) {
		this.dataPage = dataPage;
	}

}
