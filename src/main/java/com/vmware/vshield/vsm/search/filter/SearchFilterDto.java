package com.vmware.vshield.vsm.search.filter;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The Class SearchFilterDto.
 */
@XStreamAlias("SearchFilters")
public class SearchFilterDto implements Serializable {
    /**
	 * Default serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A null pagingInfo makes the facade fail. A null or empty searchFilters or objectTypesList
	 * adds no condition to the query.
	 */
	private PagingInfo pagingInfo;
    /**
     * Each filter becomes one parenthesised group, and the groups are ANDed together.
     */
    private List<SearchFilter> searchFilters;
    /**
     * Object types are matched case-insensitively, because both sides are upper-cased.
     */
    private List<String> objectTypesList;

    /**
     * Gets the paging info.
     *
     * @return the paging info
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * Sets the paging info.
     *
     * @param pagingInfo the new paging info
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Gets the search filters.
     *
     * @return the search filters
     */
    public List<SearchFilter> getSearchFilters() {
        return searchFilters;
    }

    /**
     * Sets the search filters.
     *
     * @param searchFilters the new search filters
     */
    public void setSearchFilters(List<SearchFilter> searchFilters) {
        this.searchFilters = searchFilters;
    }

    /**
     * Gets the object types list.
     *
     * @return the object types list
     */
    public List<String> getObjectTypesList() {
        return objectTypesList;
    }

    /**
     * Sets the object types list.
     *
     * @param objectTypesList the new object types list
     */
    public void setObjectTypesList(List<String> objectTypesList) {
        this.objectTypesList = objectTypesList;
    }

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
