/*
 * Carries service filter criteria as key-value pairs, which XStream writes as repeated keyValue
 * elements directly under serviceFilter, together with a requireFilterProtocolsWithPort flag.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceFilter")
public class ServiceFilterDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts null rather than empty, so readers must check it before iterating.
     */
    @XStreamImplicit(itemFieldName = "keyValue")
    private List<KeyValueDto> keyValue;

    /**
     * A boxed Boolean has three states, true, false or null when never supplied, so unboxing it
     * without a check can throw.
     */
    private Boolean requireFilterProtocolsWithPort;

    public List<KeyValueDto> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(List<KeyValueDto> keyValue) {
        this.keyValue = keyValue;
    }

    public Boolean getRequireFilterProtocolsWithPort() {
        return requireFilterProtocolsWithPort;
    }

    public void setRequireFilterProtocolsWithPort(Boolean requireFilterProtocolsWithPort) {
        this.requireFilterProtocolsWithPort = requireFilterProtocolsWithPort;
    }

}
