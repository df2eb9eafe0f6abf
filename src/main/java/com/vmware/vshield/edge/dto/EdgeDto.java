/*
 * Concrete edge configuration bound to the XML root element edge. It inherits every field from
 * EdgeBaseDto and passes itself as the type parameter.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * NSX Edge configuration object.
 * 
 */
@XStreamAlias("edge")
@XStreamAliasNamespace("edgeSpock")
public class EdgeDto extends EdgeBaseDto<EdgeDto> implements Serializable {

	private static final long	serialVersionUID		= 1L;

	/**
	 * Deprecated flag held only as a plain field with accessors; no logic in this class reads it.
	 */
	@Deprecated
	private Boolean				enableTcpLoose;

	@Deprecated
	public Boolean getEnableTcpLoose() {
		return enableTcpLoose;
	}

	@Deprecated
	public void setEnableTcpLoose(Boolean enableTcpLoose) {
		this.enableTcpLoose = enableTcpLoose;
	}

}
