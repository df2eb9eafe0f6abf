/*
 * Describes one flow end as a flowObjectInfo element built through setters. With no constructor,
 * each field is null until set. Nothing ties the type to which of the VM or address fields are
 * filled, so a reader has to go by type.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An end of a flow: a VM (id and name) or an external address (IP or MAC).
 **/
@XStreamAlias("flowObjectInfo")
public class FlowObjectInfoDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String type;
   private String vmId;
   private String vmName;
   private String ipAddress;
   private String macAddress;

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getVmId() {
      return vmId;
   }

   public void setVmId(String vmId) {
      this.vmId = vmId;
   }

   public String getVmName() {
      return vmName;
   }

   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getMacAddress() {
      return macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }
}
