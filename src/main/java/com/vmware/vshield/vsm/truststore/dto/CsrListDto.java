/*
 * Wraps a list of CsrDto so XStream can serialize it as a csrs root element, built either empty or
 * around a caller's list.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("csrs")
public class CsrListDto implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Because the list is implicit, each entry is written as a repeated csr child directly under
	 * csrs, with no extra wrapper element.
	 */
	@XStreamImplicit(itemFieldName="csr")
	private List<CsrDto> csrs;
	
	public CsrListDto()
	{
	}
	
	public CsrListDto(List<CsrDto> csrs)
	{
		this.setCsrs(csrs);
	}

	public List<CsrDto> getCsrs() {
		return csrs;
	}

	public void setCsrs(List<CsrDto> csrs) {
		this.csrs = csrs;
	}
	
	
}
