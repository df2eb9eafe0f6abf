/*
 * Converts system events and event codes between transfer objects and domain objects, and passes
 * storage and lookup to the injected EventService. A paged read checks the start index, page size
 * and filter column names. It turns the sort column into its domain name before the query and back
 * again on the returned page. Publishing converts each transfer object to a domain event before it
 * reaches the service. Event-code reads and updates load the domain code first and throw not-found
 * when it is absent.
 */
package com.vmware.vshield.vsm.eventing.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.utils.EventCodeConverter;
import com.vmware.vshield.vsm.eventing.utils.SystemEventConverter;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.Transactional;

/**
 * Facade for all system events related services.
 *
 */
@Service("SystemEventFacade")
public class SystemEventFacadeImpl implements SystemEventFacade {
    private static final long		serialVersionUID	= 1L;

	public static final int			MIN_START_INDEX		= 0;
    /**
     * Both page-size bounds are inclusive: read accepts 1 through 1024, so a page size of 0 or
     * 1025 is rejected.
     */
    public static final int			MIN_PAGE_SIZE		= 1;
    public static final int			MAX_PAGE_SIZE		= 1024;

    private static Logger           logger              = Logger.getLogger();

    private EventService	        systemEventService;

    @Autowired
    private SystemEventConverter    converter;
    
    @Autowired
    private EventCodeConverter	 	eventcodeConverter;
    
    @Autowired
    private PlatformTransactionManager      txMgr;

    /**
     * The service comes in through this setter while the converters are field-injected; every
     * public method except getSearchableProperties calls it.
     */
    @Autowired
    public void setSystemEventService(EventService systemEventService) {
        this.systemEventService = systemEventService;
    }

    @Transactional
    @Override
    public DataPage<SystemEventDto> read(PagingInfo pagingInfo, String vsmUuid, Collection<String> filterColumnNames, String filterKeyword) {
        int startIndex = pagingInfo.getStartIndex();
        int pageSize = pagingInfo.getPageSize();
        logger.debug("Get system events. [Start Index = " + startIndex + ", Page Size = " + pageSize + "]");
        // Index 0 is the first row, so only negative values are rejected here.
        if (startIndex < 0) {
            throw new InvalidArgumentException(startIndex, "startIndex", " >= 0");
        }
        if (pageSize < MIN_PAGE_SIZE || pageSize > MAX_PAGE_SIZE) {
            throw new InvalidArgumentException(pageSize, "pageSize", MIN_PAGE_SIZE + " - " + MAX_PAGE_SIZE);
        }
        
        // This overwrites the sort column on the caller's own PagingInfo, so after the call that
        // object holds the domain column name.
        pagingInfo.setSortBy(converter.toDoSortColumn(pagingInfo.getSortBy()));

        DataPage<SystemEventDto> ret = null;
        // A null column collection means an unfiltered query, and the keyword is then dropped even
        // if given. An empty collection skips the check loop and still takes the filtered path.
        if (filterColumnNames != null) {
        	
            // Checking if the Filter Column names are valid.
            Collection<String> validFilterColumnNames = getSearchableProperties();
            for (String filterColumnName : filterColumnNames) {
                // Names must match a searchable column exactly, as a String equality test. A
                // single unknown name rejects the whole request before any query runs.
                if (!(validFilterColumnNames.contains(filterColumnName))) {
                    throw new InvalidArgumentException(ErrorCode.INVALID_FILTER_COLUMN_NAME, new Object[]{filterColumnName});
                }
            }
            ret = converter.fromDo(systemEventService.getPagedEvents(pagingInfo, vsmUuid, converter.toDoFilterColumns(filterColumnNames), filterKeyword));
        } else {
            ret = converter.fromDo(systemEventService.getPagedEvents(pagingInfo, vsmUuid, null, null));
        }

        // This reverses the earlier translation on the result's own paging info, so the caller
        // sees the transfer-level column name.
        ret.getPagingInfo().setSortBy(converter.fromDoSortColumn(ret.getPagingInfo().getSortBy()));

        logger.debug("Returning system events. " + ret.getPagingInfo() + " Total events = " + ret.getData().size());
        return ret;
    }

