package com.vmware.vshield.vsm.vdn.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Child of VdsContext. The context's failoverUplinkPorts list owns these rows and deletes any port
 * dropped from it.
 */
@Entity
@Table(name = "vds_teaming_uplink_port")
public class VdsTeamingUplinkPort
{
   /**
    * Unique identifier for a vdsTeamingUplinkPort entity.
    */
   @Id
   @GeneratedValue
   @Column(insertable = true, updatable = false, nullable = false)
   private long id;
   
   private String uplinkPortName;

   /**
    * Required, so a port cannot be persisted without its context. This side holds the link that
    * the context's list maps by.
    */
   @ManyToOne(fetch = FetchType.EAGER, optional = false)  
   private VdsContext vdsContext;
   
   private boolean activePort;

   public VdsTeamingUplinkPort()
   {

   }

   /**
    * activePort starts false. The port only counts toward getDefaultVmknicCount after
    * setActivePort(true).
    */
   public VdsTeamingUplinkPort(String uplinkPortName, VdsContext vdsContext)
   {
      this.uplinkPortName = uplinkPortName;
      this.vdsContext = vdsContext;
   }

   /**
    * @return the id
    */
   public long getId()
   {
      return id;
   }

   /**
    * @param id the id to set
    */
   public void setId(long id)
   {
      this.id = id;
   }

   /**
    * @return the uplinkPortName
    */
   public String getUplinkPortName()
   {
      return uplinkPortName;
   }

   /**
    * @param uplinkPortName the uplinkPortName to set
    */
   public void setUplinkPortName(String uplinkPortName)
   {
      this.uplinkPortName = uplinkPortName;
   }

   /**
    * @return the vdsContext
    */
   public VdsContext getVdsContext()
   {
      return vdsContext;
   }

   /**
    * @param vdsContext the vdsContext to set
    */
   public void setVdsContext(VdsContext vdsContext)
   {
      this.vdsContext = vdsContext;
   }

   /**
    * @return the activePort
    */
   public boolean isActivePort()
   {
      return activePort;
   }

   /**
    * @param activePort the activePort to set
    */
   public void setActivePort(boolean activePort)
   {
      this.activePort = activePort;
   }
}
