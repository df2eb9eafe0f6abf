package com.vmware.vshield.app.messaging.pojo;

import java.util.Collection;

public class FlowsPojo {

	/**
	 * Package-private and null until setList is called, with no default collection.
	 */
	Collection<FlowPojo> list;

	/**
	 * @return the list
	 */
	public Collection<FlowPojo> getList() {
		return list;
	}

	/**
	 * @param list the list to set
	 */
	public void setList(Collection<FlowPojo> list) {
		this.list = list;
	}

	
}