    @Transactional
    @Override
    public DataPage<SystemEventDto> read(PagingInfo pagingInfo, Collection<String> filterColumnNames, String filterKeyword) {
    	// Passes a null vsmUuid, so the service query gets no vsm restriction from this overload.
    	return read(pagingInfo, null, filterColumnNames, filterKeyword);
    }


    @Transactional
    @Override
    public String publishSystemEvent(SystemEventDto eventDto) {
        SystemEvent dom = converter.toDo(eventDto);
        systemEventService.addEvent(dom);

        // The id is read after addEvent, so it reflects whatever value the service assigned to the
        // domain object, returned as text.
        return String.valueOf(dom.getId());
    }

    @Override
    public void publishSystemEvents(List<SystemEventDto> eventDtoList) {
    	// All events are converted before the service is called, so a conversion failure part-way
    	// stops the batch before any event is added.
    	List<SystemEvent> eventList = new ArrayList<SystemEvent>();
        for (SystemEventDto eventDto: eventDtoList) {
        	SystemEvent dom = converter.toDo(eventDto);
        	eventList.add(dom);
        }
        systemEventService.addEvents(eventList);
    }
    
    
    @Override
    public long getKeepAliveTimeoutInterval() {
        return systemEventService.getKeepAliveTimeoutInterval();
    }

    @Override
    public Collection<String> getSearchableProperties() {
        // Wraps the converter's array in a fixed-size list view, so callers cannot add or remove
        // names.
        return Arrays.asList(SystemEventConverter.searchableColumnNames);
    }

		@Override
		public List<EventCodeDto> getAllEventCodes() {
			List<EventCode> eventCodeList = systemEventService.getAllEventCodes();
			List<EventCodeDto> eventCodeDtoList = new ArrayList<EventCodeDto>();
			for (EventCode eventDom : eventCodeList) {
			    eventCodeDtoList.add(eventcodeConverter.toDto(eventDom));
			}
			return eventCodeDtoList;
		}

		@Override
		public EventCodeDto updateEventCode(EventCodeDto eventcodeDto){
			long eventcodeId = eventcodeDto.getId();
    		logger.debug("Received eventcodeId = {} , severity= {} ", eventcodeDto.getId(), eventcodeDto.getSeverity());
    		// The stored code is loaded by id so that only fields copied from the transfer object
    		// change, and an unknown id fails before any write.
    		EventCode dom = systemEventService.getEventCode(eventcodeId);
    		if(dom == null){
    			logger.warn("Could not load event code with identifier {}", eventcodeId);
    			throw new ObjectNotFoundException(eventcodeId);
    		}
    		// Copies the transfer object's values onto the loaded domain object in place.
    		eventcodeConverter.toDo(dom, eventcodeDto);
    		// The result of update replaces the local reference, so the returned transfer object
    		// is built from what the service hands back.
    		dom = systemEventService.update(dom);
    		logger.debug("Returning eventcodeId = {} , severity= {} ", dom.getEventcode(), dom.getSeverity());
    		return eventcodeConverter.toDto(dom);
    	}
		
		
		@Override
    	public EventCodeDto getEventCode(long eventcodeId){
    		logger.debug("Received eventcodeId = {} ", eventcodeId);
    		// Unlike updateEventCode, this only reads, and a missing code is logged and reported
    		// as not-found.
    		EventCode dom = systemEventService.getEventCode(eventcodeId);
    		if(dom == null){
    			logger.warn("Could not load event code with identifier {}", eventcodeId);
    			throw new ObjectNotFoundException(eventcodeId);
    		}
    		logger.debug("Returning eventcodeId = {} , severity= {} ", dom.getEventcode(), dom.getSeverity());
    		return eventcodeConverter.toDto(dom);
    	}
		
		@Override
		public SystemEventDto getLatestOccurenceByEventCode(List<Integer> eventCodes){
			SystemEvent dom = systemEventService.getLatestOccurenceByEventCode(eventCodes);
			return converter.fromDo(dom);
		}

    }
