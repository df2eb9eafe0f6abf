package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import java.io.Serializable;
import java.util.List;

/**
 * One page of domain objects with the paging attributes that describe it.
 */
public class DomainObjectDataPage<E> implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<E> objects;

    private DomainObjectPageAttribute pagingInfo;

    public DomainObjectDataPage() {
    }

    /**
     * Builds the page from a page number counted from 1. Page 1 starts at index 0, page n at
     * (n - 1) * pageSize; sorting is ascending.
     */
    public DomainObjectDataPage(List<E> objects, int page, int pageSize, int totalCount, String sortBy) {
        this.objects = objects;
        this.pagingInfo = new DomainObjectPageAttribute();
        pagingInfo.setStartIndex((page - 1) * pageSize);
        pagingInfo.setPageSize(pageSize);
        pagingInfo.setTotalCount(totalCount);
        pagingInfo.setSortBy(sortBy);
    }

    public List<E> getObjects() {
        return objects;
    }

    public void setObjects(List<E> objects) {
        this.objects = objects;
    }

    public DomainObjectPageAttribute getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(DomainObjectPageAttribute pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
