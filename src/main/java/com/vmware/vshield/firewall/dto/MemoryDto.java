package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The threshold of memory use above which the firewall on a host raises an event.
 */
@XStreamAlias("memory")
public class MemoryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer percentValue;

    public MemoryDto() {
    }

    public MemoryDto(Integer percentValue) {
        this.percentValue = percentValue;
    }

    public Integer getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(Integer percentValue) {
        this.percentValue = percentValue;
    }
}
