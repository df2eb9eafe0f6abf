/*
 * Holds the data of an alarm event for an alarm action that failed to run a script. It adds the
 * affected entity, the script text and the exception that explains the failure to the fields kept
 * by AlarmEventImpl. Values arrive either through the full constructor, which passes the shared
 * fields to the superclass before storing the three new ones, or through the no-argument
 * constructor plus setters. None of the accessors validate input, so nulls are stored and later
 * printed as null. toString emits the inherited fields first, then entity, script and reason, in
 * that order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmScriptFailedEvent;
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
 * The AlarmScriptFailedEvent data object type is the event
 * that is posted when an alarm action fails to run a script.
 * @see com.vmware.vim.binding.vim.event.AlarmScriptFailedEvent
 */
public class AlarmScriptFailedEventImpl extends AlarmEventImpl implements AlarmScriptFailedEvent {
   /**
    * Fixed serialization version, so serialized instances are not tied to a computed class hash.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves entity, script and reason null; callers fill them through the setters.
    */
   public AlarmScriptFailedEventImpl() {
      super();
   }

   /**
    * Takes the fourteen inherited fields, in the order the superclass constructor expects,
    * followed by entity, script and the failure reason.
    */
   public AlarmScriptFailedEventImpl(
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
         AlarmEventArgument alarm, 
         ManagedEntityEventArgument entity, 
         String script, 
         Exception reason
   ) {
      // Must be the first statement by Java rules, so the inherited state is in place before the
      // three local fields are assigned.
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
         changeTag, 
         alarm
      );
      this.entity=entity;
      this.script=script;
      // The exception object is kept by reference; it is not rethrown here, only carried as data.
      this.reason=reason;
   }

   /**
    * Entity argument of the failed script event; null until set.
    */
   private ManagedEntityEventArgument entity;

   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity=entity;
   }

   /**
    * Script text that failed to run; appended raw by toString.
    */
   private String script;

   public String getScript() {
      return this.script;
   }

   public void setScript(String script) {
      this.script=script;
   }

   /**
    * Failure cause carried as a data field; toString prints it through the exception's own text,
    * which names its class and message.
    */
   private Exception reason;

   public Exception getReason() {
      return this.reason;
   }

   /**
    * Accepts any exception, or null, without checks.
    */
   public void setReason(Exception reason) {
      this.reason=reason;
   }


   /**
    * Provides a string representation of this binding object.
    */
   public String toString() {
      // The starting capacity of 760 is larger than the completed variant's 720 because of the
      // extra reason field; it is only a hint and the builder grows as needed.
      final StringBuilder objString=new StringBuilder(760);
      objString.append("(vim.event.AlarmScriptFailedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty arrays print differently: null gives the word null, and an empty array
      // gives the header with the closing bracket on the next line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The length is read again on every pass, and a comma is added after each element except
         // the last, so two properties give one comma.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Array elements use the indent flag true, unlike the single nested objects below,
            // which pass false.
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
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
      // A null Calendar appends the word null; otherwise its own toString text appears.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects are each null-checked and, when present, converted by
      // concatenation and indented; the same pattern repeats for every object field through
      // reason.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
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
      objString.append("alarm = ");
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getAlarm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("script = ");
      objString.append(this.getScript());
      // Unlike the completed event, script is followed by a comma here because reason comes after
      // it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // The reason exception is null-checked like the nested arguments, so a missing cause prints
      // as null.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getReason(), false));
      }
      // Reason is the final field, so it ends with a bare newline and no trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
