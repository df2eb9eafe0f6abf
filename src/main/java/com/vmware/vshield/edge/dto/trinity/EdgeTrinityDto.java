/*
 * Carries one edge's configuration as a data object that XStream writes as an "edge" element and
 * Jackson maps to JSON, on top of the fields inherited from EdgeBaseDto. The nested parts
 * (management interface, interface list, DNS client, query daemon and tunnels) are marked @Valid,
 * so Bean Validation checks their constraints along with this object. The remaining fields are
 * flags, identifiers and a version held as nullable wrappers. Each one is read and written by a
 * plain getter and setter with no logic, so the object holds no rules of its own between fields.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.EdgeBaseDto;
import com.vmware.vshield.edge.routing.dto.trinity.MulticastControlLifReplicationInfo;
import com.vmware.vshield.edge.tunnel.dto.TunnelsDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("edge")
@XStreamAliasNamespace("edgeTrinity")
public class EdgeTrinityDto extends EdgeBaseDto<EdgeTrinityDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    /**
     * The annotation here and on all three accessors fixes the JSON key as "isUniversal". The
     * field starts as Boolean.FALSE, so an unset value reads false rather than null unless a
     * setter or deserializer stores null.
     */
    @JsonProperty(value = "isUniversal")
    private Boolean isUniversal = Boolean.FALSE;

    private Long universalVersion;

    private String clientHandle;

    @Valid
    private MgmtInterfaceDto mgmtInterface;

    @Valid
    private InterfacesDto interfaces;

    /**
     * Like the other Boolean fields without an initializer, this stays null until set, so readers
     * must treat null apart from false.
     */
    private Boolean hypervisorAssist;

    private Long edgeAssistId;
    
    private String lrouterUuid;
    
    @Valid
    private DnsClientDto dnsClient;

    @Valid
    private QueryDaemonDto queryDaemon;
    
    private Boolean localEgressEnabled;

    private MulticastControlLifReplicationInfo controlLifInfo;

    @Valid
    private TunnelsDto tunnels;

    private Boolean markedForDelete;
    
    public Boolean getHypervisorAssist() {
        return hypervisorAssist;
    }

    public void setHypervisorAssist(Boolean hypervisorAssist) {
        this.hypervisorAssist = hypervisorAssist;
    }

    public Long getEdgeAssistId() {
        return edgeAssistId;
    }

    public void setEdgeAssistId(Long edgeAssistId) {
        this.edgeAssistId = edgeAssistId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUniversalVersion() {
        return universalVersion;
    }

    public void setUniversalVersion(Long globalVersion) {
        this.universalVersion = globalVersion;
    }

    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public InterfacesDto getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(InterfacesDto interfaces) {
        this.interfaces = interfaces;
    }

    public MgmtInterfaceDto getMgmtInterface() {
        return mgmtInterface;
    }

    public void setMgmtInterface(MgmtInterfaceDto mgmtInterface) {
        this.mgmtInterface = mgmtInterface;
    }
    
    public String getLrouterUuid() {
        return lrouterUuid;
    }

    public void setLrouterUuid(String lrouterUuid) {
        this.lrouterUuid = lrouterUuid;
    }

    public DnsClientDto getDnsClient() {
        return dnsClient;
    }

    public void setDnsClient(DnsClientDto dnsClient) {
        this.dnsClient = dnsClient;
    }
    
    public QueryDaemonDto getQueryDaemon() {
        return queryDaemon;
    }

    public void setQueryDaemon(QueryDaemonDto queryDaemon) {
        this.queryDaemon = queryDaemon;
    }

    @JsonProperty(value = "isUniversal")
    public Boolean getIsUniversal() {
        return isUniversal;
    }

    @JsonProperty(value = "isUniversal")
    public Boolean isUniversal() {
        return isUniversal;
    }

    @JsonProperty(value = "isUniversal")
    public void setIsUniversal(Boolean isUniversal) {
        this.isUniversal = isUniversal;
    }
    
    public Boolean getLocalEgressEnabled() {
        return localEgressEnabled;
    }

    public void setLocalEgressEnabled(Boolean localEgressEnabled) {
        this.localEgressEnabled = localEgressEnabled;
    }

    public TunnelsDto getTunnels() {
        return tunnels;
    }

    public void setTunnels(TunnelsDto tunnelsDto) {
        this.tunnels = tunnelsDto;
    }

    public MulticastControlLifReplicationInfo getControlLifInfo() {
        return controlLifInfo;
    }

    public void setControlLifInfo(MulticastControlLifReplicationInfo controlLifInfo) {
        this.controlLifInfo = controlLifInfo;
    }

    public Boolean getMarkedForDelete() {
        return markedForDelete;
    }

    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
}
