/*
 * Wraps a list of IPPrefixDto. Each item is written directly as an ipPrefix element with no
 * wrapper, and @Valid validates every entry, including its @NotNull name.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class IPPrefixesDto extends IDiffImpl<IPPrefixesDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@XStreamImplicit(itemFieldName="ipPrefix")
	private List<IPPrefixDto> ipPrefixes;

	public List<IPPrefixDto> getIpPrefixes() {
		return ipPrefixes;
	}

	public void setIpPrefixes(List<IPPrefixDto> ipPrefixes) {
		this.ipPrefixes = ipPrefixes;
	}
}
