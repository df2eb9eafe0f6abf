/*
 * Models a portgroup reconfiguration event, carrying the requested configuration spec and a
 * description of the changes on top of the common event data. The fifteen-argument constructor
 * sends the first thirteen values to DVPortgroupEventImpl and keeps the last two itself. Plain
 * getters and setters expose those two, storing and returning references as given. toString prints
 * the inherited values, then configSpec and configChanges, with each absent nested value shown as
 * null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DVPortgroupReconfiguredEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The two added fields can be set together through the constructor or separately through the
 * setters; neither step checks the other, so one may be null while the other is set.
 */
public class DVPortgroupReconfiguredEventImpl
   extends
      DVPortgroupEventImpl
   implements
      DVPortgroupReconfiguredEvent {
   /**
    * Serialization version id for this class; the two added fields are serialized with the rest of
    * the object, so their types must be serializable too.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Holds the caller's reference itself rather than a copy, so changes made to that spec object
    * later are visible through this event.
    */
   private DistributedVirtualPortgroup.ConfigSpec configSpec;
   /**
    * Like configSpec, may stay null: the default constructor never sets it, and toString then
    * prints null for it.
    */
   private ChangesInfoEventArgument configChanges;

   // Default constructor
   public DVPortgroupReconfiguredEventImpl() {
   }

   // Type specific constructor
   public DVPortgroupReconfiguredEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      DistributedVirtualPortgroup.ConfigSpec configSpec,
      ChangesInfoEventArgument configChanges)
   {
      // The inherited thirteen values go to the parent first, in order; the two added values are
      // assigned only after the parent has finished, and neither is passed upward.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);
      // Stores both arguments as given, without null checks, so passing null simply leaves the
      // field empty.
      this.configSpec = configSpec;
      this.configChanges = configChanges;
   }

   /**
    * Returns the stored reference, so a caller that modifies the result modifies the event's own
    * spec.
    */
   public DistributedVirtualPortgroup.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   /**
    * Replaces the reference without validation; null is accepted and makes toString print null for
    * this field.
    */
   public void setConfigSpec(DistributedVirtualPortgroup.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   /**
    * Returns the same shared reference that the constructor or setter stored.
    */
   public ChangesInfoEventArgument getConfigChanges() {
      return this.configChanges;
   }

   /**
    * No check that the change description matches configSpec; the two fields are kept
    * independently.
    */
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }

   /**
    * Returns formatted string representation for {@link DVPortgroupReconfiguredEvent}.
    *
    * @return the formatted string representation
    */
   public String toString() {
      // Starts larger than the parent's 600 to leave room for the two extra entries, but like the
      // parent's it is only an initial capacity.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.DVPortgroupReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).
            append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The comma goes after every element except the last; a two-element array gives one
         // comma, after element 0.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).
            append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).
            append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).
            append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
         getFullFormattedMessage()).
            append(",\n");
      // Unlike in the parent, changeTag ends with a comma here because configSpec and
      // configChanges follow it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).
            append(",\n");
      objString.append("   ").append("configSpec = ");
      // A null spec prints as null; otherwise its text passes through StringUtil.indent with
      // false, matching the other single nested values.
      if (getConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configChanges = ");
      // Same null-or-indent handling as configSpec.
      if (getConfigChanges() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getConfigChanges(), false));
      }
      // configChanges is now the final field, so a bare newline replaces the comma before the
      // closing brace; a field added after it must move that newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
