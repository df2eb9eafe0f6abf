/*
 * Adds an alarm argument to the inherited event fields, exposes it by getter and setter, and
 * prints the whole event as nested text. The long constructor forwards the thirteen common event
 * values to EventImpl in their declared order and keeps only the alarm itself; the reconfigured
 * and removed alarm events below pass their alarm here the same way. toString reads every field
 * through its getter, so a subclass that overrides a getter changes what is printed.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEvent;
import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Superclass for alarm events. Establishes the alarm property.
 */
public class AlarmEventImpl extends EventImpl implements AlarmEvent {

   /**
    * Fixed at 1L, so Java serialization's version check accepts only streams written with the same
    * value; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   
   // ********************* vim.event.AlarmEvent ********************* //

   private AlarmEventArgument alarm;


   // No-arg Constructor
   public AlarmEventImpl() {
   }

   // Constructor with all properties of vim.event.AlarmEvent
   public AlarmEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, AlarmEventArgument alarm) {
      // Arguments are positional, so order matters; swapping datacenter with host will not compile
      // because the types differ, but swapping key with chainId, or userName with
      // fullFormattedMessage or changeTag, compiles and silently stores the wrong values.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host,
            vm, ds, net,
            dvs, fullFormattedMessage, changeTag);

      this.alarm = alarm;
   }

   @Override
   public AlarmEventArgument getAlarm() {
      return this.alarm;
   }
   
   /**
    * Stores the reference as given, with no null check or copy, so later changes to the argument
    * object show through getAlarm and toString.
    */
   @Override
   public void setAlarm(AlarmEventArgument alarm) {
      this.alarm = alarm;
   }

   @Override
   public String toString() {
      // 640 is only an initial capacity; a longer rendering just makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.AlarmEvent) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is converted by string concatenation, so a null entry prints as null
            // instead of throwing; indent gets true here, while the single nested values below get
            // false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ")
            .append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ")
            .append(getChainId()).append(",\n");
      // The Calendar is appended as its own toString text, and a null createdTime prints as null
      // through StringBuilder's object append.
      objString.append("   ")
            .append("createdTime = ").append(getCreatedTime())
            .append(",\n");
      objString.append("   ").append("userName = ")
            .append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Object-valued fields are checked for null first, so a missing one prints the bare word
      // null and indent runs only on real nested text.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ")
            .append("fullFormattedMessage = ")
            .append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ")
            .append(getChangeTag()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlarm(), false));
      }
      // alarm is the last field here, so it closes with a newline and brace instead of a comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
