/*
 * Declares the service contract for recording system events, querying them and maintaining event
 * codes. Events can be added from separate fields, from a prebuilt SystemEvent, or as a list. The
 * field-based addEvent overloads build on one another, each adding message parameters and
 * metadata, then source info, to the previous one. Reads cover a paged, sorted and filtered view,
 * all events after a given id, and the latest event matching a set of codes. Event codes are read,
 * added, updated and removed by numeric id.
 */
package com.vmware.vshield.vsm.eventing.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.model.SystemEventPageModel;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface EventService {

    /**
     * The event code is a plain int here, while the event-code methods below take long ids or
     * EventCode objects.
     */
    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId);

    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId, List<String> messageParams,
            Map<String, String> eventMetaData);

    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId, List<String> messageParams,
            Map<String, String> eventMetaData,
            List<EventSourceInfo> sourceInfos);

    public void addEvent(SystemEvent event);

    public void addEvents(List<SystemEvent> events);

    /**
     * Get page of system events
     * @param pagingInfo : Paging and sorting info
     * @param filterBy : Column used for filter
     * @param filterColumns : Columns used for filter
     * @param filterValue : Value used for filter
     * @return Page of events
     */
    public SystemEventPageModel getPagedEvents(PagingInfo pagingInfo,
            String filterBy, Collection<String> filterColumns, String filterValue);

    /**
     * Takes a boxed Long, so callers can pass null; what that returns is left to the
     * implementation.
     */
    public List<SystemEvent> getAllEventsAfter(Long eventId);

    /**
     * Returns a yes/no answer for one event; the interface does not say which caller's scope it
     * checks against.
     */
    public boolean validateAccessScope(SystemEvent event);

    public long getKeepAliveTimeoutInterval();

	public EventCode update(EventCode eventCode);

	public List<EventCode> getAllEventCodes();

	public EventCode getEventCode(long eventCodeId);

	public void addEventCode(EventCode eventCode);

	public void remove(long eventCodeId);

	/**
	 * Accepts several codes but returns a single event, not one event per code.
	 */
	public SystemEvent getLatestOccurenceByEventCode(List<Integer> codeList);
}
