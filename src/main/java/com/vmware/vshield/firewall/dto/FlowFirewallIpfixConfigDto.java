/*
 * Holds IPFIX export settings for a context: an enabled flag, an observation domain id, a flow
 * timeout and a list of collectors, mapped to an "ipfixConfiguration" XML element. The XML names
 * differ from the field names: isIpfixEnabled is written as "ipfixEnabled", domainId as
 * "observationDomainId" and timeout as "flowTimeout". Each collector is written as a repeated
 * "collector" child.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

/**
 * This class is a dto for firewall ipfix related configuration data.
 * 
 */
@XStreamAlias("ipfixConfiguration")
@XStreamAliasNamespace("firewallTrinity")
public class FlowFirewallIpfixConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected, unlike the other fields, so subclasses and classes in this package can reach it
     * directly.
     */
    protected @XStreamAlias("contextId")
    String contextId;

    /**
     * Primitive fields default to false and 0 when never set, so an unset value cannot be told
     * apart from an explicit false or 0.
     */
    @XStreamAlias("ipfixEnabled")
    private boolean isIpfixEnabled;

    @XStreamAlias("observationDomainId")
    private int domainId;

    @XStreamAlias("flowTimeout")
    private int timeout;

    @XStreamImplicit(itemFieldName="collector")
    private List<IpfixInfoDto> ipPortList;

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public boolean getIsIpfixEnabled() {
        return isIpfixEnabled;
    }

    public void setIsIpfixEnabled(boolean isIpfixEnabled) {
        this.isIpfixEnabled = isIpfixEnabled;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    /**
     * @return the ipPortList
     */
    public List<IpfixInfoDto> getIpPortList() {
        return ipPortList;
    }

    /**
     * @param ipPortList the ipPortList to set
     */
    public void setIpPortList(List<IpfixInfoDto> ipPortList) {
        this.ipPortList = ipPortList;
    }
}
