/*
 * Carries the fields of a logical interface attachment. NvpDtoConverter.toLifAttachment copies
 * each field into a new model LifAttachment and reformats the DVS UUIDs on the way. Every member
 * is a plain getter or setter, and each setter stores the reference it is given with no checks.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;

import java.io.Serializable;
import java.util.List;

public class LifAttachmentDto implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the model's own LifAttachment.LifConnection type, so the converter passes this value
	 * across without converting it.
	 */
	private LifAttachment.LifConnection connection;
    /**
     * These are raw DVS UUID strings. toLifAttachment rewrites each one through Uuid, and it skips
     * setting the model list entirely when this field is null.
     */
    private List<String> dvsUuids;
    /**
     * lifFlag is a primitive int and reads 0 until set. The numeric fields below are boxed
     * Integers, so they stay null when unset.
     */
    private int lifFlag;
    private Integer lifId;
    private String lifName;
    private String lifType;
    private String macAddress;
    private String multicastIp;
    private Integer mtu;
    /**
     * Defaults to "LifAttachment". The converter copies it unchanged into the model's type field.
     */
    private String type = "LifAttachment";
    private Integer lifBridgeId;
    private String lifBridgeName;
    
	public LifAttachment.LifConnection getConnection() {
        return connection;
    }
    
    public void setConnection(LifAttachment.LifConnection connection) {
        this.connection = connection;
    }
    
    public List<String> getDvsUuids() {
        return dvsUuids;
    }
    
    public void setDvsUuids(List<String> dvsUuids) {
        this.dvsUuids = dvsUuids;
    }
    
    public int getLifFlag() {
        return lifFlag;
    }
    
    public void setLifFlag(int lifFlag) {
        this.lifFlag = lifFlag;
    }
    
    public Integer getLifId() {
        return lifId;
    }
    
    public void setLifId(Integer lifId) {
        this.lifId = lifId;
    }
    
    public String getLifName() {
        return lifName;
    }
    
    public void setLifName(String lifName) {
        this.lifName = lifName;
    }
    
    public String getLifType() {
        return lifType;
    }
    
    public void setLifType(String lifType) {
        this.lifType = lifType;
    }
    
    public String getMacAddress() {
        return macAddress;
    }
    
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
    
    public String getMulticastIp() {
        return multicastIp;
    }
    
    public void setMulticastIp(String multicastIp) {
        this.multicastIp = multicastIp;
    }
    
    public Integer getMtu() {
        return mtu;
    }
    
    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    public Integer getLifBridgeId() {
        return lifBridgeId;
    }
    
    public void setLifBridgeId(Integer lifBridgeId) {
        this.lifBridgeId = lifBridgeId;
    }

    public String getLifBridgeName() {
        return lifBridgeName;
    }
    
    public void setLifBridgeName(String lifBridgeName) {
        this.lifBridgeName = lifBridgeName;
    }
}
