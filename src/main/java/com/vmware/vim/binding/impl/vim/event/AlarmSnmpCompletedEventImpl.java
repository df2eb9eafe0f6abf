/*
 * Holds the data of an alarm event for an alarm action that sent an SNMP trap. It adds only the
 * affected entity to the fields that AlarmEventImpl keeps. The full constructor hands fourteen
 * values to the superclass and stores the entity, while the no-argument constructor leaves the
 * entity null for setEntity to fill. toString lists each inherited field and then the entity in a
 * fixed, indented layout.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmSnmpCompletedEvent;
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
 * The AlarmSnmpCompletedEvent data object type is the event
 * that is posted when an alarm action sends an SNMP trap.
 * @see com.vmware.vim.binding.vim.event.AlarmSnmpCompletedEvent
 */
public class AlarmSnmpCompletedEventImpl extends AlarmEventImpl implements AlarmSnmpCompletedEvent {
   /**
    * Fixed serialization version, so Java serialization does not compute one from the class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an event whose entity is null until setEntity is called.
    */
   public AlarmSnmpCompletedEventImpl() {
      super();
   }

   /**
    * The argument order must match the superclass constructor: the first fourteen values are
    * passed up unchanged, and only the last one is kept here.
    */
   public AlarmSnmpCompletedEventImpl(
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
         ManagedEntityEventArgument entity
   ) {
      // The superclass call has to come first in a Java constructor, so the inherited fields are
      // set before the entity.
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
   }

   /**
    * Entity argument of the SNMP event; the only field this class adds, and null until set.
    */
   private ManagedEntityEventArgument entity;

   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }

   /**
    * Stores the reference as given, with no null check or copy.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity=entity;
   }


   /**
    * Provides a string representation of this binding object.
    */
   public String toString() {
      // The capacity of 680 is the smallest of these event types because only one field is added;
      // it is a starting size, not a limit.
      final StringBuilder objString=new StringBuilder(680);
      objString.append("(vim.event.AlarmSnmpCompletedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty one prints its header and the closing bracket with
      // no elements between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma separates the elements but does not follow the last one: a single property is
         // printed with no comma.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each array element is converted by concatenation and indented with the flag true;
            // single nested fields pass false.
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
      // A null Calendar gives the word null, with no exception.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      // String fields such as userName are appended without a null check; null prints as null.
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested argument objects are null-checked and, when present, converted and indented;
      // datacenter through dvs, alarm and entity all follow this pattern.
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
         // Entity is printed like the other nested arguments, through concatenation and
         // indentation.
         objString.append(StringUtil.indent(""+this.getEntity(), false));
      }
      // Entity closes the list, so it ends with a newline and not a comma; a field added later
      // must change this separator.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
