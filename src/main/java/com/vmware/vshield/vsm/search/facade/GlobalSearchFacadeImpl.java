/*
 * Serves global search requests inside a read-only transaction. It takes the paging info, filters
 * and object types out of a SearchFilterDto and passes them to the search service. The returned
 * entities are converted to DTOs and returned in a DataPage together with the paging info.
 */
package com.vmware.vshield.vsm.search.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.search.GlobalSearchService;
import com.vmware.vshield.vsm.search.dto.SearchObjectDto;
import com.vmware.vshield.vsm.search.dto.converter.SearchObjectDtoConverter;
import com.vmware.vshield.vsm.search.filter.SearchFilterDto;
import com.vmware.vshield.vsm.search.model.SearchResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class GlobalSearchFacadeImpl.
 */
@Service(value = "globalSearchFacade")
public class GlobalSearchFacadeImpl implements GlobalSearchFacade {
    @Autowired
    private GlobalSearchService service;
    @Autowired
    private SearchObjectDtoConverter searchObjectDtoConverter;

    @Override
    @Transactional(readOnly = true)
    public DataPage<SearchObjectDto> getFilterResults(SearchFilterDto searchFilterDto) {
        // This same PagingInfo object goes down to the query layer, which may set its page size,
        // and comes back to the caller with the total count, so it is returned rather than
        // rebuilt.
        PagingInfo pagingInfo = searchFilterDto.getPagingInfo();
        SearchResult result = service.getFilterResults(pagingInfo, searchFilterDto.getSearchFilters(),
                searchFilterDto.getObjectTypesList());
        List<SearchObjectDto> searchDtos = searchObjectDtoConverter.toDtoList(result.getSearchObjects());
        // The total counts every match, not just the rows on this page, so the client can work out
        // how many pages exist.
        pagingInfo.setTotalCount(result.getCount());

        DataPage<SearchObjectDto> dataPage = new DataPage<SearchObjectDto>();
        dataPage.setData(searchDtos);
        dataPage.setPagingInfo(pagingInfo);
        return dataPage;
    }
}
