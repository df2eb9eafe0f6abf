/*
 * Holds the DNS service setup of an edge, and XStream reads and writes it as the dns element:
 * cache size, upstream servers, listeners, views, zones and logging. It extends FeatureConfigDto
 * with itself as the type argument and also implements FeatureConfigTrinityDto, so it can be
 * passed wherever either type is expected. Listeners are the one field whose setter reshapes its
 * input: the accessors use the broader IpAddressesDto type, while the field holds only a
 * DnsListenersDto or null.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.IpAddressesDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;

@ApiModel(value = "dnsConfig", description = "DNS configuration")
@XStreamAlias("dns")
public class DnsConfigDto extends FeatureConfigDto<DnsConfigDto> implements Serializable, FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so null means no cache size was given; no range is checked on it here.
     */
    @ApiModelProperty("The cache size of the DNS service.")
    private Long cacheSize;

    /* DNS servers. */
    @Valid
    private IpAddressesDto dnsServers;

    /* DNS listeners. */
    @Valid
    @ApiModelProperty("List of DNS listeners.")
    private DnsListenersDto listeners;

    /* DNS views. */
    @Valid
    @ApiModelProperty("List of DNS views.")
    private DnsViewsDto dnsViews;

    /* DNS zones. */
    @Valid
    @ApiModelProperty(hidden = true)
    private DnsZonesDto dnsZones;

    /* Dns logging configuration. */
    @Valid
    @ApiModelProperty("DNS logging setting.")
    private LoggingDto logging;

    public Long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(Long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public IpAddressesDto getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(IpAddressesDto dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * Declared to return IpAddressesDto, but the value is the DnsListenersDto field or null, so
     * callers who need the vnic list can cast it.
     */
    public IpAddressesDto getListeners() {
        return listeners;
    }

    /**
     * Turns any IpAddressesDto into a DnsListenersDto so the field's type holds: null clears the
     * listeners, a DnsListenersDto is stored as is, and any other IpAddressesDto is wrapped.
     */
    public void setListeners(IpAddressesDto ipAddresses) {
        if (null == ipAddresses) {
            this.listeners = null;
        } else if (ipAddresses instanceof DnsListenersDto) {
            this.listeners = (DnsListenersDto) ipAddresses;
        } else {
            // Only the address list from getIpAddress is carried over, and vnic stays null; a
            // plain IpAddressesDto with two addresses yields a DnsListenersDto with those two
            // addresses and no vnic.
            DnsListenersDto listeners = new DnsListenersDto();
            listeners.setIpAddress(ipAddresses.getIpAddress());
            this.listeners = listeners;
        }
    }

    public LoggingDto getLogging() {
        return logging;
    }

    public void setLogging(LoggingDto logging) {
        this.logging = logging;
    }

    public DnsViewsDto getDnsViews() {
        return dnsViews;
    }

    public void setDnsViews(DnsViewsDto dnsViews) {
        this.dnsViews = dnsViews;
    }

    public DnsZonesDto getDnsZones() {
        return dnsZones;
    }

    public void setDnsZones(DnsZonesDto dnsZones) {
        this.dnsZones = dnsZones;
    }

}
