/*
 * Describes one edge interface, which XStream writes as an "interface" element, with its type,
 * index, connection target and LIF and DHCP identifiers on top of InterfaceBaseDto. Validation
 * annotations restrict the type, the index and connectedToId. obtainEquivalenceKey is overridden
 * to return the index as text.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.InterfaceBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

@XStreamAlias("interface")
@XStreamAliasNamespace("edgeTrinity")
public class InterfaceDto extends InterfaceBaseDto<InterfaceDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The project's string check names the VnicType enum and lists PSEUDO and MGMT as rejected
     * values for this field.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.VnicType", rejectValues = {
            "PSEUDO", "MGMT" })
    private String type;

    private Boolean isConnected;

    private String lifUuid;

    private String dhcpUuid;

    // isShared will be false by default for all the interface spec
    private Boolean isSharedNetwork = false;

    /**
     * The index is kept as a String, and this annotation attaches the integer range 0-1000 to it.
     */
    @ValidateAsInteger(range = "0-1000")
    private String index;

    @Size(max = 255)
    @NotEmpty(message = "INVALID_LIF_CONFIG_PG_ASSOCIATION_MANDATORY")
    private String connectedToId;

    private String connectedToName;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getConnectedToId() {
        return connectedToId;
    }

    public void setConnectedToId(String connectedToId) {
        this.connectedToId = connectedToId;
    }

    public String getConnectedToName() {
        return connectedToName;
    }

    public void setConnectedToName(String connectedToName) {
        this.connectedToName = connectedToName;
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

    public Boolean getIsSharedNetwork() {
        return isSharedNetwork;
    }

    public void setIsSharedNetwork(Boolean sharedNetwork) {
        this.isSharedNetwork = sharedNetwork;
    }

    /**
     * String.valueOf turns a null index into the text "null", so every interface without an index
     * gets that same key. Indexes "3" and "03" give different keys because the text is not parsed.
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(getIndex());
    }

    public String getLifUuid() {
        return lifUuid;
    }

    public void setLifUuid(String lifUuid) {
        this.lifUuid = lifUuid;
    }

    public String getDhcpUuid() {
        return dhcpUuid;
    }

    public void setDhcpUuid(String dhcpUuid) {
        this.dhcpUuid = dhcpUuid;
    }


}
