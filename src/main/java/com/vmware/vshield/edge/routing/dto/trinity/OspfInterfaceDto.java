/*
 * Holds one OSPF interface's settings, tying a vnic to an area by areaId, with optional timers,
 * priority, cost and an MTU-ignore flag. vnic and areaId are required; the other numeric fields
 * are bounded but, being wrapper types, may stay null and still pass.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class OspfInterfaceDto extends IDiffImpl<OspfInterfaceDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    @Min(0)
    @Max(4103)
    private Integer vnic;
    @NotNull
    private Long areaId;
    @Min(1)
    @Max(255)
    private Integer helloInterval;

    /**
     * Bounded to 1..65535 on its own; nothing here requires it to exceed helloInterval, so a hello
     * of 10 with a dead interval of 5 still validates.
     */
    @Min(1)
    @Max(65535)
    private Integer deadInterval;

    @Min(0)
    @Max(255)
    private Integer priority;

    @Min(1)
    @Max(65535)
    private Integer cost;

    private Boolean mtuIgnore;

    public Integer getVnic() {
        return vnic;
    }

    public void setVnic(Integer vnic) {
        this.vnic = vnic;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public Integer getHelloInterval() {
        return helloInterval;
    }

    public void setHelloInterval(Integer helloInterval) {
        this.helloInterval = helloInterval;
    }

    public Integer getDeadInterval() {
        return deadInterval;
    }

    public void setDeadInterval(Integer deadInterval) {
        this.deadInterval = deadInterval;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Boolean getMtuIgnore() {
        return mtuIgnore;
    }

    public void setMtuIgnore(Boolean mtuIgnore) {
        this.mtuIgnore = mtuIgnore;
    }

}
