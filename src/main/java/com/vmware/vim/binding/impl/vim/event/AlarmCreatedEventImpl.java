/*
 * Carries an alarm-created event. It keeps one ManagedEntityEventArgument, entity, on top of the
 * fourteen alarm-event values that are passed to AlarmEventImpl. The object is built either
 * through the full constructor or through the empty constructor followed by setEntity and the
 * inherited setters. toString then reads every getter in a fixed order and prints one field per
 * line inside braces, writing null wherever a value is absent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmCreatedEvent;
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
 * Its only own state is entity; all other printed values come from the superclass through its
 * getters.
 */
public class AlarmCreatedEventImpl extends AlarmEventImpl implements
      AlarmCreatedEvent {

   /**
    * Serialization checks this number when an instance is read back; a different value causes
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null unless the full constructor or setEntity sets it.
    */
   private ManagedEntityEventArgument entity;

   /**
    * Leaves entity null, so toString prints entity = null until setEntity is called.
    */
   public AlarmCreatedEventImpl() {
   }

   /**
    * Forwards the first fourteen arguments to the superclass in order and keeps only the last one,
    * with no null check on any of them.
    */
   public AlarmCreatedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs, String fullFormattedMessage,
         String changeTag, AlarmEventArgument alarm,
         ManagedEntityEventArgument entity) {

      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.entity = entity;

   }

   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   /**
    * Stores the given reference as is, null included, without copying it.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   @Override
   public String toString() {
      // 680 is only a starting capacity; the builder grows past it when the nested objects print
      // long text.
      StringBuilder objString = new StringBuilder(680);
      // The label is fixed text, not taken from getDynamicType.
      objString.append("(vim.event.AlarmCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty one still prints the header line and the closing
      // bracket.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation prints a null element as null rather than failing;
            // array elements use StringUtil.indent with true, and the single fields further down
            // use false.
            objString.append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            // The separator comes after every element except the last: for three elements, indexes
            // 0 and 1 get commas and index 2 gets none.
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
      // The Calendar is printed through its own toString, which lists its internal fields.
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked so that an absent one prints null; a present one is
      // indented through StringUtil.indent with false.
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
      // String fields need no null check, because appending a null String writes null.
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
      // entity is the last field, and the line after it ends without a comma.
      objString.append("   ").append("entity = ");
      if (getEntity() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getEntity(), false));
      // This bare newline closes the final entry. Any field added after entity needs a
      // comma-and-newline separator here instead.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
