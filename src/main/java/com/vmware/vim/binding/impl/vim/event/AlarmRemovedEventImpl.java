/*
 * Extends the alarm event with one more argument, the entity involved, kept in a plain field with
 * a getter and setter. The full constructor hands the fourteen earlier values, alarm included, to
 * AlarmEventImpl and stores only entity. toString rebuilds the whole parent rendering line by line
 * instead of calling the parent's toString, then adds entity as the last field. The output
 * therefore matches the parent's field list only while this method is edited together with the
 * parent's.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmRemovedEvent;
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
 * This event records the removal of an alarm from an entity.
 */
public class AlarmRemovedEventImpl extends AlarmEventImpl implements
      AlarmRemovedEvent {

   /**
    * Left at 1L; changing it makes instances serialized with the old ID fail the deserialization
    * version check.
    */
   private static final long serialVersionUID = 1L;
   
   
   // ********************* vim.event.AlarmRemovedEvent ********************* //

   private ManagedEntityEventArgument entity;


   // No-arg Constructor
   public AlarmRemovedEventImpl() {
   }

   // Constructor with all properties of vim.event.AlarmRemovedEvent
   public AlarmRemovedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument entity) {
      // Passing alarm to the parent is what makes getAlarm return it, since this class has no
      // alarm field of its own.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host,
            vm, ds, net,
            dvs, fullFormattedMessage, changeTag, alarm);

      this.entity = entity;
   }

   @Override
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }
   
   /**
    * Stores the reference as given, with no null check and no copy.
    */
   @Override
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 680 lies between the parent's 640 and the 720 of the two-field subclass; it is a starting
      // capacity only, and the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.AlarmRemovedEvent) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas separate elements but never follow the last one, so with a single property
            // none is written.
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
      // createdTime goes through StringBuilder's object append, so null prints as null and
      // otherwise Calendar's toString text appears.
      objString.append("   ")
            .append("createdTime = ").append(getCreatedTime())
            .append(",\n");
      objString.append("   ").append("userName = ")
            .append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first, so a missing one prints the bare word
      // null; present ones go to indent with false, unlike the true used for dynamic property
      // elements.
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
      // Because entity follows, alarm ends with a comma here, unlike in AlarmEventImpl, where it
      // is last.
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      // entity is the last field, so the block closes with a newline and brace and has no trailing
      // comma.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
