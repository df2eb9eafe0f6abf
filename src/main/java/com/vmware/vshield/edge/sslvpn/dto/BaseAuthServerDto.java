/*
 * Carries the fields every authentication server entry shares and lets Jackson pick the concrete
 * server class when reading JSON. A serverType property in the JSON names the subtype, and the
 * annotation maps each name to one of five DTO classes. obtainEquivalenceKey returns objectId, so
 * the identity this class reports depends only on that field.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * With As.PROPERTY the type name travels as a serverType property beside the other fields; for
 * example {"serverType":"ad",...} is read as an AdAuthServerDto, and a name outside the five
 * listed cannot be mapped to a subtype.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "serverType")
@JsonSubTypes({
    @JsonSubTypes.Type(value = AdAuthServerDto.class, name = "ad"),
    @JsonSubTypes.Type(value = LdapAuthServerDto.class, name = "ldap"),
    @JsonSubTypes.Type(value = LocalAuthServerDto.class, name = "local"),
    @JsonSubTypes.Type(value = RadiusAuthServerDto.class, name = "radius"),
    @JsonSubTypes.Type(value = RsaAuthServerDto.class, name = "rsa")
    })
public class BaseAuthServerDto extends IDiffImpl<BaseAuthServerDto> implements Serializable{

    private static final long serialVersionUID = 1L;
    
    // A plain bean property, separate from the serverType property that Jackson uses to choose the
    // class.
    private String authServerType;
    private String objectId;
    private Integer order;
    private Boolean isSecondaryAuthServer;
    private Boolean terminateSessionOnAuthFails;
    private Boolean enabled;    
    
    public String getObjectId() {
        return objectId;
    }
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
    
    public Boolean getIsSecondaryAuthServer() {
        return isSecondaryAuthServer;
    }
    public void setIsSecondaryAuthServer(Boolean isSecondaryAuthServer) {
        this.isSecondaryAuthServer = isSecondaryAuthServer;
    }
    public Integer getOrder() {
        return order;
    }
    public void setOrder(Integer order) {
        this.order = order;
    }
    public String getAuthServerType() {
        return authServerType;
    }
    public void setAuthServerType(String authServerType) {
        this.authServerType = authServerType;
    }
    public Boolean getTerminateSessionOnAuthFails() {
        return terminateSessionOnAuthFails;
    }
    public void setTerminateSessionOnAuthFails(Boolean terminateSessionOnAuthFails) {
        this.terminateSessionOnAuthFails = terminateSessionOnAuthFails;
    }
    public Boolean getEnabled() {
        return enabled;
    }
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public String obtainEquivalenceKey() {
        return objectId;
    }
    
    

}
