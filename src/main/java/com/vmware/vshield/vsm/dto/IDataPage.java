/*
 * Contract for a serializable page of results: the items, plus the paging info that describes
 * them.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;
import java.util.List;

public interface IDataPage<E> extends Serializable {
    List<E> getData();

    void setData(List<E> data);

    PagingInfo getPagingInfo();

    void setPagingInfo(PagingInfo pagingInfo);
}
