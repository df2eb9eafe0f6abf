package com.vmware.vshield.vsm.ovf;

import java.util.Map;

public class VmwVnicConfigSpec extends VnicConfigurationSpec {

   /**
    * Instead of referring to a Portgroup object, this descendant class uses
    *  the ID of the Portgroup to bind to the vNIC.
    */
   private String portgroupId;

   /**
    * index, mac, ip and connected are handled by the superclass constructor. Only the port group
    * ID is kept in this class.
    */
   public VmwVnicConfigSpec(int index, String mac, String ip, boolean connected, String
         portgroupId) {
      super(index, mac, ip, connected);
      this.portgroupId = portgroupId;
   }

   /**
    * @return the portgroupId
    */
   public String getPortgroupId() {
      return portgroupId;
   }

   /**
    * @param portgroupId
    *           the portgroupId to set
    */
   public void setPortgroupId(String portgroupId) {
      this.portgroupId = portgroupId;
   }

   /**
    * Arbitrary key-value configuration strings to commit to the VM's .vmx file.
    */
   private Map<String, String> vnicVmxParams;

   /**
    * @return the vnicVmxParams
    */
   public Map<String, String> getVnicVmxParams() {
      // Null unless setVnicVmxParams was called, since the field has no default.
      return vnicVmxParams;
   }

   /**
    * @param vnicVmxParams the vnicVmxParams to set
    */
   public void setVnicVmxParams(Map<String, String> vnicVmxParams) {
      // Stores the caller's map reference without copying it. Later changes to that map show up
      // here, and null is accepted.
      this.vnicVmxParams = vnicVmxParams;
   }
}
