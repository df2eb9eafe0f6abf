/*
 * Holds the network bandwidth settings of a resource allocation. It keeps the reservation, limit
 * and share values handled by ResourceAllocationInfoImpl, and adds a switch reference, a port, and
 * inbound and outbound traffic-shaping policies. An instance is filled in one of two ways: the
 * full constructor, which passes the first five values to the superclass, or the no-argument
 * constructor followed by the setters. toString reads every value back through the getters and
 * lays them out as an indented, multi-line block.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.NetworkBandwidthAllocationInfo;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkBandwidthAllocationInfoImpl
         extends ResourceAllocationInfoImpl
         implements NetworkBandwidthAllocationInfo {
   /**
    * A fixed serialization id lets previously serialized instances be read back while the field
    * layout stays compatible; changing it makes Java deserialization reject them.
    */
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference distributedVirtualSwitch;
   private DistributedVirtualPort distributedVirtualPort;
   private NetworkPolicy.TrafficShapingPolicy inShapingPolicy;
   private NetworkPolicy.TrafficShapingPolicy outShapingPolicy;

   /**
    * Leaves the four fields declared here as null until the setters assign them.
    */
   public NetworkBandwidthAllocationInfoImpl() {

   }

   public NetworkBandwidthAllocationInfoImpl(
                 Long reservation,
                 Boolean expandableReservation,
                 Long limit,
                 SharesInfo shares,
                 Long overheadLimit,
                 ManagedObjectReference distributedVirtualSwitch,
                 DistributedVirtualPort distributedVirtualPort,
                 NetworkPolicy.TrafficShapingPolicy inShapingPolicy,
                 NetworkPolicy.TrafficShapingPolicy outShapingPolicy) {
         // Java requires the super call first; it stores the inherited allocation values before
         // this class's own four fields are assigned.
         super(reservation,
         expandableReservation,
         limit,
         shares,
         overheadLimit);
      this.distributedVirtualSwitch = distributedVirtualSwitch;
      this.distributedVirtualPort = distributedVirtualPort;
      this.inShapingPolicy = inShapingPolicy;
      this.outShapingPolicy = outShapingPolicy;
   }

   public ManagedObjectReference getDistributedVirtualSwitch() {
      return this.distributedVirtualSwitch;
   }

   /**
    * Stores the reference as given, with no null check; a null here is printed as the word null by
    * toString.
    */
   public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch  = distributedVirtualSwitch;
   }

   public DistributedVirtualPort getDistributedVirtualPort() {
      return this.distributedVirtualPort;
   }

   public void setDistributedVirtualPort(DistributedVirtualPort distributedVirtualPort) {
      this.distributedVirtualPort  = distributedVirtualPort;
   }

   public NetworkPolicy.TrafficShapingPolicy getInShapingPolicy() {
      return this.inShapingPolicy;
   }

   public void setInShapingPolicy(NetworkPolicy.TrafficShapingPolicy inShapingPolicy) {
      this.inShapingPolicy  = inShapingPolicy;
   }

   public NetworkPolicy.TrafficShapingPolicy getOutShapingPolicy() {
      return this.outShapingPolicy;
   }

   public void setOutShapingPolicy(NetworkPolicy.TrafficShapingPolicy outShapingPolicy) {
      this.outShapingPolicy  = outShapingPolicy;
   }

   @Override
   public String toString() {
      // 440 is only the builder's starting capacity; longer text makes it grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.NetworkBandwidthAllocationInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array and an empty one print differently: null gives the word null, while an empty
      // array gives an opening bracket line followed directly by the closing bracket.
      if (null == this.getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            // Each element is turned into text by string concatenation, so a null element shows as
            // null; it is then passed through StringUtil.indent with true, unlike the nested
            // single values below, which use false.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three properties, indices 0 and
            // 1 get a comma and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reservation = ").append(this.getReservation()).append(",\n");
      objString.append("   ").append("expandableReservation = ").append(this.isExpandableReservation()).append(",\n");
      objString.append("   ").append("limit = ").append(this.getLimit()).append(",\n");
      objString.append("   ").append("shares = ");
      // A missing nested object is written as the literal null; only a present one goes through
      // StringUtil.indent.
      if (null == this.getShares()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getShares(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("overheadLimit = ").append(this.getOverheadLimit()).append(",\n");
      objString.append("   ").append("distributedVirtualSwitch = ");
      if (null == this.getDistributedVirtualSwitch()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDistributedVirtualSwitch(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("distributedVirtualPort = ");
      if (null == this.getDistributedVirtualPort()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDistributedVirtualPort(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("inShapingPolicy = ");
      if (null == this.getInShapingPolicy()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getInShapingPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("outShapingPolicy = ");
      if (null == this.getOutShapingPolicy()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getOutShapingPolicy(), false));
      }
      // outShapingPolicy is the last field, so it ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
