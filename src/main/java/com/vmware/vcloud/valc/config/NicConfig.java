/*
 * Serializable holder of one network adapter's settings: id, connection and customization flags,
 * MAC, primary and secondary IP addresses with their types and addressing modes, index, adapter
 * type and network name. Every property is a plain field with a getter and setter and no
 * validation.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.api.presentation.entity.network.NetworkAdapterType;
import com.vmware.vcloud.common.model.IpType;

import java.io.Serializable;
import java.net.URI;

public class NicConfig implements Serializable
{
   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   private URI id;

   private boolean connected;
   
   private boolean needsCustomization;
   
   private String macAddress;
   
   private String ipAddress;
   
   private IpType ipType;

   /**
    * The secondary address fields mirror the primary ones and stay null until set.
    */
   private String secondaryIpAddress;

   private IpType secondaryIpType;

   /**
    * Stored as a byte, so only values from -128 to 127 fit, and callers holding an int must cast.
    */
   private byte nicIndex;
   
   /**
    * Addressing modes are raw byte codes; this class does not map them to names or check their
    * range.
    */
   private byte ipAddressingMode;

   private byte secondaryIpAddressingMode;
   
   private NetworkAdapterType adapterType;
   
   private String networkName;
   
   public URI getId()
   {
      return id;
   }

   public void setId(URI id)
   {
      this.id = id;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getIpAddress()
   {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   public boolean isConnected()
   {
      return connected;
   }

   public void setConnected(boolean connected)
   {
      this.connected = connected;
   }

   /**
    * Uses the get prefix instead of is, unlike isConnected.
    */
   public boolean getNeedsCustomization()
   {
      return needsCustomization;
   }
   
   public void setNeedsCustomization(boolean needsCustomization)
   {
      this.needsCustomization = needsCustomization;
   }

   public byte getNicIndex()
   {
      return nicIndex;
   }
   
   public void setNicIndex(byte nicIndex)
   {
      this.nicIndex = nicIndex;
   }

   public String getNetworkName()
   {
      return networkName;
   }

   public void setNetworkName(String networkName)
   {
      this.networkName = networkName;
   }

   public byte getIpAddressingMode()
   {
      return ipAddressingMode;
   }
   
   public void setIpAddressingMode(byte ipAddressingMode)
   {
      this.ipAddressingMode = ipAddressingMode;
   }

   public NetworkAdapterType getAdapterType()
   {
      return adapterType;
   }
   
   public void setAdapterType(NetworkAdapterType adapterType)
   {
      this.adapterType = adapterType;
   }

   public IpType getIpType()
   {
      return ipType;
   }

   public void setIpType(IpType ipType)
   {
      this.ipType = ipType;
   }

   public String getSecondaryIpAddress()
   {
      return secondaryIpAddress;
   }

   public void setSecondaryIpAddress(String secondaryIpAddress)
   {
      this.secondaryIpAddress = secondaryIpAddress;
   }

   public IpType getSecondaryIpType()
   {
      return secondaryIpType;
   }

   public void setSecondaryIpType(IpType secondaryIpType)
   {
      this.secondaryIpType = secondaryIpType;
   }

   public byte getSecondaryIpAddressingMode()
   {
      return secondaryIpAddressingMode;
   }

   public void setSecondaryIpAddressingMode(byte secondaryIpAddressingMode)
   {
      this.secondaryIpAddressingMode = secondaryIpAddressingMode;
   }
}
