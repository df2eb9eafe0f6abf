package com.vmware.vshield.vsm.vdn.service;

/**
 * Mutable event holding one host id. The id is stored exactly as given, with no null or empty
 * check.
 */
public class VibReinstallEvent {

   /**
    *  Id of the host on which vibs need to be reinstalled.
    */
   private String hostId;

   /**
    * Constructor.
    * @param hostId - id of the host on which vibs need to be reinstalled.
    */
   public VibReinstallEvent(String hostId) {
      this.hostId = hostId;
   }

   /**
    * @return the hostId - Id of the host on which vibs need to be reinstalled.
    */
   public String getHostId() {
      return hostId;
   }

   /**
    * @param hostId - Id of the host on which vibs need to be reinstalled.
    */
   public void setHostId(String hostId) {
      this.hostId = hostId;
   }
}
