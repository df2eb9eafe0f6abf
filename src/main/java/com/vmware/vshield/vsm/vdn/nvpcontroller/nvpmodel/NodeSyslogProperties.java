/*
 * One syslog exporter of a node in JSON: exporter name, address, port, protocol, level and an
 * optional CA certificate under "ca_cert". ControllerServiceImpl stores only the address, port,
 * protocol and level of each server and rebuilds these objects from them, so the exporter name and
 * certificate do not come back from the database.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NodeSyslogProperties {

    private String exporterName;
    private String address;
    /**
     * This is a primitive, so a missing "port" reads as 0, and 0 is still written, unlike the
     * string fields that are dropped when null.
     */
    private int port;
    private String protocol;
    private String level;
    private SecurityCertificate caCert;

    @JsonProperty("exporter_name")
    public String getExporterName() {
        return exporterName;
    }

    @JsonProperty("exporter_name")
    public void setExporterName(String exporterName) {
        this.exporterName = exporterName;
    }

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("port")
    public int getPort() {
        return port;
    }

    @JsonProperty("port")
    public void setPort(int port) {
        this.port = port;
    }

    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    @JsonProperty("protocol")
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    @JsonProperty("level")
    public String getLevel() {
        return level;
    }

    @JsonProperty("level")
    public void setLevel(String level) {
        this.level = level;
    }

    @JsonProperty("ca_cert")
    public SecurityCertificate getCaCert() {
        return caCert;
    }

    @JsonProperty("ca_cert")
    public void setCaCert(SecurityCertificate caCert) {
        this.caCert = caCert;
    }
}
