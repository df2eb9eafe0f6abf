/*
 * One per-vnic traffic sample that XStream writes as a statistic element. It holds a vnic index, a
 * timestamp, and receive and transmit rates in kbps. Every field is a boxed type with plain
 * accessors, so any value may be null when the source leaves it unset.
 */
package com.vmware.vshield.edge.statistics.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "cbmStatistic", description = "Statistics data for each vnic.")
@XStreamAlias("statistic")
public class CbmStatDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("Vnic index.")
    private Integer           vnic;

    @ApiModelProperty("Timestamp value.")
    private Long              timestamp;

    /**
     * The rates are Double, so fractional kbps values such as 12.5 are kept rather than rounded.
     */
    @ApiModelProperty("Rx rate (Kilobits per second - kbps)")
    private Double            in;

    @ApiModelProperty("Tx rate (Kilobits per second - kbps)")
    private Double            out;

    public Integer getVnic() {
        return vnic;
    }

    public void setVnic(Integer vnic) {
        this.vnic = vnic;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Double getIn() {
        return in;
    }

    public void setIn(Double in) {
        this.in = in;
    }

    public Double getOut() {
        return out;
    }

    public void setOut(Double out) {
        this.out = out;
    }

}
