/*
 * Models one DNS zone, read and written as dnsZone: id, enabled flag, the views it belongs to,
 * type, required name, SOA data, forwarders, a flag to generate a reverse lookup zone,
 * configuration source, description and records. It overrides obtainEquivalenceKey from IDiffImpl
 * to return the zone id, and DnsZonesDto keeps a list of these zones. Validation goes into
 * belongingViews, soa, forwarders and dnsRecords, so an invalid nested record fails validation of
 * the whole zone.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "dnsZone", description = "DNS zone")
@XStreamAlias("dnsZone")
public class DnsZoneDto extends IDiffImpl<DnsZoneDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** DNS zoneId. */
    private String zoneId;

    /** DNS zone enabled status. **/
    private Boolean enabled;

    /** DNS belonging views. */
    @Valid
    private BelongingViewsDto belongingViews;

    /** DNS Zone type. */
    @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.dns.enums.ZoneType")
    private String type;

    /** DNS Zone name. */
    @NotNull
    private String zoneName;

    /** DNS Soa records. */
    @Valid
    private DnsSoaDto soa;

    /** DNS forwarders. */
    @Valid
    private DnsForwardersDto forwarders;

    /** DNS auto generate reverse lookup zone. */
    private Boolean autoGenerateInverseLookupZone;

    /** DNS Zone source type. */
    @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.dns.enums.ConfigurationSourceType", acceptNull = true)
    private String configSource;

    /** DNS Zone description. */
    @Size(max = 255)
    private String description;

    /** DNS Zone records. */
    @Valid
    private DnsRecordsDto dnsRecords;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns the stored BelongingViewsDto, whose viewId list names the views this zone belongs
     * to; it is null when not set.
     */
    public BelongingViewsDto getBelongingViews() {
        return belongingViews;
    }

    public void setBelongingViews(BelongingViewsDto belongingViews) {
        this.belongingViews = belongingViews;
    }

    /**
     * Unlike configSource and the record type, the ZoneType check on this field does not set
     * acceptNull = true.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public DnsSoaDto getSoa() {
        return soa;
    }

    public void setSoa(DnsSoaDto soa) {
        this.soa = soa;
    }

    public DnsForwardersDto getForwarders() {
        return this.forwarders;
    }

    public void setForwarders(DnsForwardersDto forwarders) {
        this.forwarders = forwarders;
    }

    /**
     * A boxed Boolean, so null means the flag was not given, which differs from false.
     */
    public Boolean getAutoGenerateInverseLookupZone() {
        return autoGenerateInverseLookupZone;
    }

    public void setAutoGenerateInverseLookupZone(Boolean autoGenerateInverseLookupZone) {
        this.autoGenerateInverseLookupZone = autoGenerateInverseLookupZone;
    }

    public String getConfigSource() {
        return configSource;
    }

    public void setConfigSource(String configSource) {
        this.configSource = configSource;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DnsRecordsDto getDnsRecords() {
        return dnsRecords;
    }

    public void setDnsRecords(DnsRecordsDto dnsRecords) {
        this.dnsRecords = dnsRecords;
    }

    @Override
    public String obtainEquivalenceKey() {
        // Reads through getZoneId rather than the field, so a subclass that overrides getZoneId
        // changes the key; zones without an id share a null key.
        return this.getZoneId();
    }
}
