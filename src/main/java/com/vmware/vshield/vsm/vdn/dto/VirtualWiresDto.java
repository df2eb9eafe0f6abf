/*
 * Pages virtual wire results for XML output as virtualWires by holding one DataPage of
 * VirtualWireDto. Which constructor is used decides whether that page exists.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("virtualWires")
public class VirtualWiresDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public VirtualWiresDto() {

    }

    /**
     * Starts an empty page with the given paging info and a fresh list, ready for results to be
     * added. The no-arg constructor instead leaves dataPage null.
     */
    public VirtualWiresDto(PagingInfo pagingInfo) {
        dataPage = new DataPage<VirtualWireDto>();
        dataPage.setData(new ArrayList<VirtualWireDto>());
        dataPage.setPagingInfo(pagingInfo);
    }

    public VirtualWiresDto(DataPage<VirtualWireDto> dataPage) {
        this.dataPage = dataPage;
    }

    private DataPage<VirtualWireDto> dataPage;

    public DataPage<VirtualWireDto> getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPage<VirtualWireDto> dataPage) {
        this.dataPage = dataPage;
    }

}
