/*
 * Describes one DNS resource record of a zone: id, name, time to live, type, values, configuration
 * source and description, read and written as dnsRecord. Bean validation requires a name and
 * record values. It checks type and configSource against named enum classes while letting both be
 * null, and caps the description at 255 characters.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateCustomEnum;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "dnsRecord", description = "DNS records.")
@XStreamAlias("dnsRecord")
public class DnsRecordDto implements Serializable {
    private static final long serialVersionUID = 1L;

    // Dns record Id.
    private String recordId;

    // dns record name.
    @NotNull
    private String name;

    // dns record time to live.
    private String ttl;

    // Dns record type.
    @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.dns.enums.RecordType", acceptNull = true)
    private String type;

    // Dns record values.
    @NotNull
    private RecordValuesDto recordValues;

    // Dns record source type.
    @ValidateCustomEnum(enumClass = "com.vmware.vshield.edge.dns.enums.ConfigurationSourceType", acceptNull = true)
    private String configSource;

    // Dns record description.
    @Size(max = 255)
    private String description;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The time to live is held as a String, not a number, so no format or range is checked here
     * and any text passes validation.
     */
    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    /**
     * Any String is accepted here; only the ValidateCustomEnum check on the field ties it to
     * RecordType, and only when validation runs.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RecordValuesDto getRecordValues() {
        return recordValues;
    }

    public void setRecordValues(RecordValuesDto recordValues) {
        this.recordValues = recordValues;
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
}
