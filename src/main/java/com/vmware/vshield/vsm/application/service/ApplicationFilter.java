package com.vmware.vshield.vsm.application.service;

import java.util.List;
import java.util.Map;

/**
 * Filter for application result sets.
 */
public class ApplicationFilter {
    /**
     * When ApplicationServiceDtoConverter fills this map, keys and non-null values are
     * upper-cased. Values may still be null.
     */
    private Map<String, String> keyValue;

    /**
     * Boxed, so it stays null until set.
     */
    private Boolean requireFilterProtocolsWithPort;

    /**
     * The converter sets this only when requireFilterProtocolsWithPort is true; otherwise it stays
     * null.
     */
    private List<String> protocolsToFilter;

    /**
     * Get the map of keys, values for query
     *
     * @return the map of keys, values for query
     */
    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(Map<String, String> keyValue) {
        this.keyValue = keyValue;
    }

    public Boolean getRequireFilterProtocolsWithPort() {
        return requireFilterProtocolsWithPort;
    }

    public void setRequireFilterProtocolsWithPort(Boolean requireFilterProtocolsWithPort) {
        this.requireFilterProtocolsWithPort = requireFilterProtocolsWithPort;
    }


    /**
     * Get the list of protocols to filter
     *
     * @return the list of protocols to filter
     */
    public List<String> getProtocolsToFilter() {
        return protocolsToFilter;
    }

    public void setProtocolsToFilter(List<String> protocolsToFilter) {
        this.protocolsToFilter = protocolsToFilter;
    }
}
