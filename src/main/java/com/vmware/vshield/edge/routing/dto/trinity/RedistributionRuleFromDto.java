/*
 * Lists the route sources that a redistribution rule takes from, as nullable Boolean flags with
 * one flag per source. The isis flag is hidden from both JSON and XStream output, while fromStatic
 * is written under the name static in both.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

public class RedistributionRuleFromDto extends IDiffImpl<RedistributionRuleFromDto> implements
        Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Excluded from Jackson and XStream, so it can only be set through code; the field is not
     * transient, so Java serialization still keeps it.
     */
    @JsonIgnore
    @XStreamOmitField
    private Boolean isis;
    private Boolean ospf;
    private Boolean bgp;
    // serialized as "static", which is a reserved word in Java
    @XStreamAlias("static")
    @JsonProperty("static")
    private Boolean fromStatic;
    private Boolean connected;

    @JsonIgnore
    public Boolean getIsis() {
        return isis;
    }

    @JsonIgnore
    public void setIsis(Boolean fromISIS) {
        this.isis = fromISIS;
    }

    public Boolean getOspf() {
        return ospf;
    }

    public void setOspf(Boolean fromOSPF) {
        this.ospf = fromOSPF;
    }

    public Boolean getBgp() {
        return bgp;
    }

    public void setBgp(Boolean fromBGP) {
        this.bgp = fromBGP;
    }

    public Boolean getFromStatic() {
        return fromStatic;
    }

    public void setFromStatic(Boolean fromStatic) {
        this.fromStatic = fromStatic;
    }

    public Boolean getConnected() {
        return connected;
    }

    public void setConnected(Boolean fromConnected) {
        this.connected = fromConnected;
    }
}
