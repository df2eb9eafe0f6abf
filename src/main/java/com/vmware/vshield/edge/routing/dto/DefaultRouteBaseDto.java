package com.vmware.vshield.edge.routing.dto;

import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Common attributes for default router
 */
public class DefaultRouteBaseDto<T> extends IDiffImpl<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * vnic is held as a string but must parse as an integer from 0 to 4013. Null is accepted.
     */
    @ValidateAsInteger(range = "0-4013", acceptNull = true)
    private String vnic;
    @Min(value = 68)
    @Max(value = 9000)
    private Integer mtu;
    /**
     * The description may be null. If set, it is limited to 1024 characters.
     */
    @Size(max = 1024)
    private String description;

    /**
     * @return the vnic
     */
    public String getVnic() {
        return vnic;
    }

    /**
     * @param vnic
     *            the vnic to set
     */
    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    /**
     * @return the mtu
     */
    public Integer getMtu() {
        return mtu;
    }

    /**
     * @param mtu
     *            the mtu to set
     */
    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
