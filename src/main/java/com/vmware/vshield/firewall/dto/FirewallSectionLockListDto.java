/*
 * Holds section locks for a sectionLocks element, with each item written as a sectionLock child.
 * Paging details ride along next to the list. As with the section list, the lock list stays null
 * until it is set or an item is added.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("sectionLocks")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSectionLockListDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XStreamImplicit(itemFieldName="sectionLock")
    private List<FirewallSectionLockDto> sectionLockList;
    
    /**
     * Holds paging details for the lock list. Nothing in this class fills it or ties it to the
     * list size.
     */
    private PagingInfo pagingInfo;

	public List<FirewallSectionLockDto> getSectionLockList() {
		return sectionLockList;
	}

	public void setSectionLockList(List<FirewallSectionLockDto> sectionLockList) {
		this.sectionLockList = sectionLockList;
	}
	
	/**
	 * Creates the list on first call, then appends. Duplicates are kept, and a list given to
	 * setSectionLockList is appended to in place.
	 */
	public void addSectionLock(FirewallSectionLockDto sectionLock) {
    	if(sectionLockList == null) {
    		sectionLockList = new ArrayList<FirewallSectionLockDto>();
    	}
    	sectionLockList.add(sectionLock);
    }

	public PagingInfo getPagingInfo() {
		return pagingInfo;
	}

	public void setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
	}
}
