/*
 * Wraps a list of CrlDto so XStream can serialize it as a crls root element, built either empty or
 * around a caller's list.
 */
package com.vmware.vshield.vsm.truststore.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("crls")
public class CrlListDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Because the list is implicit, each entry is written as a repeated crl child directly under
	 * crls, with no extra wrapper element.
	 */
	@XStreamImplicit(itemFieldName = "crl")
	private List<CrlDto> crls;
	
	public CrlListDto()
	{
	}
	
	public CrlListDto(List<CrlDto> crls)
	{
		this.setCrls(crls);
	}

	public List<CrlDto> getCrls() {
		return crls;
	}

	public void setCrls(List<CrlDto> crls) {
		this.crls = crls;
	}

}
