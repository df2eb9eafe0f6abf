package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateLongMinMax;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.loadbalancer.dto.LoadBalancerVendorProfileDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Serialized as the XML element "virtualServer" in the EdgeTrinity namespace. Renaming the alias
 * or any field changes the element names that clients send and receive. The validation annotations
 * on the fields take effect only where a validator runs, because the setters accept any value.
 */
@XStreamAlias("virtualServer")
@XStreamAliasNamespace(value = "EdgeTrinity")
public class LoadBalancerVirtualServerDtoV4 extends IDiffImpl<LoadBalancerVirtualServerDtoV4>
        implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after a recompile. Adding or removing a
     * field keeps old streams readable, with missing fields coming back null, but changing a
     * field's type does not.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Carries no validation annotation, so it may be null. obtainEquivalenceKey returns it, so
     * this field alone decides which instances count as the same virtual server.
     */
    private String virtualServerId;
    
    /**
     * Virtual server name
     * Must be a string between 1 and 255 characters long.
     */
    @Size(min = 1, max = 255)
    @NotNull
    private String name;

    /**
     * Optional virtual server description.
     * Character limit: 1024
     */
    @Size(max = 1024)
    private String description;

    /**
     * Boolean flag indicating if the virtual server is enabled.
     * Valid values are:
     * true
     *     Virtual server is enabled.
     * false
     *     Virtual server is disabled.
     */
    private Boolean enabled;

    /**
     * IP address of the virtual server.
     * "0.0.0.0", CIDR notation and IP ranges are not accepted.
     */
    @ValidateIPAddress(acceptNull = true, allowAny = false, allowCidr = false, allowIpRange = false, allowQuadZero = false, allowStandaloneHostMask = false, allowBroadcastAddr = false, allowSubnetMask = false)
    private String ipAddress;

    /**
     * The ID of the IP pool to be associated with the virtual server.
     */
    private String ipPoolId;

    /**
     * The name of the IP pool to be associated with the virtual server.
     */
    private String ipPoolName;

    /**
     * Protocol of the virtual server, one of the ProtocolType values.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.ProtocolType", acceptNull = false, message = "LOAD_BALANCER_INVALID_PROTOCOL")
    private String protocol;

    /**
     * Port value of the virtual server.
     */
    @NotNull
    private String port;

    /**
     * The maximum number of concurrent connections permitted to this virtual server.
     */
    @ValidateLongMinMax(acceptNull = true, min = 0, max = Long.MAX_VALUE, message = "LOAD_BALANCER_INVALID_CONNECTION_LIMIT_OR_RATE_LIMIT")
    private Long connectionLimit;

    /**
     * The maximum number of incoming client connections permitted per second to this virtual server.
     */
    @ValidateLongMinMax(acceptNull = true, min = 0, max = Long.MAX_VALUE, message = "LOAD_BALANCER_INVALID_CONNECTION_LIMIT_OR_RATE_LIMIT")
    private Long connectionRateLimit;

    /**
     * Default pool ID of the virtual server.
     */
    private String defaultPoolId;

    /**
     * Application profile ID of the virtual server.
     */
    private String applicationProfileId;
    
    /**
     * Enable or disable service insertion
     */
    private Boolean enableServiceInsertion;

    /**
     * acceleration enabled or not. 
     */
    private Boolean accelerationEnabled;

    /**
     * ID for the application rules, if any are defined, that should be applied to the virtual server.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "applicationRuleId")
    private List<String> applicationRuleId;

    /**
     * Vendor Profiles, if such is set for the virtual server.
     */
    @Valid
    private LoadBalancerVendorProfileDto vendorProfile;

    /**
     * status message for the load balancer virtual server
     */
    private String statusMessage;

    /**
     * Status of the load balancer virtual server
     */
    private String status;

    /**
     * @return the virtualServerId
     */
    public String getVirtualServerId() {
        return virtualServerId;
    }

    /**
     * @param virtualServerId the virtualServerId to set
     */
    public void setVirtualServerId(String virtualServerId) {
        this.virtualServerId = virtualServerId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the enabled
     */
    public Boolean getEnabled() {
        // Null when the value was not supplied, and no default is applied here. Unboxing the
        // result directly can throw NullPointerException.
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @return the ipPoolId
     */
    public String getIpPoolId() {
        return ipPoolId;
    }

    /**
     * @param ipPoolId the ipPoolId to set
     */
    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    /**
     * @return the ipPoolName
     */
    public String getIpPoolName() {
        return ipPoolName;
    }

    /**
     * @param ipPoolName the ipPoolName to set
     */
    public void setIpPoolName(String ipPoolName) {
        this.ipPoolName = ipPoolName;
    }

    /**
     * @return the protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol the protocol to set
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the port
     */
    public String getPort() {
        // Kept as a String and only required to be non-null. This class enforces no numeric format
        // or port range.
        return port;
    }

    /**
     * @param port the port to set
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * @return the connectionLimit
     */
    public Long getConnectionLimit() {
        // The annotation admits null and any value from 0 to Long.MAX_VALUE, so both null and 0
        // pass. A negative value fails with the message key it shares with connectionRateLimit.
        return connectionLimit;
    }

    /**
     * @param connectionLimit the connectionLimit to set
     */
    public void setConnectionLimit(Long connectionLimit) {
        this.connectionLimit = connectionLimit;
    }

    /**
     * @return the connectionRateLimit
     */
    public Long getConnectionRateLimit() {
        return connectionRateLimit;
    }

    /**
     * @param connectionRateLimit the connectionRateLimit to set
     */
    public void setConnectionRateLimit(Long connectionRateLimit) {
        this.connectionRateLimit = connectionRateLimit;
    }

    /**
     * @return the defaultPoolId
     */
    public String getDefaultPoolId() {
        return defaultPoolId;
    }

    /**
     * @param defaultPoolId the defaultPoolId to set
     */
    public void setDefaultPoolId(String defaultPoolId) {
        this.defaultPoolId = defaultPoolId;
    }

    /**
     * @return the applicationProfileId
     */
    public String getApplicationProfileId() {
        return applicationProfileId;
    }

    /**
     * @param applicationProfileId the applicationProfileId to set
     */
    public void setApplicationProfileId(String applicationProfileId) {
        this.applicationProfileId = applicationProfileId;
    }

    /**
     * @return the enableServiceInsertion
     */
    public Boolean getEnableServiceInsertion() {
        return enableServiceInsertion;
    }

    /**
     * @param enableServiceInsertion the enableServiceInsertion to set
     */
    public void setEnableServiceInsertion(Boolean enableServiceInsertion) {
        this.enableServiceInsertion = enableServiceInsertion;
    }

    /**
     * @return the accelerationEnabled
     */
    public Boolean getAccelerationEnabled() {
        return accelerationEnabled;
    }

    /**
     * @param accelerationEnabled the accelerationEnabled to set
     */
    public void setAccelerationEnabled(Boolean accelerationEnabled) {
        this.accelerationEnabled = accelerationEnabled;
    }

    /**
     * @return the applicationRuleId
     */
    public List<String> getApplicationRuleId() {
        // Returns the stored list itself, so changes made through it change this object. Each
        // entry is written as its own applicationRuleId element with no wrapper element, and a
        // null list writes nothing.
        return applicationRuleId;
    }

    /**
     * @param applicationRuleId the applicationRuleId to set
     */
    public void setApplicationRuleId(List<String> applicationRuleId) {
        this.applicationRuleId = applicationRuleId;
    }

    /**
     * @return the vendorProfile
     */
    public LoadBalancerVendorProfileDto getVendorProfile() {
        return vendorProfile;
    }

    /**
     * @param vendorProfile the vendorProfile to set
     */
    public void setVendorProfile(LoadBalancerVendorProfileDto vendorProfile) {
        // @Valid cascades validation into the profile only when one is set; a null profile passes.
        this.vendorProfile = vendorProfile;
    }

    /**
     * @return the statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage the statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String obtainEquivalenceKey() {
        // Only the id is used. Two instances with different names but the same id are equivalent,
        // and a renamed server keeps its key. A null id yields a null key.
        return virtualServerId;
    }
}
