/*
 * Serializable per-host summary with id, name, VTEP IP, switch name and status. VdnCliDtoConverter
 * fills all of these except the VTEP IP.
 */
package com.vmware.vshield.vsm.vdn.cli.dto;

import java.io.Serializable;

/**
 * This class is used for listing the hosts
 *
 */

public class VdnHostSummaryDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String hostId;
   private String hostName;
   private String vtepIp;
   private String vdsName;
   private String status;

   public String getHostId() {
      return hostId;
   }

   public void setHostId(String hostId) {
      this.hostId = hostId;
   }

   /**
    * Returns the hostName field, that is, the value stored by setHostName.
    */
   public String getHostIp() {
      return hostName;
   }

   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   public String getVtepIp() {
      return vtepIp;
   }

   public void setVtepIp(String vtepIp) {
      this.vtepIp = vtepIp;
   }

   public String getVdsName() {
      return vdsName;
   }

   public void setVdsName(String vdsName) {
      this.vdsName = vdsName;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
