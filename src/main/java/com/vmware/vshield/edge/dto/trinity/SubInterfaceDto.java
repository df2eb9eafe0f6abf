/*
 * Describes one sub interface on a trunk interface, serialized by XStream as "subInterface" and by
 * Jackson, with Swagger annotations describing each public field in the API model. The fields
 * above the internal marker form the user-facing configuration and carry the validation rules. The
 * last five are left out of both XML and JSON by @XStreamOmitField and @JsonIgnore, so they are
 * never read from or written to those formats and must be set in Java code. obtainEquivalenceKey
 * returns the tunnel id as text as this object's equivalence key for the IDiffImpl base class.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.EdgeVnicAddressGroupsDto;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

@ApiModel(value = "subInterface", description = "NSX Edge sub interface configuration details. "
        + "Sub interfaces are created on a trunk interface.")
@XStreamAlias("subInterface")
public class SubInterfaceDto extends IDiffImpl<SubInterfaceDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "Value is true if the sub interface is connected "
            + "to a logical switch, standard portgroup or distributed portgroup.")
    private Boolean isConnected;

    /**
     * Only a 255-character cap is enforced here.
     */
    @ApiModelProperty(value = "Sub interface label of format vNic_{index} provided "
            + "by NSX Manager. Read only.")
    @Size(max = 255)
    private String label;

    @ApiModelProperty(value = "Name of the sub interface. Required.")
    @Size(max = 255)
    @NotEmpty(message = "SUB_INTERFACE_NAME_MANDATORY")
    private String name;

    @ApiModelProperty(value = "Index of the sub interface assigned by NSX Manager. "
            + "Min value is 10 and max value is 4103.")
    @Max(value = 4103)
    private Integer index;

    @ApiModelProperty(value = "Valid values for tunnel ID are min 1 to max 4093. Required.")
    @NotNull(message = "TAGID_MANDATORY")
    @Min(value = 1)
    @Max(value = 4094)
    private Integer tunnelId;

    @ApiModelProperty(value = "ID of the logical switch connected to this sub interface.")
    @Size(max = 255)
    private String logicalSwitchId;

    @ApiModelProperty(value = "Name of the logical switch connected to this sub interface.")
    private String logicalSwitchName;

    /**
     * Carries no constraint annotation, so any Integer or null passes validation.
     */
    @ApiModelProperty(value = "VLAN ID of the virtual LAN used by this sub interface. "
            + "VLAN IDs can range from 0 to 4094.")
    private Integer vlanId;

    @ApiModelProperty(value = "Value is true if send redirects is enabled. Enable ICMP "
            + "redirect to convey routing information to hosts.")
    private Boolean enableSendRedirects;

    /**
     * Held as given and starts null, since no default is assigned in this class.
     */
    @ApiModelProperty(value = "MTU value of the sub interface. This is the lowest MTU value "
            + "of all the trunk interfaces of the NSX Edge. Default is 1500.")
    private Integer mtu;

    @ApiModelProperty(value = "Address group configuration of the sub interface.")
    @Valid
    private EdgeVnicAddressGroupsDto addressGroups;

    /* Following fields are hidden from user and used internally. */

    @XStreamOmitField
    @JsonIgnore
    private String parentVnicName;

    @XStreamOmitField
    @JsonIgnore
    private Integer parentVnicIndex;

    @XStreamOmitField
    @JsonIgnore
    private Integer virtualNetworkId;

    @XStreamOmitField
    @JsonIgnore
    private String subInterfaceBackingType;

    /**
     * Though hidden from XML and JSON, this field keeps the project's string check against the
     * ReversePathFilter enum, so validating this object still covers a value set in code.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.ReversePathFilter")
    @XStreamOmitField
    @JsonIgnore
    private String reversePathFilter;

    public Boolean getIsConnected() {
        return isConnected;
    }

    public void setIsConnected(Boolean isConnected) {
        this.isConnected = isConnected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(Integer tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getLogicalSwitchId() {
        return logicalSwitchId;
    }

    public void setLogicalSwitchId(String logicalSwitchId) {
        this.logicalSwitchId = logicalSwitchId;
    }

    public String getLogicalSwitchName() {
        return logicalSwitchName;
    }

    public void setLogicalSwitchName(String logicalSwitchName) {
        this.logicalSwitchName = logicalSwitchName;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
    }

    public Boolean getEnableSendRedirects() {
        return enableSendRedirects;
    }

    public void setEnableSendRedirects(Boolean enableSendRedirects) {
        this.enableSendRedirects = enableSendRedirects;
    }

    public EdgeVnicAddressGroupsDto getAddressGroups() {
        return addressGroups;
    }

    public void setAddressGroups(EdgeVnicAddressGroupsDto addressGroups) {
        this.addressGroups = addressGroups;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getParentVnicName() {
        return parentVnicName;
    }

    public void setParentVnicName(String parentVnicName) {
        this.parentVnicName = parentVnicName;
    }

    public Integer getParentVnicIndex() {
        return parentVnicIndex;
    }

    public void setParentVnicIndex(Integer parentVnicIndex) {
        this.parentVnicIndex = parentVnicIndex;
    }

    public Integer getVirtualNetworkId() {
        return virtualNetworkId;
    }

    public void setVirtualNetworkId(Integer virtualNetworkId) {
        this.virtualNetworkId = virtualNetworkId;
    }

    public String getSubInterfaceBackingType() {
        return subInterfaceBackingType;
    }

    public void setSubInterfaceBackingType(String subInterfaceBackingType) {
        this.subInterfaceBackingType = subInterfaceBackingType;
    }

    public String getReversePathFilter() {
        return reversePathFilter;
    }

    public void setReversePathFilter(String reversePathFilter) {
        this.reversePathFilter = reversePathFilter;
    }

    /**
     * String.valueOf gives "null" when tunnelId is unset and "100" for 100. Two sub interfaces
     * with the same tunnel id share a key whatever their index or name.
     */
    @Override
    public String obtainEquivalenceKey() {

        return String.valueOf(tunnelId);
    }

}
