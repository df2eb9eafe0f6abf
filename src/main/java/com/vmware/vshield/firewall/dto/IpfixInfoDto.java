/*
 * Describes one collector endpoint as an IP string and a port, written by XStream as a collector
 * element with ip and port children. The id and isV6Ip flags are left out of both XStream and
 * Jackson output, so they exist only in memory.
 */
package com.vmware.vshield.firewall.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("collector")
@XStreamAliasNamespace("firewallTrinity")
public class IpfixInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamOmitField
    @JsonIgnore
    private boolean id;

    @XStreamOmitField
    @JsonIgnore
    private boolean isV6Ip;

    @XStreamAlias("ip")
    private String ipValue;

    /**
     * A boxed Integer, so a missing port stays null; no port range is checked.
     */
    @XStreamAlias("port")
    private Integer portValue;

    /**
     * Named getIsV6Ip, so bean tools see a property called isV6Ip, which matches the field name.
     */
    public boolean getIsV6Ip() {
        return isV6Ip;
    }

    public void setIsV6Ip(boolean isV6Ip) {
        this.isV6Ip = isV6Ip;
    }

    public String getIpValue() {
        return ipValue;
    }

    public void setIpValue(String ipValue) {
        this.ipValue = ipValue;
    }

    public Integer getPortValue() {
        return portValue;
    }

    public void setPortValue(Integer portValue) {
        this.portValue = portValue;
    }
}
