/*
 * JPA entity holding per-switch settings, keyed by a unique switchId: MTU, promiscuous mode,
 * teaming policy and the failover uplink ports it owns. It also holds the inverse sides of links
 * to clusters, vmknic portgroups and virtual wire backings. The named queries fetch one context by
 * switchId, list all contexts ordered by switchId, or list distinct switch ids.
 * getDefaultVmknicCount combines the teaming policy with the uplink ports' active flags. Equality
 * and hashing rest on switchId.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Entity
@Table(name = "vdn_vds_context", uniqueConstraints = { @UniqueConstraint(columnNames = { "switchId" }) })
@NamedQueries({ @NamedQuery(name = "findVdsContextById", query = "select vds from VdsContext vds where vds.switchId= ?1"),
                @NamedQuery(name = "getAllVdsContexts", query = "select switches from VdsContext switches order by switches.switchId"),
                @NamedQuery(name = "getAllVxlanPreparedSwitcheIds", query = "select distinct switches.switchId from VdsContext switches") 
         })
public class VdsContext
{
   /**
    * Unique identifier for a vdsContext entity.
    */
   @Id
   @GeneratedValue
   @Column(insertable = true, updatable = false, nullable = false)
   private long id;
   
   // Inverse side of VdnCluster.vdsContexts. The field is final and set to the shared immutable
   // empty set, so this class offers no way to add clusters to it.
   @ManyToMany(mappedBy = "vdsContexts")
   private final Set<VdnCluster> vdnClusters = Collections.emptySet();
   
   private String switchId;
   
   private int mtu;
   
   private boolean promiscuousMode;
   
   private VdsTeamingPolicy teamingPolicy;
   
   // All operations on this context cascade to its uplink ports, and a port dropped from the list
   // is deleted through orphanRemoval. The ports load eagerly with the context. There is no
   // initializer, so the list is null until set.
   @OneToMany(orphanRemoval = true, mappedBy = "vdsContext", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
   private List<VdsTeamingUplinkPort> failoverUplinkPorts;
   
   // Starts as a mutable HashSet, so addVmknicPortgroup works on a fresh instance. It is the
   // inverse side, so the database link comes from each portgroup's own vdsContext.
   @OneToMany(mappedBy = "vdsContext")
   private Set<VdnVmknicPortgroup> vmknicPortgroups = new HashSet<VdnVmknicPortgroup>();
   
   // Inverse side of VirtualWireBacking's vdsContext. It starts as the immutable empty set and
   // holds entries only after setVwBackings replaces it.
   @OneToMany(mappedBy = "vdsContext")
   private Set<VirtualWireBacking> vwBackings = Collections.emptySet();
   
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
    * @return the mtu
    */
   public int getMtu()
   {
      return mtu;
   }

   /**
    * @param mtu the mtu to set
    */
   public void setMtu(int mtu)
   {
      this.mtu = mtu;
   }

   /**
    * @return the teamingPolicy
    */
   public VdsTeamingPolicy getTeamingPolicy()
   {
      return teamingPolicy;
   }

   /**
    * @param teamingPolicy the teamingPolicy to set
    */
   public void setTeamingPolicy(VdsTeamingPolicy teamingPolicy)
   {
      this.teamingPolicy = teamingPolicy;
   }

   /**
    * @return the failoverUplinkPorts
    */
   public List<VdsTeamingUplinkPort> getFailoverUplinkPorts()
   {
      return failoverUplinkPorts;
   }

   /**
    * @param failoverUplinkPorts the failoverUplinkPorts to set
    */
   public void setFailoverUplinkPorts(
         List<VdsTeamingUplinkPort> failoverUplinkPorts)
   {
      this.failoverUplinkPorts = failoverUplinkPorts;
   }

   /**
    * @return the switchId
    */
   public String getSwitchId()
   {
      return switchId;
   }

   /**
    * @param switchId the switchId to set
    */
   public void setSwitchId(String switchId)
   {
      this.switchId = switchId;
   }

   /**
    * @param vwBackings the vwBackings to set
    */
   public void setVwBackings(Set<VirtualWireBacking> vwBackings)
   {
      this.vwBackings = vwBackings;
   }

   /**
    * @return the vwBackings
    */
   public Set<VirtualWireBacking> getVwBackings()
   {
      return vwBackings;
   }

   /**
    * @return the vdnClusters
    */
   public Set<VdnCluster> getVdnClusters()
   {
      return Utils.fetchSet(vdnClusters);
   }

   /**
    * @return the vmknicPortgroups
    */
   public Set<VdnVmknicPortgroup> getVmknicPortgroups()
   {
      return Utils.fetchSet(vmknicPortgroups);
   }

   /** 
    * Adds vdnVmknicPortgroup to the set.
    */
   public void addVmknicPortgroup(VdnVmknicPortgroup vmknicPortgroup)
   {
      // The portgroup's own vdsContext is left untouched here, so the owning side has to be set
      // separately for the link to be stored.
      this.vmknicPortgroups.add(vmknicPortgroup);
   }

   /**
    * @param vmknicPortgroups the set of vmknicPortgroup to set
    */
   public void setVmknicPortgroups(Set<VdnVmknicPortgroup> vmknicPortgroups)
   {
      this.vmknicPortgroups = vmknicPortgroups;
   }

   /**
    * @return the promiscuousMode
    */
   public boolean isPromiscuousMode()
   {
      return promiscuousMode;
   }

   /**
    * @param promiscuousMode the promiscuousMode to set
    */
   public void setPromiscuousMode(boolean promiscuousMode)
   {
      this.promiscuousMode = promiscuousMode;
   }

   @Override
   public String toString()
   {
      // A context with no switch id prints as "switchId:null".
      return new StringBuilder("switchId:").append(switchId).toString();
   }

   @Override
   public int hashCode()
   {
      // Hashes switchId alone, with seeds 11 and 37. Equal contexts always share a switchId, so
      // equal objects always hash alike.
      return new HashCodeBuilder(11, 37).
            append(switchId).
            toHashCode();
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // An exact class check, so an instance of a subclass never equals a plain VdsContext.
      if (getClass() != obj.getClass())
         return false;
      VdsContext other = (VdsContext) obj;
      // With a null switchId, two contexts are equal when the other's switchId is also null,
      // whatever their MTU. With a switchId set, MTU must match too: the same switchId with mtu
      // 1600 versus 9000 gives false.
      if (switchId == null)
      {
         if (other.switchId != null)
            return false;
      }
      else if (!switchId.equals(other.switchId) || mtu != other.mtu)
         return false;
      return true;
   }

   /**
    * Returns the default value of vmknic container for the given switch. Returns -1 when teamingPolicy is null.
    */
   public int getDefaultVmknicCount()
   {
      if (teamingPolicy == null)
         return -1;

      int activePorts = 0;
      // Only the three load-balancing policies count active uplinks. Any other policy, or a null
      // or empty port list, skips the loop and leaves activePorts at 0.
      if (VdsTeamingPolicy.isMultiVmknicSupported(this.teamingPolicy) && failoverUplinkPorts != null
            && !failoverUplinkPorts.isEmpty())
      {
         for (VdsTeamingUplinkPort teamingPort : failoverUplinkPorts)
         {
            if (teamingPort.isActivePort())
            {
               activePorts++;
            }
         }

      }
      // Zero active ports falls back to 1, so any non-null policy yields at least 1. For example,
      // LOADBALANCE_SRCID with two of three ports active gives 2, while FAILOVER_ORDER gives 1.
      return (activePorts > 0 ? activePorts : 1);
   }

}
