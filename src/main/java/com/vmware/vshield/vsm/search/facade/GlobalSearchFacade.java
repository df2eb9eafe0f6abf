package com.vmware.vshield.vsm.search.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.search.dto.SearchObjectDto;
import com.vmware.vshield.vsm.search.filter.SearchFilterDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * The Interface GlobalSearchFacade.
 */
@RemotingDestination
public interface GlobalSearchFacade {
    /**
     * Gets the filter results.
     *
     * @param searchFilterDto {@link SearchFilterDto}
     * @return {@link DataPage}
     */
    DataPage<SearchObjectDto> getFilterResults(SearchFilterDto searchFilterDto);
}
