/*
 * Copies five paging fields between DomainObjectPageAttribute and the PagingInfo DTO in either
 * direction: page size, sort key, sort direction, start index and total count. Both directions
 * reject a null source with NullObjectException. The two methods mirror each other, so a field
 * added to one must also be added to the other to survive a round trip.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.NullObjectException;

import org.springframework.stereotype.Component;

@Component
public class PagingInfoConverter {

	public PagingInfo toDto(DomainObjectPageAttribute pagingInfoSpec) {
		if (pagingInfoSpec == null) {
			throw new NullObjectException("NULL PagingInfoSpec passed");
		}
		PagingInfo pagingInfo = new PagingInfo();
		pagingInfo.setPageSize(pagingInfoSpec.getPageSize());
		pagingInfo.setSortBy(pagingInfoSpec.getSortBy());
		pagingInfo.setSortOrderAscending(pagingInfoSpec.isSortOrderAscending());
		pagingInfo.setStartIndex(pagingInfoSpec.getStartIndex());
		pagingInfo.setTotalCount(pagingInfoSpec.getTotalCount());

		return pagingInfo;
	}

	public DomainObjectPageAttribute toDo(PagingInfo pagingInfo) {
		if (pagingInfo == null) {
			throw new NullObjectException("NULL PagingInfo passed");
		}
		DomainObjectPageAttribute pagingInfoSpec = 
		        new DomainObjectPageAttribute();
		pagingInfoSpec.setPageSize(pagingInfo.getPageSize());
		pagingInfoSpec.setSortBy(pagingInfo.getSortBy());
		pagingInfoSpec.setSortOrderAscending(pagingInfo.isSortOrderAscending());
		pagingInfoSpec.setStartIndex(pagingInfo.getStartIndex());
		pagingInfoSpec.setTotalCount(pagingInfo.getTotalCount());

		return pagingInfoSpec;
	}
}
