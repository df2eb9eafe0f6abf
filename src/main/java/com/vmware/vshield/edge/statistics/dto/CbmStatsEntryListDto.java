/*
 * Pairs a MetaDto with a list of CbmStatsEntryDto samples in one Serializable bean.
 */
package com.vmware.vshield.edge.statistics.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CbmStatsEntryListDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    MetaDto meta;
    List<CbmStatsEntryDto> entries;
    
    /**
     * Starts entries as an empty ArrayList, so getEntries returns a list rather than null until
     * setEntries replaces it. meta stays null until it is set.
     */
    public CbmStatsEntryListDto(){
        entries = new ArrayList<CbmStatsEntryDto>();
    }

    public MetaDto getMeta() {
        return meta;
    }

    public void setMeta(MetaDto meta) {
        this.meta = meta;
    }

    public List<CbmStatsEntryDto> getEntries() {
        return entries;
    }

    public void setEntries(List<CbmStatsEntryDto> entries) {
        this.entries = entries;
    }

}
