/*
 * Holds the data of an alarm event for an alarm action that has run a script. It adds the affected
 * entity and the script text to the fields that the AlarmEventImpl superclass keeps. An instance
 * is filled in one of two ways: the full constructor hands the inherited fields up and stores the
 * two new ones, or the no-argument constructor is followed by the setters. Getters and setters
 * read and write the private fields with no checks, so any value, null included, is kept as given.
 * toString walks every inherited and local field in a fixed order and builds an indented,
 * multi-line text.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmScriptCompleteEvent;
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
 * The AlarmScriptCompleteEvent data object type is the event
 * that is posted when an alarm action runs a script.
 * @see com.vmware.vim.binding.vim.event.AlarmScriptCompleteEvent
 */
public class AlarmScriptCompleteEventImpl extends AlarmEventImpl implements AlarmScriptCompleteEvent {
   /**
    * Fixed serialization version, so the Java serialization check does not depend on a computed
    * class hash.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an empty event; entity and script stay null until their setters are called.
    */
   public AlarmScriptCompleteEventImpl() {
      super();
   }

   /**
    * Builds a fully populated event: the first fourteen arguments go to the superclass in this
    * exact order, and only entity and script are stored here.
    */
   public AlarmScriptCompleteEventImpl(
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
         String script
   ) {
      // Java requires the superclass call to come first, so the inherited fields are set before
      // entity and script are assigned below.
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
      // Plain reference assignment: the caller's objects are shared, not copied.
      this.entity=entity;
      this.script=script;
   }

   /**
    * Entity argument of the event; null until set, and toString then prints the word null for it.
    */
   private ManagedEntityEventArgument entity;

   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   /**
    * Stores the reference as given, with no null check.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity=entity;
   }

   /**
    * Script text of the event; toString appends it directly, so a null value shows as null.
    */
   private String script;

   public String getScript() {
      return this.script;
   }

   public void setScript(String script) {
      this.script=script;
   }


   /**
    * Provides a string representation of this binding object.
    */
   public String toString() {
      // The capacity of 720 is only a sizing hint; the builder grows when the text runs longer,
      // for example with many dynamic properties.
      final StringBuilder objString=new StringBuilder(720);
      objString.append("(vim.event.AlarmScriptCompleteEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // The dynamic type is appended as is, with no null check; a null value prints as null.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints the header line followed straight
      // away by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last: with three properties, items 0 and 1 get a
         // comma and item 2 gets only the newline.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text by concatenation and indented with the flag true,
            // whereas the single nested fields below pass false.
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
      // The Calendar is appended through its own toString; a null value appends null instead of
      // throwing.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument from datacenter through dvs, plus alarm and entity, is null-checked
      // first and, when present, is converted by concatenation and indented before being appended.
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
      // Script is the last field, so it is followed by a bare newline and not a comma.
      objString.append(this.getScript());
      // To add a field after script, this newline must become a comma and newline, or the output
      // loses its separator.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
