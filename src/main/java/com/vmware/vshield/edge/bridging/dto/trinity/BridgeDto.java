package com.vmware.vshield.edge.bridging.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Serialised as a "bridge" element, the item name BridgingConfigDto uses for its implicit list.
 */
@XStreamAlias("bridge")
@XStreamAliasNamespace("edgeTrinity")
public class BridgeDto extends IDiffImpl<BridgeDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Not validated, and used as the equivalence key; bridges with a null bridgeId all share a
     * null key when diffed.
     */
    private String bridgeId;

    /**
     * NotBlank also rejects whitespace-only names. Names over 40 characters report
     * BRIDGE_NAME_LENGTH_EXCEEDED_MAX_LIMIT rather than the default size message.
     */
    @NotNull
    @NotBlank
    @Size(max = 40, message = "BRIDGE_NAME_LENGTH_EXCEEDED_MAX_LIMIT")
    private String name;

    /**
     * Required. Must be non-blank and at most 255 characters.
     */
    @NotNull
    @NotBlank
    @Size(max = 255)
    private String virtualWire;

    /**
     * Not validated; it carries a display name alongside the virtualWire value.
     */
    private String virtualWireName;

    /**
     * Defaults to false rather than null, but the setter still accepts null.
     */
    private Boolean isSharedNetwork = false;

    /**
     * Required, with the same rules as virtualWire.
     */
    @NotNull
    @NotBlank
    @Size(max = 255)
    private String dvportGroup;

    /**
     * Not validated, like virtualWireName.
     */
    private String dvportGroupName;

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
     * @return the virtualWire
     */
    public String getVirtualWire() {
        return virtualWire;
    }

    /**
     * @param virtualWire the virtualWire to set
     */
    public void setVirtualWire(String virtualWire) {
        this.virtualWire = virtualWire;
    }

    /**
     * @return the dvportGroup
     */
    public String getDvportGroup() {
        return dvportGroup;
    }

    /**
     * @param dvportGroup the dvportGroup to set
     */
    public void setDvportGroup(String dvportGroup) {
        this.dvportGroup = dvportGroup;
    }

    /**
     * @return the bridgeId
     */
    public String getBridgeId() {
        return bridgeId;
    }

    /**
     * @param bridgeId the bridgeId to set
     */
    public void setBridgeId(String bridgeId) {
        this.bridgeId = bridgeId;
    }

    /**
     * @return the virtualWireName
     */
    public String getVirtualWireName() {
        return virtualWireName;
    }

    /**
     * @param virtualWireName the virtualWireName to set
     */
    public void setVirtualWireName(String virtualWireName) {
        this.virtualWireName = virtualWireName;
    }

    /**
     * @return the dvportGroupName
     */
    public String getDvportGroupName() {
        return dvportGroupName;
    }

    /**
     * @param dvportGroupName the dvportGroupName to set
     */
    public void setDvportGroupName(String dvportGroupName) {
        this.dvportGroupName = dvportGroupName;
    }

    /**
     * @return the isSharedNetwork
     */
    public Boolean getIsSharedNetwork() {
        return isSharedNetwork;
    }

    /**
     * @param isSharedNetwork the isSharedNetwork to set
     */
    public void setIsSharedNetwork(Boolean isSharedNetwork) {
        this.isSharedNetwork = isSharedNetwork;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String obtainEquivalenceKey() {
        return bridgeId;
    }

}
