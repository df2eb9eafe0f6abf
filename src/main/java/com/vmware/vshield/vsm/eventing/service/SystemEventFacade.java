package com.vmware.vshield.vsm.eventing.service;

import com.vmware.vshield.vsm.common.FilterableObject;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;

import java.util.Collection;
import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade for reading and publishing system events and event codes
 * 
 */
@RemotingDestination
public interface SystemEventFacade extends FilterableObject {
    /**
     * Read list of event dtos with defined paging info
     * 
     * @param pagingInfo
     * @param vsmUuid
     *            - Column used for filter
     * @param filterColumns
     *            - Columns used for filter
     * @param filterValue
     *            - Value used for filter
     * @return list of event dtos with defined paging info
     */
    public DataPage<SystemEventDto> read(PagingInfo pagingInfo,
            String vsmUuid, Collection<String> filterColumns,
            String filterValue);

    /**
     * Read list of event dtos with defined paging info
     * @param pagingInfo
     * @param filterColumns Columns used for filter
     * @param filterValue Value used for filter
     * @return list of event dtos with defined paging info
     */
    public DataPage<SystemEventDto> read(PagingInfo pagingInfo,
            Collection<String> filterColumns, String filterValue);

    /**
     * Publish System Event
     * @param event
     */
    public String publishSystemEvent(SystemEventDto event);

    /**
     * Publish list of System Event
     * @param eventList
     */
    public void publishSystemEvents(List<SystemEventDto> eventList);

    /**
     * Get keep alive timeout interval
     * @return keep alive timeout interval
     */
    public long getKeepAliveTimeoutInterval();

    /**
     * Event-code operations here take and return DTOs, where EventService works with the EventCode
     * model.
     */
    public List<EventCodeDto> getAllEventCodes();
	
	/**
	 * Returns the event code as it stands after the update.
	 */
	public EventCodeDto updateEventCode(EventCodeDto eventCodeDto);
	
	/**
	 * Looks up a single event code by its numeric id.
	 */
	public EventCodeDto getEventCode(long eventCodeId);

	/**
	 * Returns one event for the whole list, the latest occurrence across all given codes. It is
	 * implicitly public like the other interface methods, even without the modifier.
	 */
	SystemEventDto getLatestOccurenceByEventCode(List<Integer> codeList);
}
