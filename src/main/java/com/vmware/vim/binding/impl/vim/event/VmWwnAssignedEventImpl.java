/*
 * Holds an event that extends VmEventImpl with two arrays of long values, nodeWwns and portWwns,
 * and prints the whole event as indented, multi-line text. Values arrive in one of two ways. The
 * full constructor passes the shared event fields to the superclass and keeps the two arrays. The
 * no-argument constructor leaves them to be filled later through the setters. toString reads every
 * field back through its getter, so the text always matches whatever was last stored.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmWwnAssignedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class VmWwnAssignedEventImpl
   extends VmEventImpl
   implements VmWwnAssignedEvent {
   /**
    * Fixes the serialization version ID; if instances are serialized, changing this value stops
    * earlier serialized forms from being read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as given, with no copy and no null check; a null here is returned as null by
    * the getter and printed as the word null by toString.
    */
   private long[] nodeWwns;
   private long[] portWwns;

   /**
    * Leaves both arrays null until setNodeWwns or setPortWwns is called.
    */
   public
   VmWwnAssignedEventImpl() {

   }

   public
   VmWwnAssignedEventImpl(int key,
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
                          long[] nodeWwns,
                          long[] portWwns) {
      // The fourteen inherited values go to the superclass by position. Several share a type: key
      // and chainId are int, and userName, fullFormattedMessage and changeTag are String.
      // Reordering them would still compile but put values in the wrong fields.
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
      // Keeps the caller's array references, so later writes into those arrays by the caller also
      // change this event and its printed text.
      this.nodeWwns = nodeWwns;
      this.portWwns = portWwns;
   }

   @Override
   public
   long[] getNodeWwns() {
      // Returns the stored reference itself, so writing into the returned array changes this
      // event's state.
      return this.nodeWwns;
   }

   @Override
   public
   void setNodeWwns(long[] nodeWwns) {
      this.nodeWwns = nodeWwns;
   }

   @Override
   public
   long[] getPortWwns() {
      return this.portWwns;
   }

   @Override
   public
   void setPortWwns(long[] portWwns) {
      this.portWwns = portWwns;
   }

   @Override
   public
   String toString() {
      // 720 is only the starting capacity; the builder grows when the text is longer, so this
      // number affects reallocation, not output.
      StringBuilder objString = new StringBuilder(720);
      // The text opens with the type name in parentheses, then puts one field per line, indented
      // three spaces, with inherited fields first and this class's two arrays last.
      objString.append("(vim.event.VmWwnAssignedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the opening bracket line and then the
      // closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, indented six spaces. The comma is added only while i
         // is below length - 1, so with two elements, index 0 gets a comma and index 1 does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns each element into text, so a null element
            // becomes the text null before StringUtil.indent receives it with the flag true.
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
      // A single nested argument prints as null when absent. Otherwise its own toString text goes
      // to StringUtil.indent with the flag false, whereas array elements above use true.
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
      objString.append("nodeWwns = ");
      if (this.getNodeWwns() == null) {
         objString.append("null");
      } else {
         // Worked case: nodeWwns {5, 7} gives "(LONG) [", then "      5," and "      7" on
         // separate lines, then "   ]". append(long) writes signed decimal, so a value with the
         // top bit set prints as negative.
         objString.append("(LONG) [\n");
         for (int i = 0; i < this.getNodeWwns().length; i++) {
            objString.append("      ");
            objString.append(this.getNodeWwns()[i]);
            if (i < this.getNodeWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // This comma is written even when portWwns is null, because portWwns still follows on the
      // next line.
      objString.append(",\n");
      objString.append("   ");
      objString.append("portWwns = ");
      if (this.getPortWwns() == null) {
         objString.append("null");
      } else {
         objString.append("(LONG) [\n");
         for (int i = 0; i < this.getPortWwns().length; i++) {
            objString.append("      ");
            objString.append(this.getPortWwns()[i]);
            if (i < this.getPortWwns().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // portWwns is the last field, so no comma follows it, and the closing brace goes on its own
      // line.
      objString.append("\n}");
      return objString.toString();
   }
}
