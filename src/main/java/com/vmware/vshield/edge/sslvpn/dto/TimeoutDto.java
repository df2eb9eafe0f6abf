/*
 * Holds two session timeouts whose only bounds come from the validation annotations.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;

import org.hibernate.validator.constraints.Range;

public class TimeoutDto extends IDiffImpl<TimeoutDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only an upper bound of 1440 is declared, so null, zero and negatives pass, while 1441 fails.
	 */
	@Max(value = 1440, message = "FORCED_TOMEOUT_OUT_OFF_RANGE")
	private Integer forcedTimeout;

	/**
	 * Accepts 2 to 1440 inclusive, or null, so 1 and 1441 both fail.
	 */
	@Range(min = 2, max = 1440, message = "SESSION_IDLE_TOMEOUT_OUT_OFF_RANGE")
	private Integer sessionIdleTimeout;

	public Integer getForcedTimeout() {
		return forcedTimeout;
	}

	public void setForcedTimeout(Integer forcedTimeout) {
		this.forcedTimeout = forcedTimeout;
	}

	public Integer getSessionIdleTimeout() {
		return sessionIdleTimeout;
	}

	public void setSessionIdleTimeout(Integer sessionIdleTimeout) {
		this.sessionIdleTimeout = sessionIdleTimeout;
	}

}
