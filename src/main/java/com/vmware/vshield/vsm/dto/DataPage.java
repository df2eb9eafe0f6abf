package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * A page of DTOs with the paging information that describes it. The data is written directly
 * under dataPage, next to the pagingInfo element.
 */
@XStreamAlias("dataPage")
public class DataPage<E> implements IDataPage<E> {

    private static final long serialVersionUID = 1L;

    private PagingInfo pagingInfo;

    @XStreamImplicit
    private List<E> data;

    @Override
    public List<E> getData() {
        return data;
    }

    @Override
    public void setData(List<E> data) {
        this.data = data;
    }

    @Override
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    @Override
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
