/*
 * Holds one virtual machine's id, power state, host id and list of VdnVnic entries in memory, with
 * no persistence mapping. Vnics can be added one at a time or replaced as a whole list.
 */
package com.vmware.vshield.vsm.vdn.model;

import java.util.ArrayList;
import java.util.List;

public class VdnVirtualMachine
{
   private String vmId;
   
   private boolean poweredOn;
   
   private List<VdnVnic> vnics;
   
   private String hostId;
   
   public VdnVirtualMachine(){
      // Starting with an empty list lets addVnic be called right after construction, without any
      // setVnics call.
      vnics = new ArrayList<VdnVnic>();
   }
   
   public String getVmId()
   {
      return vmId;
   }

   public void setVmId(String vmId)
   {
      this.vmId = vmId;
   }

   public boolean isPoweredOn()
   {
      return poweredOn;
   }

   public void setPoweredOn(boolean poweredOn)
   {
      this.poweredOn = poweredOn;
   }

   /**
    * @return the vnics
    */
   public List<VdnVnic> getVnics()
   {
      // Returns the held list itself, not a copy, so changes a caller makes to it show up in this
      // object.
      return vnics;
   }

   /**
    * @param vnics the vnics to set
    */
   public void setVnics(List<VdnVnic> vnics)
   {
      this.vnics = vnics;
   }
   
   public void addVnic(VdnVnic vnic)
   {
      // Appends to whichever list is held at the time, including one passed in earlier through
      // setVnics.
      this.vnics.add(vnic);
   }

   /**
    * @return the hostId
    */
   public String getHostId()
   {
      return hostId;
   }

   /**
    * @param hostId the hostId to set
    */
   public void setHostId(String hostId)
   {
      this.hostId = hostId;
   }

}
