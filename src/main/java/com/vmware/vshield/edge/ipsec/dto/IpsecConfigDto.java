package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * Main container for IPsec general settings (feature enabled, logging enabled,
 * list of IPsec channels, etc. )
 */
@XStreamAlias("ipsec")
@XStreamAliasNamespace("edgeSpock")
public class IpsecConfigDto extends IpsecBaseDto<IpsecConfigDto> implements
		Serializable {

	/**
	 * Adds no fields; all content comes from IpsecBaseDto, with T bound to this class.
	 */
	private static final long serialVersionUID = 1L;

}
