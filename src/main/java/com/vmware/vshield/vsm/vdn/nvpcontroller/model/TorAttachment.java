/*
 * Mutable value object binding a ToR node, switch and port plus a VLAN to a VNI under a binding
 * entity id. Equality and hashing both use all six fields, so two attachments with identical
 * values count as one in hash-based collections.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import java.util.Objects;

public class TorAttachment {
    private String torNodeUuid;
    private String torSwitch;
    private String torPort;
    private Integer vlan;
    private Integer vni;
    private String torBindingEntityId;

    public String getTorNodeUuid() {
        return torNodeUuid;
    }

    public void setTorNodeUuid(String torNodeUuid) {
        this.torNodeUuid = torNodeUuid;
    }

    public String getTorSwitch() {
        return torSwitch;
    }

    public void setTorSwitch(String torSwitch) {
        this.torSwitch = torSwitch;
    }

    public String getTorPort() {
        return torPort;
    }

    public void setTorPort(String torPort) {
        this.torPort = torPort;
    }

    public Integer getVlan() {
        return vlan;
    }

    public void setVlan(Integer vlan) {
        this.vlan = vlan;
    }

    public Integer getVni() {
        return vni;
    }

    public void setVni(Integer vni) {
        this.vni = vni;
    }

    public String getTorBindingEntityId() {
        return torBindingEntityId;
    }

    public void setTorBindingEntityId(String torBindingEntityId) {
        this.torBindingEntityId = torBindingEntityId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof TorAttachment)) {
            return false;
        }

        // Objects.equals treats two nulls as equal, so fields left unset on both sides still
        // match.
        TorAttachment b = (TorAttachment) obj;

        // @formatter:off
        if (
                Objects.equals(this.torBindingEntityId, b.torBindingEntityId) &&
                Objects.equals(this.torNodeUuid, b.torNodeUuid) &&
                Objects.equals(this.torSwitch, b.torSwitch) &&
                Objects.equals(this.torPort, b.torPort) &&
                Objects.equals(this.vlan, b.vlan) &&
                Objects.equals(this.vni, b.vni)) {
            return true;
        }
        // @formatter:on

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same six fields, in the same order as equals, with a null counting as 0. For
        // example, an attachment with every field null gives 13·31^6 = 11537547853, which wraps in
        // int arithmetic to -1347354035. Because the fields are mutable, changing one after
        // insertion into a hash set changes the hash, and the set can no longer find the entry.
        int hash = 13;
        hash = hash * 31 + (torBindingEntityId != null ? torBindingEntityId.hashCode() : 0);
        hash = hash * 31 + (torNodeUuid != null ? torNodeUuid.hashCode() : 0);
        hash = hash * 31 + (torSwitch != null ? torSwitch.hashCode() : 0);
        hash = hash * 31 + (torPort != null ? torPort.hashCode() : 0);
        hash = hash * 31 + (vlan != null ? vlan.hashCode() : 0);
        hash = hash * 31 + (vni != null ? vni.hashCode() : 0);
        return hash;
    }


}
