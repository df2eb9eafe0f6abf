/*
 * One named IPv4 prefix entry with optional bounds on prefix length, used in the lists held by
 * IPPrefixesDto.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class IPPrefixDto extends IDiffImpl<IPPrefixDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
    @Size(min = 1, max = 255)
	private String name;

    @ValidateIPv4Address(mustBeCidr = true, allowQuadZero = true, allowSubnetMask = true)
    private String ipAddress;

    /**
     * Both ge and le range from 0 to 32 and may each be null. No check in this class relates one
     * to the other.
     */
    @Min(0)
    @Max(32)
	private Integer ge;

    @Min(0)
    @Max(32)
	private Integer le; // less than or equal to

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Entries are keyed by ipAddress, not name, so two prefixes with different names and the same
	 * address share a key.
	 */
	@Override
	public String obtainEquivalenceKey() {
		return ipAddress;
	}


    public Integer getGe() {
        return ge;
    }


    public Integer getLe() {
        return le;
    }


    public void setGe(Integer ge) {
        this.ge = ge;
    }


    public void setLe(Integer le) {
        this.le = le;
    }
}
