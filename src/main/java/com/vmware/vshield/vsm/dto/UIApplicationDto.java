/*
 * Bundles an application service for a UI listing into one serializable bean under the
 * uiApplication XStream alias. The protocol appears both as a name and as a number, ports are
 * strings, and ICMP type and code are Integers. Absent numbers stay null instead of reading 0. The
 * group list is kept as the very reference the caller set, so the bean never copies it.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * An application service as the UI lists it: name, protocol and ports or ICMP type and code, and the application groups that hold it.
 */
@XStreamAlias("uiApplication")
public class UIApplicationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String protocolName;

    /**
     * Integer rather than int, so an unset protocol number stays null and is not confused with 0.
     */
    private Integer protocol;

    private String subProtocolName;

    private String sourcePort;

    private String destinationPort;

    /**
     * Nullable like icmpCode; both stay null for services that set no ICMP values.
     */
    private Integer icmpType;

    private Integer icmpCode;

    private String appGuidName;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands the same list
     * back, so changes on either side are shared.
     */
    private List<ApplicationGroupDto> applicationGroupList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public Integer getProtocol() {
        return protocol;
    }

    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    public String getSubProtocolName() {
        return subProtocolName;
    }

    public void setSubProtocolName(String subProtocolName) {
        this.subProtocolName = subProtocolName;
    }

    public String getSourcePort() {
        return sourcePort;
    }

    public void setSourcePort(String sourcePort) {
        this.sourcePort = sourcePort;
    }

    public String getDestinationPort() {
        return destinationPort;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public Integer getIcmpType() {
        return icmpType;
    }

    public void setIcmpType(Integer icmpType) {
        this.icmpType = icmpType;
    }

    public Integer getIcmpCode() {
        return icmpCode;
    }

    public void setIcmpCode(Integer icmpCode) {
        this.icmpCode = icmpCode;
    }

    public String getAppGuidName() {
        return appGuidName;
    }

    public void setAppGuidName(String appGuidName) {
        this.appGuidName = appGuidName;
    }

    public List<ApplicationGroupDto> getApplicationGroupList() {
        return applicationGroupList;
    }

    public void setApplicationGroupList(List<ApplicationGroupDto> applicationGroupList) {
        this.applicationGroupList = applicationGroupList;
    }
}
