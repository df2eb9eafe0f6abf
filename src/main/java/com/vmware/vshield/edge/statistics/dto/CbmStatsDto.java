/*
 * Top-level response for interface statistics, written by XStream as a statistics element. It
 * holds a meta child for the time range and interval and a data child for the samples. The
 * @XStreamAlias on each field renames it, so the Java names metaDto and dataDto do not appear in
 * the XML.
 */
package com.vmware.vshield.edge.statistics.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "cbmStatistics", description = "NSX Edge Interface Statistics.")
@XStreamAlias("statistics")
public class CbmStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("Start time, end time and interval details.")
    @XStreamAlias("meta")
    private MetaDto           metaDto;
    @ApiModelProperty("Statistics data.")
    @XStreamAlias("data")
    private DataDto           dataDto;

    public MetaDto getMetaDto() {
        return metaDto;
    }

    public void setMetaDto(MetaDto metaDto) {
        this.metaDto = metaDto;
    }

    public DataDto getDataDto() {
        return dataDto;
    }

    public void setDataDto(DataDto dataDto) {
        this.dataDto = dataDto;
    }
}
