/*
 * Pairs one page of SystemEvent entities with the PagingInfo describing that page. Both are null
 * until set and are held by reference. No XStream alias is declared here.
 */
package com.vmware.vshield.vsm.eventing.model;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

/**
 * One page of system events with the paging information that describes it.
 */
public class SystemEventPageModel {

    private PagingInfo pagingInfo;

    /**
     * Nothing here checks that the list size agrees with the paging info.
     */
    private List<SystemEvent> systemEvents;

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public List<SystemEvent> getSystemEvents() {
        return systemEvents;
    }

    public void setSystemEvents(List<SystemEvent> systemEvents) {
        this.systemEvents = systemEvents;
    }
}
