package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

import java.util.Collection;

/**
 * One logical network as told to the hosts: its uuid, name and type, how ports attach to it, and
 * the transport zones it spans.
 */
public class LogicalSwitchInfo {
   String                uuid;
   String                displayName;
   String                type;
   PortAttachModeType    portAttachMode;
   Collection<String>    zoneUuid;

   public String getUuid() {
      return uuid;
   }
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }
   public String getDisplayName() {
      return displayName;
   }
   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }
   public String getType() {
      return type;
   }
   public void setType(String type) {
      this.type = type;
   }
   public PortAttachModeType getPortAttachMode() {
      return portAttachMode;
   }
   public void setPortAttachMode(PortAttachModeType portAttachMode) {
      this.portAttachMode = portAttachMode;
   }
   public Collection<String> getZoneUuid() {
      return zoneUuid;
   }
   public void setZoneUuid(Collection<String> zoneUuid) {
      this.zoneUuid = zoneUuid;
   }
}
