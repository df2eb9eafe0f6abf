/*
 * Holds the IP discovery settings exchanged with clients for one scope. It is serialized by
 * XStream under the ipRepositoryConfig alias. IPRepositoryDtoConverter maps it to and from
 * DiscoveryTypeConfig.
 */
package com.vmware.vshield.vsm.iprepository.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ipRepositoryConfig")
public class IPRepositoryConfigDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean           dhcpSnoopEnabled;
    private boolean           arpSnoopEnabled;
    private String            scopeId;
    /**
     * A display name only. The converter never copies it into or out of the model.
     */
    private String            scopeName;
    /**
     * Boxed so that "not given" can be told apart from a number. When publishing, the facade
     * replaces null with 1 and rejects any value outside 1 to 128.
     */
    private Integer           maxArpIps;

    public boolean isDhcpSnoopEnabled() {
        return dhcpSnoopEnabled;
    }

    public void setDhcpSnoopEnabled(boolean dhcpSnoopEnabled) {
        this.dhcpSnoopEnabled = dhcpSnoopEnabled;
    }

    public boolean isArpSnoopEnabled() {
        return arpSnoopEnabled;
    }

    public void setArpSnoopEnabled(boolean arpSnoopEnabled) {
        this.arpSnoopEnabled = arpSnoopEnabled;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    /**
     * @return the maxArpIps
     */
    public Integer getMaxArpIps() {
        return maxArpIps;
    }

    /**
     * @param maxArpIps
     *            the maxArpIps to set
     */
    public void setMaxArpIps(Integer maxArpIps) {
        this.maxArpIps = maxArpIps;
    }

}
