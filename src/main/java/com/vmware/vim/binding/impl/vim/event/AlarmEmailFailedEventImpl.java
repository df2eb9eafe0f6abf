/*
 * Represents a failed alarm email event. It keeps a ManagedEntityEventArgument entity, a string
 * to, and an Exception reason alongside the fourteen alarm-event values handed to AlarmEventImpl.
 * Instances are filled either by the full constructor or by the empty constructor plus setters,
 * and nothing is checked or copied on the way in. toString walks the inherited getters and then
 * entity, to and reason in that order, one field per line inside braces. Each missing value prints
 * as null, and nested objects are indented through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailFailedEvent;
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

/**
 * Its own state is entity, to and reason; all other printed values come from superclass getters.
 */
public class AlarmEmailFailedEventImpl extends AlarmEventImpl
      implements AlarmEmailFailedEvent {

   /**
    * Serialization verifies this number when reading an instance; a different value fails with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All three local fields stay null until the full constructor or their setters assign them.
    */
   private ManagedEntityEventArgument entity;
   private String to;
   /**
    * Stored as an Exception object rather than text, so toString shows whatever the exception's
    * own toString yields.
    */
   private Exception reason;

   /**
    * Leaves entity, to and reason null; toString prints null for each until the setters are
    * called.
    */
   public AlarmEmailFailedEventImpl() {
   }

   /**
    * The first fourteen arguments are forwarded to the superclass in order, and the final three
    * are stored here without any null check.
    */
   public AlarmEmailFailedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs, String fullFormattedMessage,
         String changeTag, AlarmEventArgument alarm,
         ManagedEntityEventArgument entity, String to,
         Exception reason) {

      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);

      this.entity = entity;
      this.to = to;
      this.reason = reason;

   }

   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   /**
    * Stores the given reference directly, null included, with no copy.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getTo() {
      return to;
   }

   public void setTo(String to) {
      this.to = to;
   }

   public Exception getReason() {
      return reason;
   }

   /**
    * Keeps the exception as passed; nothing is thrown or logged here.
    */
   public void setReason(Exception reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 760 is only the initial capacity, and the builder grows if the output runs longer.
      StringBuilder objString = new StringBuilder(760);
      // The label is literal text and does not follow getDynamicType.
      objString.append("(vim.event.AlarmEmailFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null; an empty array still prints the header line and the closing
      // bracket.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string makes a null element print as null. Array
            // elements are indented with true, and the single nested fields below use false.
            objString.append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            // Commas separate elements but never follow the last: two elements give one comma,
            // after index 0.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(
            getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(
            getChainId()).append(",\n");
      // Calendar is appended through its own toString, which dumps its internal fields.
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Every nested argument is null-checked and printed as null when absent; otherwise its text
      // goes through StringUtil.indent with false.
      if (getDatacenter() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getDatacenter(), false));
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getComputeResource(), false));
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getHost(), false));
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getVm(), false));
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getDs(), false));
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getNet(), false));
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getDvs(), false));
      objString.append(",\n");
      // Strings are appended without a check, since StringBuilder prints a null String as null.
      objString.append("   ").append(
            "fullFormattedMessage = ").append(
            getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(
            getChangeTag()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getAlarm(), false));
      objString.append(",\n");
      // The three local fields follow all inherited ones, in constructor order.
      objString.append("   ").append("entity = ");
      if (getEntity() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getEntity(), false));
      objString.append(",\n");
      // to is followed by a comma, unlike the sibling events, because reason comes after it.
      objString.append("   ").append("to = ").append(getTo())
            .append(",\n");
      objString.append("   ").append("reason = ");
      // Throwable.toString gives the class name plus ": " and the message when one exists, so the
      // stack trace is never printed.
      if (getReason() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getReason(), false));
      // reason is the last entry and ends with a bare newline. A field added after it needs a
      // comma here.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
