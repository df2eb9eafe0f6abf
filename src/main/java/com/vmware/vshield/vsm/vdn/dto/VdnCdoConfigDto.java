/*
 * Holds two settings, cdoDetectTime and cdoTimeout, kept as unparsed strings and mapped by XStream
 * to vdnCdoConfig.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vdnCdoConfig")
public class VdnCdoConfigDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String            cdoDetectTime;

	private String            cdoTimeout;

	public VdnCdoConfigDto() {

	}

	public String getCdoDetectTime() {
		return cdoDetectTime;
	}

	public void setCdoDetectTime(String cdoDetectTime) {
		this.cdoDetectTime = cdoDetectTime;
	}

	public String getCdoTimeout() {
		return cdoTimeout;
	}

	public void setCdoTimeout(String cdoTimeout) {
		this.cdoTimeout = cdoTimeout;
	}

	/**
	 * Builds name:value pairs: values 10 and 60 give "cdoDetectTime:10, cdoTimeout:60". An unset
	 * field prints as null because StringBuilder.append writes a null String as that text.
	 */
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("cdoDetectTime").append(":").append(cdoDetectTime);
		stringBuilder.append(", ");
		stringBuilder.append("cdoTimeout").append(":").append(cdoTimeout);

		return stringBuilder.toString();
	}

}
