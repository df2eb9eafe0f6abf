package com.vmware.vshield.vsm.ovf;

/**
 * Settings of one vNIC of a VM to be deployed: its index on the VM, MAC and IP addresses (null
 * for the defaults) and whether it is connected. Descendants say which network it binds to.
 */
public class VnicConfigurationSpec {

   private int vnicIndex;

   private String macAddress;

   private String ipAddress;

   private boolean connected;

   public VnicConfigurationSpec(int index, String mac, String ip, boolean connected) {
      this.vnicIndex = index;
      this.macAddress = mac;
      this.ipAddress = ip;
      this.connected = connected;
   }

   public int getVnicIndex() {
      return vnicIndex;
   }

   public String getMacAddress() {
      return macAddress;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public boolean isConnected() {
      return connected;
   }
}
