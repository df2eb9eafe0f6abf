package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.AlarmStatusChangedEvent;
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
 * Alarm status change event.
 */
public class AlarmStatusChangedEventImpl extends AlarmEventImpl implements AlarmStatusChangedEvent {

   /**
    * Fixed serialization id. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Alarm-specific fields. Any of them may be null, because neither the constructor nor the
    * setters check them.
    */
   private ManagedEntityEventArgument source;
   private ManagedEntityEventArgument entity;
   private String from;
   private String to;

   /**
    * Constructor for AlarmStatusChangedEventImpl.
    */
   public AlarmStatusChangedEventImpl() {
      // Leaves source, entity, from and to null; inherited state is whatever the superclass no-arg
      // constructor sets.
      super();
   }

   /**
    * Constructor for AlarmStatusChangedEventImpl.
    * @param key identifier for this event.
    * @param chainId identifier of the chain this event belongs to.
    * @param createdTime Identifies time at which this event was created.
    * @param userName Name of the user that caused the event.
    * @param datacenter Datacenter to which this event is related to.
    * @param computeResource Compute Resource to which this entity is related
    *           to.
    * @param host host to which the event refers.
    * @param vm Virtual Machine to which this event refers.
    * @param ds Datastore to which this event refers.
    * @param net Network to which this event refers.
    * @param dvs Distributed Virtual Switch to which this event refers.
    * @param fullFormattedMessage Full formatted message of the event.
    * @param changeTag A slot for tagging this event.
    * @param alarm Alarm associated with this event.
    * @param source Entity generating this event.
    * @param entity Entity to which the alarm belongs.
    * @param from Old Status.
    * @param to New Current status.
    */
   public AlarmStatusChangedEventImpl(int key,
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
                                      ManagedEntityEventArgument source,
                                      ManagedEntityEventArgument entity,
                                      String from,
                                      String to) {
      // Java requires the superclass call first. The four fields below are then stored as the
      // given references, with no copy and no null check.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, alarm);
      this.source = source;
      this.entity = entity;
      this.from = from;
      this.to = to;
   }

   /**
    * Getter for property 'source'.
    *
    * @return Value for property 'source'.
    */
   public ManagedEntityEventArgument getSource() {
      return source;
   }

   /**
    * Setter for property 'source'.
    *
    * @param source Value to set for property 'source'.
    */
   public void setSource(ManagedEntityEventArgument source) {
      // Replaces the reference without validation. A null here prints as "null" in toString.
      this.source = source;
   }

   /**
    * Getter for property 'entity'.
    *
    * @return Value for property 'entity'.
    */
   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   /**
    * Setter for property 'entity'.
    *
    * @param entity Value to set for property 'entity'.
    */
   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   /**
    * Getter for property 'from'.
    *
    * @return Value for property 'from'.
    */
   public String getFrom() {
      return from;
   }

   /**
    * Setter for property 'from'.
    *
    * @param from Value to set for property 'from'.
    */
   public void setFrom(String from) {
      // from and to are plain strings. Nothing here checks that they differ or that they hold a
      // known status value.
      this.from = from;
   }

   /**
    * Getter for property 'to'.
    *
    * @return Value for property 'to'.
    */
   public String getTo() {
      return to;
   }

   /**
    * Setter for property 'to'.
    *
    * @param to Value to set for property 'to'.
    */
   public void setTo(String to) {
      this.to = to;
   }

   /**
    * toString for AlarmStatusChangedEventImpl.
    */
   public String toString() {
      // 800 is only the starting capacity. The builder grows if the text is longer, so this value
      // affects speed, not output.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.AlarmStatusChangedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the opening line and the closing bracket
      // with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            // Array elements pass true to indent; the single nested fields below pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element but the last, so three elements get two commas.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // Uses Calendar's own toString, which lists its internal fields rather than a formatted
      // date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Null is written directly, so indent only ever receives the text of an argument that is
      // present.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("alarm = ");
      if (getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getAlarm() + "", false));
      }
      objString.append(",\n");
      // The alarm-specific fields follow the inherited ones, in the same order as the constructor
      // parameters.
      objString.append("   ").append("source = ");
      if (getSource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getSource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getEntity() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("from = ").append(getFrom()).append(",\n");
      // The last field ends with a newline and no comma. Adding a field after it means changing
      // this line to end with ",\n".
      objString.append("   ").append("to = ").append(getTo()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
