/*
 * Describes one edge vnic for the REST API: its type, index, port group link, MAC addresses, fence
 * parameters, shaping policies and boolean options, with Bean Validation constraints and Swagger
 * descriptions. Its comparison identity is the index alone, because the obtainEquivalenceKey
 * override turns the index into a string. Nested objects marked @Valid are validated along with
 * the vnic, so an invalid MAC address or shaping policy fails validation of the whole vnic. Apart
 * from that override, every method is a plain getter or setter.
 */
package com.vmware.vshield.edge.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.trinity.SubInterfacesDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "vnic", description = "NSX Edge vnic configuration details.")
@XStreamAlias("vnic")
public class VnicDto extends InterfaceBaseDto<VnicDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "Type of the vnic. Values are uplink, internal, trunk. " +
            "At least one internal interface must be configured for NSX Edge HA to work.")
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.VnicType", rejectValues = {"PSEUDO", "MGMT"})
    private String                       type;

    @ApiModelProperty(value = "List of sub interfaces. Sub interfaces can be created only on a trunk interface.")
    @Valid
    private SubInterfacesDto             subInterfaces;

    /**
     * This flag and the other flags use Boolean wrappers, so a flag that is left out stays null
     * instead of becoming false.
     */
    @ApiModelProperty(value = "Value is true if the vnic is connected to a logical switch, standard portgroup or distributed portgroup.")
    private Boolean                      isConnected;

    @ApiModelProperty(value = "Index of the vnic. Min value is 0 and max value is 9.")
    @NotNull(message = "VNIC_DTO_INDEX_MANDATORY")
    @Min(0)
    @Max(9)
    private Integer                      index;

    @ApiModelProperty(value = "Value are port group ID (standard portgroup or distributed portgroup) or virtual "
            + "wire ID (logical switch). Logical switch cannot be used for a TRUNK vnic. Portgroup cannot be shared"
            + " among vnics/LIFs. Required when isConnected is specified as true. "
            + "Example 'network-17' (standard portgroup), 'dvportgroup-34' (distributed portgroup) or "
            + "'virtualwire-2' (logical switch).")
    @Size(max = 255)
    private String                       portgroupId;

    @ApiModelProperty(value = "Name of the port group or logical switch.")
    private String                       portgroupName;

    /**
     * XStreamImplicit writes each address as a repeated macAddress element directly inside vnic,
     * with no wrapping list element; as a Set, it keeps no two equal entries.
     */
    @ApiModelProperty(value = "Distinct MAC addresses configured for the vnic. Optional.")
    @Valid
    @XStreamImplicit(itemFieldName = "macAddress")
    private Set<MacAddressDto>           macAddresses;

    /**
     * Uses the same implicit layout with fenceParameter elements, but as a List it keeps order and
     * duplicates.
     */
    @Valid
    @XStreamImplicit(itemFieldName = "fenceParameter")
    private List<KeyValueDto>            fenceParameters;

    @ApiModelProperty(value = "Value is true if proxy arp is enabled. Enable proxy ARP if "
            + "you want to allow the NSX Edge of type 'gatewayServices' to answer ARP "
            + "requests intended for other machines.")
    private Boolean                      enableProxyArp;

    @ApiModelProperty(value = "Value is true if send redirects is enabled. Enable ICMP "
            + "redirect to convey routing information to hosts.")
    private Boolean                      enableSendRedirects;

    @ApiModelProperty(value = "Value is true if bridge mode is enabled.")
    private Boolean                      enableBridgeMode;

    /**
     * Left out of both JSON and XStream reading and writing, so clients cannot see or set it
     * through those formats, yet its enum check still runs when code sets it.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.ReversePathFilter")
    @JsonIgnore
    @XStreamOmitField
    private String                       reversePathFilter;

    @Valid
    private TrafficShapingPolicyDto      inShapingPolicy;

    @Valid
    private TrafficShapingPolicyDto      outShapingPolicy;

    public SubInterfacesDto getSubInterfaces() {
        return subInterfaces;
    }

    public void setSubInterfaces(SubInterfacesDto subInterfaces) {
        this.subInterfaces = subInterfaces;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getPortgroupId() {
        return portgroupId;
    }

    public void setPortgroupId(String portgroupId) {
        this.portgroupId = portgroupId;
    }

    public List<KeyValueDto> getFenceParameters() {
        return fenceParameters;
    }

    public void setFenceParameters(List<KeyValueDto> fenceParameters) {
        this.fenceParameters = fenceParameters;
    }

    public Boolean getEnableProxyArp() {
        return enableProxyArp;
    }

    public void setEnableProxyArp(Boolean enableProxyArp) {
        this.enableProxyArp = enableProxyArp;
    }

    public Boolean getEnableSendRedirects() {
        return enableSendRedirects;
    }

    public void setEnableSendRedirects(Boolean enableSendRedirects) {
        this.enableSendRedirects = enableSendRedirects;
    }

    public Set<MacAddressDto> getMacAddresses() {
        return macAddresses;
    }

    public void setMacAddresses(Set<MacAddressDto> macAddresses) {
        this.macAddresses = macAddresses;
    }

    public TrafficShapingPolicyDto getInShapingPolicy() {
        return inShapingPolicy;
    }

    public void setInShapingPolicy(TrafficShapingPolicyDto inShapingPolicy) {
        this.inShapingPolicy = inShapingPolicy;
    }

    public TrafficShapingPolicyDto getOutShapingPolicy() {
        return outShapingPolicy;
    }

    public void setOutShapingPolicy(TrafficShapingPolicyDto outShapingPolicy) {
        this.outShapingPolicy = outShapingPolicy;
    }

    public Boolean getEnableBridgeMode() {
        return enableBridgeMode;
    }

    public void setEnableBridgeMode(Boolean enableBridgeMode) {
        this.enableBridgeMode = enableBridgeMode;
    }

    public String getPortgroupName() {
        return portgroupName;
    }

    public void setPortgroupName(String portgroupName) {
        this.portgroupName = portgroupName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * For example, index 3 gives "3"; a null index goes through String.valueOf(Object) and yields
     * the text "null", so two vnics without an index share a key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(getIndex());
    }

    public String getReversePathFilter() {
        return reversePathFilter;
    }

    public void setReversePathFilter(String reversePathFilter) {
        this.reversePathFilter = reversePathFilter;
    }
}
