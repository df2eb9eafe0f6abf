/*
 * Declares the persistence contract for system events: saving and deleting entries, paged and
 * filtered retrieval, retrieval after an event id, counting, pruning of older records and lookup
 * among event codes.
 */
package com.vmware.vshield.vsm.eventing.dao;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.model.SystemEventPageModel;

import java.util.Collection;
import java.util.List;

public interface SystemEventDao {

	public void save(SystemEvent entity);

	/**
	 * Returns a single page model rather than a plain list, built from the paging info, event
	 * source, log field names and filter text.
	 */
	public SystemEventPageModel retrieveEvents(PagingInfo pageInfo,
			String eventSource, Collection<String> logFields, String filter);

	public List<SystemEvent> retrieveEventsAfter(Long eventId);

	public boolean validateAccessScope(SystemEvent systemEvent);

	public long getTotalCount();

	public List<Long> getOlderEventIdsByCount(final long entryCount);

	public int deleteOldRecords(int countEventsToPersist);

	public void delete(SystemEvent entry);

	public SystemEvent getLatestOccurenceByEventCode(List<Integer> eventCodes);

	public int deleteResolvedAlarms();

}
