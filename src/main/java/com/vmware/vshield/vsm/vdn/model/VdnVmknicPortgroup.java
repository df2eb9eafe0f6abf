/*
 * JPA entity for table vdn_vmknic_portgroup, where each row ties a moid and a VLAN id to one
 * VdsContext, with an optional backing status. The named queries find rows by VLAN id within a
 * switch, by moid within a switch, by moid alone, or by switch alone. Each switch filter reaches
 * switchId through the vdsContext association. VdsContext maps the inverse collection with
 * mappedBy "vdsContext", so the field here is the one the database join column is written from.
 */
package com.vmware.vshield.vsm.vdn.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The unique pair (moid, vlanId) allows one moid under several VLAN ids but not twice with the
 * same one. The constraint leaves out the switch, although three of the queries filter by it.
 */
@Entity
@Table(name = "vdn_vmknic_portgroup", uniqueConstraints = {
      @UniqueConstraint(columnNames = { "moid", "vlanId" }) })
@NamedQueries({ @NamedQuery(name = "findPortgroupByVlanId", query = "select vmk from VdnVmknicPortgroup vmk where vmk.vlanId= ?1 and vmk.vdsContext.switchId= ?2"),
                @NamedQuery(name = "findPortgroupByMoIdAndSwitchId", query = "select vmk from VdnVmknicPortgroup vmk where vmk.moid= ?1 and vmk.vdsContext.switchId= ?2"),
                @NamedQuery(name = "findPortgroupByMoId", query = "select vmk from VdnVmknicPortgroup vmk where vmk.moid= ?1"),
                @NamedQuery(name = "findPortgroupBySwitchId", query = "select vmk from VdnVmknicPortgroup vmk where vmk.vdsContext.switchId= ?1") })
public class VdnVmknicPortgroup
{
   // The key is generated on insert, and because updatable is false, later updates never rewrite
   // it.
   @Id
   @GeneratedValue
   @Column(name = "ID", insertable = true, updatable = false, nullable = false)
   private long id;
   
   @Column(name = "moid", nullable = false)
   private String moid;
   
   @Column(name = "vlanId", nullable = false)
   private int vlanId;
   
   // Eager and non-optional, so loading a portgroup also loads its VdsContext, and a portgroup
   // must have one to be persisted. This is the owning side of VdsContext.vmknicPortgroups.
   @ManyToOne(fetch = FetchType.EAGER, optional = false)
   private VdsContext vdsContext;
   
   // Nullable, so a row may carry no backing status at all.
   @Column(nullable = true)
   private VdnGenericStatus backingStatus;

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
    * @return the moid
    */
   public String getMoid()
   {
      return moid;
   }

   /**
    * @param moid the moid to set
    */
   public void setMoid(String moid)
   {
      this.moid = moid;
   }

   /**
    * @return the vlanId
    */
   public int getVlanId()
   {
      return vlanId;
   }

   /**
    * @param vlanId the vlanId to set
    */
   public void setVlanId(int vlanId)
   {
      this.vlanId = vlanId;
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
    * @return the backingStatus
    */
   public VdnGenericStatus getBackingStatus()
   {
      return backingStatus;
   }

   /**
    * @param backingStatus the backingStatus to set
    */
   public void setBackingStatus(VdnGenericStatus backingStatus)
   {
      this.backingStatus = backingStatus;
   }
   
}
