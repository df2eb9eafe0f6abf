/*
 * Wraps TrinitySpoofGuardDto records under one spoofguardList root element for XStream.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("spoofguardList")
@XStreamAliasNamespace("spoofguardTrinity")
public class SpoofGuardObjectsDto implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each item is written as a sibling spoofguard element with no wrapper element; with no
	 * initializer the list is null until set, so check it before iterating.
	 */
	@XStreamImplicit(itemFieldName = "spoofguard")
	private List<TrinitySpoofGuardDto> spoofguardList;

    public List<TrinitySpoofGuardDto> getSpoofguardList() {
        return spoofguardList;
    }

    public void setSpoofguardList(List<TrinitySpoofGuardDto> spoofguardList) {
        this.spoofguardList = spoofguardList;
    }
	
}
