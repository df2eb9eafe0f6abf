/*
 * BGP settings serialized under the element bgp: an enable flag, the local AS in two forms, the
 * neighbour list, redistribution settings and two Boolean options. @Valid on the nested neighbours
 * and redistribution objects makes bean validation descend into them. As a result, a bad field in
 * any neighbour fails validation of the whole BgpConfigDto.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIntegerMinMax;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("bgp")
public class BgpConfigDto extends IDiffImpl<BgpConfigDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean enabled;

    /**
     * Accepts null or a value from 1 to 65535. A value such as 70000 is rejected with the
     * INVALID_LOCAL_OR_REMOTE_2BYTE_AS_NUMBER message.
     */
    @ValidateIntegerMinMax(acceptNull=true, min=1, max=65535, message="INVALID_LOCAL_OR_REMOTE_2BYTE_AS_NUMBER")
	private Integer localAS;

    /**
     * This field has no validation annotation, so bean validation applies no check to the string
     * form of the AS number.
     */
    private String localASNumber;

	@Valid
	private BgpNeighboursDto bgpNeighbours;

	@Valid
	private RedistributionDto redistribution;

	/**
	 * gracefulRestart and defaultOriginate are boxed Booleans, so each can be null as well as true
	 * or false.
	 */
	private Boolean gracefulRestart;

	private Boolean defaultOriginate;

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Integer getLocalAS() {
		return localAS;
	}

	public void setLocalAS(Integer asNumber) {
		this.localAS = asNumber;
	}

    public String getLocalASNumber() {
        return localASNumber;
    }

    public void setLocalASNumber(String localASNumber) {
        this.localASNumber = localASNumber;
    }

	public BgpNeighboursDto getBgpNeighbours() {
		return bgpNeighbours;
	}

	public void setBgpNeighbours(BgpNeighboursDto bgpNeighbours) {
		this.bgpNeighbours = bgpNeighbours;
	}

	public RedistributionDto getRedistribution() {
		return redistribution;
	}

	public void setRedistribution(RedistributionDto redistribution) {
		this.redistribution = redistribution;
	}

	public Boolean getGracefulRestart() {
		return gracefulRestart;
	}

	public void setGracefulRestart(Boolean gracefulRestart) {
		this.gracefulRestart = gracefulRestart;
	}

	public Boolean getDefaultOriginate() {
		return defaultOriginate;
	}

	public void setDefaultOriginate(Boolean defaultOriginate) {
		this.defaultOriginate = defaultOriginate;
	}
}
