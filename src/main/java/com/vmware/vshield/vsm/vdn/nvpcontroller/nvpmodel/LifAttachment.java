/*
 * Models one logical interface attachment as a JSON object, with each field bound to a snake_case
 * key through paired getter and setter annotations. Jackson skips unknown keys on read and leaves
 * null fields out on write. The primitive lifFlag is always written, and type starts as
 * "LifAttachment", so it is written unless set to null. Equality goes field by field through a
 * comparison helper chosen for each kind of field, such as MAC, IP, case-sensitive text or UUID
 * list, while the hash code mixes the raw field hashes.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.vshield.vsm.utils.ObjectUtil;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LifAttachment {

    /**
     * Connection state for the attachment; each constant's name matches its string, so the JSON
     * form is "up" or "down" whether Jackson writes the name or toString.
     */
    public static enum LifConnection {
        up("up"), down("down");

        private String val;

        private LifConnection(String val) {
            this.val = val;
        }

        public String getVal() {
            return val;
        }

        @Override
        public String toString() {
            return val;
        }
    }

    private LifConnection connection;
    private List<String> dvsUuid;
    /**
     * Primitive, so it defaults to 0 and is never dropped by the NON_NULL rule, unlike the boxed
     * Integer fields beside it.
     */
    private int lifFlag;
    private Integer lifId;
    private String lifName;
    private String lifType;
    private String macAddress;
    private String multicastIp;
    private Integer mtu;
    /**
     * Preset type tag, so a freshly built object already carries it and it appears in the output
     * even when the caller sets nothing else.
     */
    private String type = "LifAttachment";
    private Integer lifBridgeId;
    private String lifBridgeName;
    
    @JsonProperty("connection")
    public LifConnection getConnection() {
        return connection;
    }

    @JsonProperty("connection")
    public void setConnection(LifConnection connection) {
        this.connection = connection;
    }

    @JsonProperty("dvs_uuid")
    public List<String> getDvsUuid() {
        return dvsUuid;
    }

    @JsonProperty("dvs_uuid")
    public void setDvsUuid(List<String> dvsUuid) {
        this.dvsUuid = dvsUuid;
    }

    @JsonProperty("lif_flag")
    public int getLifFlag() {
        return lifFlag;
    }

    @JsonProperty("lif_flag")
    public void setLifFlag(int lifFlag) {
        this.lifFlag = lifFlag;
    }

    @JsonProperty("lif_id")
    public Integer getLifId() {
        return lifId;
    }

    @JsonProperty("lif_id")
    public void setLifId(Integer lifId) {
        this.lifId = lifId;
    }

    @JsonProperty("lif_name")
    public String getLifName() {
        return lifName;
    }

    @JsonProperty("lif_name")
    public void setLifName(String lifName) {
        this.lifName = lifName;
    }

    @JsonProperty("lif_type")
    public String getLifType() {
        return lifType;
    }

    @JsonProperty("lif_type")
    public void setLifType(String lifType) {
        this.lifType = lifType;
    }

    @JsonProperty("mac_address")
    public String getMacAddress() {
        return macAddress;
    }

    @JsonProperty("mac_address")
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    @JsonProperty("multicast_ip")
    public String getMulticastIp() {
        return multicastIp;
    }

    @JsonProperty("multicast_ip")
    public void setMulticastIp(String multicastIp) {
        this.multicastIp = multicastIp;
    }

    @JsonProperty("mtu")
    public Integer getMtu() {
        return mtu;
    }

    @JsonProperty("mtu")
    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("lif_bridge_id")
    public Integer getLifBridgeId() {
        return lifBridgeId;
    }

    @JsonProperty("lif_bridge_id")
    public void setLifBridgeId(Integer lifBridgeId) {
        this.lifBridgeId = lifBridgeId;
    }

    @JsonProperty("lif_bridge_name")
    public String getLifBridgeName() {
        return lifBridgeName;
    }

    @JsonProperty("lif_bridge_name")
    public void setLifBridgeName(String lifBridgeName) {
        this.lifBridgeName = lifBridgeName;
    }

    /**
     * Prints only name, id, connection, UUID list, flag, lif type and MAC; multicast IP, MTU, the
     * type tag and both bridge fields are left out, so two objects can print alike yet differ
     * under equals.
     */
    @Override
    public String toString() {
        return String.format("{ %s [%d], %s, %s, %s, %s, %s }", lifName, lifId, connection, dvsUuid, lifFlag, lifType, macAddress);
    }

    /**
     * The same-reference and type checks come first, and instanceof also rejects null. The rest is
     * one short-circuit chain, so the first field that differs ends the comparison. lifFlag is
     * compared with == as a primitive, and connection goes through the ObjectUtil helper rather
     * than the value checker.
     */
    @Override
    public boolean equals(Object x) {
        if (x == this) return true;
        if (!(x instanceof LifAttachment)) return false;

        LifAttachment that = (LifAttachment) x;

        if (!(ObjectUtil.safeEquals(this.connection, that.connection) &&
                (this.lifFlag == that.lifFlag) &&
                NvpValueChecker.equals(this.lifId, that.lifId) &&
                NvpValueChecker.equalsWithCase(this.lifName, that.lifName) &&
                NvpValueChecker.equals(this.lifType, that.lifType) &&
                NvpValueChecker.equalsMacAddress(this.macAddress, that.macAddress) &&
                NvpValueChecker.equalsIpAddress(this.multicastIp, that.multicastIp) &&
                NvpValueChecker.equals(this.mtu, that.mtu) &&
                NvpValueChecker.equals(this.type, that.type) &&
                NvpValueChecker.equals(this.lifBridgeId, that.lifBridgeId) &&
                NvpValueChecker.equalsWithCase(this.lifBridgeName, that.lifBridgeName) &&
                NvpValueChecker.equalsUuidList(this.dvsUuid, that.dvsUuid))) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, letting int overflow
     * wrap. Example: a null connection and null dvsUuid give 0 and 0, a lifFlag of 5 gives 5, and
     * a null lifId then gives 31*5+0=155.
     */
    @Override
    public int hashCode() {
        int result;
        result = Objects.hashCode(connection);
        result = 31 * result + Objects.hashCode(dvsUuid);
        result = 31 * result + lifFlag;
        result = 31 * result + Objects.hashCode(lifId);
        result = 31 * result + Objects.hashCode(lifName);
        result = 31 * result + Objects.hashCode(lifType);
        result = 31 * result + Objects.hashCode(macAddress);
        result = 31 * result + Objects.hashCode(multicastIp);
        result = 31 * result + Objects.hashCode(mtu);
        result = 31 * result + Objects.hashCode(type);
        result = 31 * result + Objects.hashCode(lifBridgeId);
        result = 31 * result + Objects.hashCode(lifBridgeName);
        return result;
    }

}
