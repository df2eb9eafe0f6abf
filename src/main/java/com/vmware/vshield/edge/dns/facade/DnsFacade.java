/*
 * Declares the DNS operations that a Flex client can call remotely for one edge, keyed by edgeId:
 * common configuration and statistics, an on/off switch, and create, read, update, delete and
 * enable calls for views, zones and records. It also has calls that read and set which views a
 * zone belongs to. It holds no state, and no call order is required here.
 */
package com.vmware.vshield.edge.dns.facade;

import com.vmware.vshield.edge.dns.dto.BelongingViewsDto;
import com.vmware.vshield.edge.dns.dto.BelongingZonesOfViewtDto;
import com.vmware.vshield.edge.dns.dto.DnsConfigDto;
import com.vmware.vshield.edge.dns.dto.DnsRecordDto;
import com.vmware.vshield.edge.dns.dto.DnsStatsDto;
import com.vmware.vshield.edge.dns.dto.DnsViewDto;
import com.vmware.vshield.edge.dns.dto.DnsZoneDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring BlazeDS Integration exports this interface as a Flex remoting destination, so client code
 * can call every method below.
 */
@RemotingDestination
public interface DnsFacade {

    // DNS common configuration
    public DnsConfigDto getDnsConfig(String edgeId);

    /**
     * Each config and stats call comes in two forms, one without a viewId and one with it.
     */
    public DnsConfigDto getDnsConfig(String edgeId, String viewId);

    public void updateDnsConfig(String edgeId, DnsConfigDto config);

    public void updateDnsConfig(String edgeId, DnsConfigDto config, String viewId);

    public void deleteDnsConfig(String edgeId);

    public void deleteDnsConfig(String edgeId, String viewId);

    public DnsStatsDto getDnsStats(String edgeId);

    public DnsStatsDto getDnsStats(String edgeId, String viewId);

    public void enableDnsService(String edgeId, Boolean enable);

    // View operations

    public String addView(String edgeId, DnsViewDto view);

    public void updateView(String edgeId, String viewId, DnsViewDto view);

    public void deleteView(String edgeId, String viewId);

    public DnsViewDto getView(String edgeId, String viewId);

    public void enableView(String edgeId, String viewId, Boolean enable);

    // Zone operations

    public String addZone(String edgeId, DnsZoneDto zone);

    public void updateZone(String edgeId, String zoneId, DnsZoneDto zone);

    public void deleteZone(String edgeId, String zoneId);

    public DnsZoneDto getZone(String edgeId, String zoneId);

    public void enableZone(String edgeId, String zoneId, Boolean enable);

    // Record operations

    public String addRecord(String edgeId, String zoneId, DnsRecordDto record);

    /**
     * Records are addressed by both zoneId and recordId, so a record is reached through its zone.
     */
    public void updateRecord(String edgeId, String zoneId, String recordId, DnsRecordDto record);

    public void deleteRecord(String edgeId, String zoneId, String recordId);

    public DnsRecordDto getRecord(String edgeId, String zoneId, String recordId);

    public BelongingZonesOfViewtDto getZonesOfView(String edgeId, String viewId);

    /**
     * A zone's view membership is set here from the zone side, while getZonesOfView reads it from
     * the view side.
     */
    public void updateBelongingViewsOfZone(String edgeId, String zoneId, BelongingViewsDto viewIds);
}
