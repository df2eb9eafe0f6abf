/*
 * Holds the data of an alarm event for an acknowledgement. It adds a source and an entity
 * reference to the fields inherited through AlarmEventImpl, which include the alarm itself. The
 * long constructor forwards fourteen values to the superclass, the thirteen common event fields
 * plus alarm, and keeps source and entity here; the no-arg constructor leaves everything to the
 * setters. toString prints every field through its getter in a fixed order: common event fields
 * first, then alarm, source and entity. Each nested argument is either indented through
 * StringUtil.indent or shown as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmAcknowledgedEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class AlarmAcknowledgedEventImpl extends AlarmEventImpl
      implements AlarmAcknowledgedEvent {

   /**
    * Fixed at 1 for Java serialization's version check rather than computed from the class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * source and entity share a type, so only the field name tells them apart; either may be null,
    * and toString then prints null.
    */
   private ManagedEntityEventArgument source;
   private ManagedEntityEventArgument entity;

   /**
    * Leaves source and entity null; inherited fields get whatever the superclass no-arg
    * constructor gives them.
    */
   public AlarmAcknowledgedEventImpl() {
   }

   public AlarmAcknowledgedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag,
         AlarmEventArgument alarm, ManagedEntityEventArgument source,
         ManagedEntityEventArgument entity) {
      // alarm, the fourteenth argument, belongs to AlarmEventImpl and goes up with the common
      // fields. source and entity follow it; their types match, so swapping them at a call site
      // compiles but stores each under the other's name.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm);
      this.source = source;
      this.entity = entity;
   }

   @Override
public ManagedEntityEventArgument getSource() {
      return this.source;
   }

   @Override
public void setSource(ManagedEntityEventArgument source) {
      this.source = source;
   }

   @Override
public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   @Override
public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 720 is only the initial capacity; the builder grows for longer text, so the value never
      // changes the output.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.AlarmAcknowledgedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType")
            .append(" = ")
            .append(this.getDynamicType())
            .append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      // A null array prints as null; an empty one prints the header followed directly by the
      // indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on a new line with six spaces of indent; the element's text comes
         // from concatenation, so a null element becomes the text null.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            // Skipping the comma on the last index keeps the list free of a trailing separator:
            // with two elements, only index 0 gets one.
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
      objString.append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ");
      objString.append("chainId")
            .append(" = ")
            .append(this.getChainId())
            .append(",\n");
      objString.append("   ");
      objString.append("createdTime")
            .append(" = ")
            .append(this.getCreatedTime())
            .append(",\n");
      objString.append("   ");
      objString.append("userName")
            .append(" = ")
            .append(this.getUserName())
            .append(",\n");
      objString.append("   ");
      objString.append("datacenter")
            .append(" = ");
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource")
            .append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(),
               false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage")
            .append(" = ")
            .append(this.getFullFormattedMessage())
            .append(",\n");
      objString.append("   ");
      objString.append("changeTag")
            .append(" = ")
            .append(this.getChangeTag())
            .append(",\n");
      objString.append("   ");
      objString.append("alarm").append(" = ");
      // alarm comes from the superclass but is printed here, between changeTag and source, with
      // the same null check as the other nested values.
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      // source and entity are each null-checked before indenting, like the inherited nested
      // fields.
      objString.append("source").append(" = ");
      if (this.getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity").append(" = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), false));
      }
      // entity is the last field, so it takes a bare newline rather than ",\n"; a field added
      // after it needs entity to switch to a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
