/*
 * Represents a completed alarm email event. Beyond the fourteen shared alarm-event values passed
 * up to AlarmEventImpl, it stores a ManagedEntityEventArgument named entity and a string named to.
 * Values enter through the full constructor or through the setters after the empty constructor,
 * and they are kept as given. toString prints every inherited getter first and the two local
 * fields last, one per line inside braces. Nested arguments are indented, and null values are
 * written as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEmailCompletedEvent;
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
 * Local state is only entity and to; the other printed values are read from the superclass through
 * getters.
 */
public class AlarmEmailCompletedEventImpl extends AlarmEventImpl
      implements AlarmEmailCompletedEvent {

   /**
    * Serialization compares this number on read, and a mismatch rejects the stream with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * entity and to remain null until the full constructor or a setter assigns them.
    */
   private ManagedEntityEventArgument entity;
   private String to;

   /**
    * Both local fields stay null, so toString shows null for each until the setters run.
    */
   public AlarmEmailCompletedEventImpl() {
   }

   /**
    * Passes the first fourteen arguments to the superclass in the same order, then stores entity
    * and to; nothing is checked for null.
    */
   public AlarmEmailCompletedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs, String fullFormattedMessage,
         String changeTag, AlarmEventArgument alarm,
         ManagedEntityEventArgument entity, String to) {

      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);

      this.entity = entity;
      this.to = to;

   }

   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   /**
    * Keeps the reference exactly as passed, null included, and makes no copy.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getTo() {
      return to;
   }

   /**
    * Any string, empty or null, is accepted and printed verbatim later.
    */
   public void setTo(String to) {
      this.to = to;
   }

   @Override
   public String toString() {
      // The 720 only sizes the initial buffer; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(720);
      // Splitting the label over two appends gives the same text as one literal; the label stays
      // fixed whatever getDynamicType returns.
      objString.append("(vim.event.AlarmEmailCompletedEvent) ")
            .append("{\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the header and the closing bracket
      // with no entries.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string makes a null element print as null. Elements are
            // indented with the true flag, unlike the single nested fields, which use false.
            objString.append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma: a single-element array prints no
            // comma at all.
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
      // Calendar is appended through its toString, giving its field dump rather than a readable
      // date.
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is null-checked and printed as null when absent; otherwise its text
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
      // Strings are appended without a check because StringBuilder writes a null String as null.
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
      // The local fields follow every inherited one, in constructor order.
      objString.append("   ").append("entity = ");
      if (getEntity() == null)
         objString.append("null");
      else
         objString.append(StringUtil.indent(""
               + getEntity(), false));
      objString.append(",\n");
      // to is the final entry and ends with a bare newline; a field added after it needs a comma
      // here.
      objString.append("   ").append("to = ").append(getTo())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
