package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The threshold of CPU use above which the firewall on a host raises an event.
 */
@XStreamAlias("cpu")
public class CPUDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer percentValue;

    public CPUDto() {
    }

    public CPUDto(Integer percentValue) {
        this.percentValue = percentValue;
    }

    public Integer getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(Integer percentValue) {
        this.percentValue = percentValue;
    }
}
