/*
 * Extends the alarm event with two more arguments, an entity and a set of configuration changes,
 * each kept in a plain field with a getter and setter. The full constructor forwards the fourteen
 * earlier values upward and stores only these two. toString does not call the parent's toString;
 * it rebuilds the parent's rendering field by field and then appends entity and configChanges. A
 * field added to a parent class therefore appears in this output only if it is also added here by
 * hand.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmReconfiguredEvent;
import com.vmware.vim.binding.vim.event.ChangesInfoEventArgument;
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
 * This event records the reconfiguration of an alarm definition.
 */
public class AlarmReconfiguredEventImpl extends AlarmEventImpl
      implements AlarmReconfiguredEvent {

   /**
    * Kept at 1L; Java serialization rejects a stream whose recorded ID differs from this value.
    */
   private static final long serialVersionUID = 1L;
   
   
   // ********************* vim.event.AlarmReconfiguredEvent ********************* //

   private ManagedEntityEventArgument entity;
   /**
    * Both fields stay null after the no-arg constructor until a setter runs, and in that state
    * toString prints null for each.
    */
   private ChangesInfoEventArgument configChanges;


   // No-arg Constructor
   public AlarmReconfiguredEventImpl() {
   }

   // Constructor with all properties of vim.event.AlarmReconfiguredEvent
   public AlarmReconfiguredEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, AlarmEventArgument alarm, ManagedEntityEventArgument entity, ChangesInfoEventArgument configChanges) {
      // Fourteen values, ending with alarm, go to AlarmEventImpl in its parameter order; only
      // entity and configChanges are kept in this class.
      super(key, chainId, createdTime, userName,
            datacenter, computeResource, host,
            vm, ds, net,
            dvs, fullFormattedMessage, changeTag, alarm);

      this.entity = entity;
      this.configChanges = configChanges;
   }

   @Override
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }
   
   /**
    * Replaces the stored entity reference directly; null is accepted and is later printed as null.
    */
   @Override
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @Override
   public ChangesInfoEventArgument getConfigChanges() {
      return this.configChanges;
   }
   
   /**
    * Nothing links configChanges to entity; either one may be set without the other.
    */
   @Override
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      this.configChanges = configChanges;
   }

   @Override
   public String toString() {
      // 720 is only a starting capacity, larger than the parent's 640 because two more fields are
      // printed; the builder grows if needed.
      StringBuilder objString = new StringBuilder(720);
      // The type label differs from the parent's, so the printed text shows which subtype the
      // object is.
      objString.append("(vim.event.AlarmReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With two properties, the first is followed by a comma and the second is not; an
            // empty array prints an opening and a closing bracket with nothing between them.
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
      // createdTime prints through Calendar's toString, or as the word null when unset.
      objString.append("   ")
            .append("createdTime = ").append(getCreatedTime())
            .append(",\n");
      objString.append("   ").append("userName = ")
            .append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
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
      // alarm is no longer the last field, so it is followed by a comma instead of the closing
      // brace used in the parent's output.
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configChanges = ");
      if (getConfigChanges() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigChanges(), false));
      }
      // configChanges is the final field, so the block closes with a newline and brace.
      objString.append("\n").append("}");
      return objString.toString();
   }

}
