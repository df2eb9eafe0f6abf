/*
 * Holds an event that extends VmEventImpl with an array of VmEventArgument, an array of
 * HostEventArgument and one long value named wwn, and prints everything as indented text. The two
 * arrays are reference fields that may be null. wwn is a primitive, so it always has a value and
 * reads 0 when never set. Data enters through the full constructor or through setters after the
 * no-argument constructor. toString walks the inherited fields, then the two arrays element by
 * element, then wwn.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnConflictEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmWwnConflictEventImpl
   extends VmEventImpl
   implements VmWwnConflictEvent {
   /**
    * Fixed serialization version ID; if instances are serialized, changing it stops previously
    * written forms from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Kept as the caller's array, with no copy; its length is not tied to conflictedHosts, and each
    * list is printed independently.
    */
   private VmEventArgument[] conflictedVms;
   private HostEventArgument[] conflictedHosts;
   /**
    * A primitive long, so unlike the arrays it cannot be null; toString always prints a number for
    * it.
    */
   private long wwn;

   /**
    * Leaves both arrays null and wwn at 0 until the setters run.
    */
   public
   VmWwnConflictEventImpl() {

   }

   public
   VmWwnConflictEventImpl(int key,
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
                          boolean template,
                          VmEventArgument[] conflictedVms,
                          HostEventArgument[] conflictedHosts,
                          long wwn) {
      // Inherited values are forwarded positionally. The int, String and argument-type parameters
      // that sit next to each other would still compile if swapped, but would land in the wrong
      // fields.
      super(key,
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
            changeTag,
            template);
      // Stores the array references directly, so the caller's later writes to these arrays show up
      // in this event.
      this.conflictedVms = conflictedVms;
      this.conflictedHosts = conflictedHosts;
      this.wwn = wwn;
   }

   @Override
   public
   VmEventArgument[] getConflictedVms() {
      // Returns the stored array, not a copy; replacing an element through it changes this event.
      return this.conflictedVms;
   }

   @Override
   public
   void setConflictedVms(VmEventArgument[] conflictedVms) {
      this.conflictedVms = conflictedVms;
   }

   @Override
   public
   HostEventArgument[] getConflictedHosts() {
      return this.conflictedHosts;
   }

   @Override
   public
   void setConflictedHosts(HostEventArgument[] conflictedHosts) {
      this.conflictedHosts = conflictedHosts;
   }

   @Override
   public
   long getWwn() {
      // Returns 0 for an object built with the no-argument constructor and never given a value
      // through setWwn.
      return this.wwn;
   }

   @Override
   public
   void setWwn(long wwn) {
      this.wwn = wwn;
   }

   @Override
   public
   String toString() {
      // 760 is only the builder's starting capacity; longer text makes it grow and does not change
      // the output.
      StringBuilder objString = new StringBuilder(760);
      // Output order is the type header, inherited fields, conflictedVms, conflictedHosts and
      // finally wwn.
      objString.append("(vim.event.VmWwnConflictEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("conflictedVms = ");
      // A null conflictedVms prints as null, while an empty one prints a header line and a closing
      // bracket with no entries.
      if (this.getConflictedVms() == null) {
         objString.append("null");
      } else {
         // Unlike the long arrays, this list header names the element type, and each element's own
         // toString text is nested.
         objString.append("(vim.event.VmEventArgument) [\n");
         for (int i = 0; i < this.getConflictedVms().length; i++) {
            objString.append("      ");
            // Each VmEventArgument is turned into text by concatenation, so a null element reads
            // as null, and the text goes to StringUtil.indent with the flag true.
            objString.append(StringUtil.indent("" + this.getConflictedVms()[i], true));
            if (i < this.getConflictedVms().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("conflictedHosts = ");
      if (this.getConflictedHosts() == null) {
         objString.append("null");
      } else {
         // Same layout as conflictedVms; with three hosts, indexes 0 and 1 get a comma and index 2
         // does not.
         objString.append("(vim.event.HostEventArgument) [\n");
         for (int i = 0; i < this.getConflictedHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getConflictedHosts()[i], true));
            if (i < this.getConflictedHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("wwn = ");
      // append(long) writes wwn in signed decimal, so a value with the top bit set shows as
      // negative.
      objString.append(this.getWwn());
      // wwn is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
