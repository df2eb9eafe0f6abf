/*
 * Holds one page of alarms together with the PagingInfo that describes it; both fields start null
 * and are set through plain setters.
 */
package com.vmware.vshield.vsm.alarms.model;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

public class SystemAlarmPage {

	private PagingInfo pagingInfo;
	private List<SystemAlarm> systemAlarms;
	
	public SystemAlarmPage() {
	}

	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}

	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}

	public List<SystemAlarm> getSystemAlarms() {
		return systemAlarms;
	}

	public void setSystemAlarms(List<SystemAlarm> systemAlarms) {
		this.systemAlarms = systemAlarms;
	}
	
	
}
