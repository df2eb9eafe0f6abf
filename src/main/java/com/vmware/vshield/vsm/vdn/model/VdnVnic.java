package com.vmware.vshield.vsm.vdn.model;

public class VdnVnic
{
   private String vnicId;
   
   private String network;
   
   private boolean virtualWire;
   
   /**
    * Leaves every field null or false until the setters fill it in.
    */
   public VdnVnic()
   {
      
   }
   
   /**
    * The vw argument is stored as virtualWire.
    */
   public VdnVnic(String vnicId, String network, boolean vw)
   {
      this.vnicId = vnicId;
      this.network = network;
      this.virtualWire = vw;
   }

   /**
    * @return the vnicId
    */
   public String getVnicId()
   {
      return vnicId;
   }

   /**
    * @param vnicId the vnicId to set
    */
   public void setVnicId(String vnicId)
   {
      this.vnicId = vnicId;
   }

   /**
    * @return the network
    */
   public String getNetwork()
   {
      return network;
   }

   /**
    * @param network the network to set
    */
   public void setNetwork(String network)
   {
      this.network = network;
   }

   /**
    * @return the virtualWire
    */
   public boolean isVirtualWire()
   {
      return virtualWire;
   }

   /**
    * @param virtualWire the virtualWire to set
    */
   public void setVirtualWire(boolean virtualWire)
   {
      this.virtualWire = virtualWire;
   }
}
