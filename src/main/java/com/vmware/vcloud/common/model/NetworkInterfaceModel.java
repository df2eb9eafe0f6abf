/*
 * Describes one network interface as a plain serializable bean, with no table mapping in this
 * class. The primary addressing mode is a primitive while the secondary one is a nullable Byte, so
 * only the secondary mode can record that none was chosen.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceModel;
import com.vmware.vcloud.common.model.net.IpAddressModel;

import java.io.Serializable;

/**
 * A network interface of a networked VM: its index, MAC address, network and IP addresses.
 */
public class NetworkInterfaceModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   /**
    * A byte, so indexes run from -128 to 127, and nothing here rejects negative values.
    */
   private byte nicIndex;

   private String macAddress;

   private boolean isConnected;

   private boolean needsCustomization;

   private LogicalResourceModel logicalNetwork;

   /**
    * The getter returns this same IpAddressModel object, not a copy, so changes made through it
    * reach this interface.
    */
   private IpAddressModel ipAddress;

   /**
    * Primitive, so an interface never given a mode reports 0.
    */
   private byte ipAddressingMode;

   private IpAddressModel secondaryIpAddress;

   /**
    * Boxed, so null means no secondary mode; unboxing it into a byte throws NullPointerException
    * while it is null.
    */
   private Byte secondaryIpAddressingMode;

   private String networkAdapterType;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public byte getNicIndex() {
      return nicIndex;
   }

   public void setNicIndex(byte nicIndex) {
      this.nicIndex = nicIndex;
   }

   public String getMacAddress() {
      return macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   public boolean isIsConnected() {
      return isConnected;
   }

   public void setIsConnected(boolean isConnected) {
      this.isConnected = isConnected;
   }

   public boolean isNeedsCustomization() {
      return needsCustomization;
   }

   public void setNeedsCustomization(boolean needsCustomization) {
      this.needsCustomization = needsCustomization;
   }

   public LogicalResourceModel getLogicalNetwork() {
      return logicalNetwork;
   }

   public void setLogicalNetwork(LogicalResourceModel logicalNetwork) {
      this.logicalNetwork = logicalNetwork;
   }

   public IpAddressModel getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(IpAddressModel ipAddress) {
      this.ipAddress = ipAddress;
   }

   public byte getIpAddressingMode() {
      return ipAddressingMode;
   }

   public void setIpAddressingMode(byte ipAddressingMode) {
      this.ipAddressingMode = ipAddressingMode;
   }

   public IpAddressModel getSecondaryIpAddress() {
      return secondaryIpAddress;
   }

   public void setSecondaryIpAddress(IpAddressModel secondaryIpAddress) {
      this.secondaryIpAddress = secondaryIpAddress;
   }

   public Byte getSecondaryIpAddressingMode() {
      return secondaryIpAddressingMode;
   }

   public void setSecondaryIpAddressingMode(Byte secondaryIpAddressingMode) {
      this.secondaryIpAddressingMode = secondaryIpAddressingMode;
   }

   public String getNetworkAdapterType() {
      return networkAdapterType;
   }

   public void setNetworkAdapterType(String networkAdapterType) {
      this.networkAdapterType = networkAdapterType;
   }
}
