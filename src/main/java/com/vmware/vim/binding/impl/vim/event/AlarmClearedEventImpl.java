/*
 * Holds the data of an alarm-cleared event. The fourteen values shared by alarm events are handed
 * to AlarmEventImpl, and this class keeps three more of its own: two ManagedEntityEventArgument
 * references, source and entity, and the string from. An instance is filled in one of two ways:
 * all at once through the long constructor, or step by step through the setters after the empty
 * constructor. Neither path checks or copies what it receives. toString reads the inherited
 * getters first and the three local ones last, one field per line between braces, and prints null
 * for any absent value.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AlarmClearedEvent;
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
 * Adds three fields to the inherited alarm-event state; every other value in toString is read back
 * through superclass getters.
 */
public class AlarmClearedEventImpl extends AlarmEventImpl implements
      AlarmClearedEvent{
   
   /**
    * Java serialization compares this value when reading an instance back; a mismatch makes
    * deserialization fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * source, entity and from start as null and are filled only by the full constructor or the
    * setters; toString prints null for any that stay unset.
    */
   private ManagedEntityEventArgument source;
   private ManagedEntityEventArgument entity;
   private String from;
   
   public AlarmClearedEventImpl(){
   }

   /**
    * The first fourteen arguments go to the superclass in the same order and the last three are
    * stored here. source and entity have the same type, so swapping them compiles without error,
    * and callers must keep the positions right.
    */
   public AlarmClearedEventImpl(int key, int chainId,
         Calendar createdTime, String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host, VmEventArgument vm,
         DatastoreEventArgument ds, NetworkEventArgument net,
         DvsEventArgument dvs, String fullFormattedMessage,
         String changeTag, AlarmEventArgument alarm,
         ManagedEntityEventArgument source,
         ManagedEntityEventArgument entity, String from){
      
      super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag, alarm);
      this.source = source;
      this.entity = entity;
      this.from = from;
      
   }

   public ManagedEntityEventArgument getSource() {
      return source;
   }

   /**
    * Stores the reference exactly as given, including null, with no copy made.
    */
   public void setSource(ManagedEntityEventArgument source) {
      this.source = source;
   }

   public ManagedEntityEventArgument getEntity() {
      return entity;
   }

   public void setEntity(ManagedEntityEventArgument entity) {
      this.entity = entity;
   }

   public String getFrom() {
      return from;
   }

   public void setFrom(String from) {
      this.from = from;
   }
   
  /**
   * Builds the text one field at a time. The 760 is only the starting capacity, and the builder
   * grows if the output turns out longer.
   */
  @Override
  public String toString(){
     StringBuilder objString = new StringBuilder(760);
     // The type label is a literal, so it does not follow whatever getDynamicType returns.
     objString.append("(vim.event.AlarmClearedEvent) {\n");
     objString.append("   ").append("dynamicType = ").append(
           getDynamicType()).append(",\n");
     objString.append("   ").append("dynamicProperty = ");
     // A null array prints as null, but an empty array prints the opening header and the closing
     // bracket with nothing between them.
     if (getDynamicProperty() == null)
        objString.append("null");
     else{
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i= 0; i < getDynamicProperty().length; i++){
           // Concatenating with the empty string turns a null element into the text null instead
           // of throwing. Each element passes through StringUtil.indent with true, while the
           // single nested fields below use false.
           objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
           // Commas go only between elements: with two elements, index 0 gets a comma and index 1,
           // the last, does not.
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
     // The Calendar is appended through its own toString, so the raw field dump appears, not a
     // formatted date.
     objString.append("   ").append("createdTime = ").append(
           getCreatedTime()).append(",\n");
     objString.append("   ").append("userName = ").append(
           getUserName()).append(",\n");
     objString.append("   ").append("datacenter = ");
     // Every nested argument follows this pattern: print null when absent, otherwise print its
     // text passed through StringUtil.indent with false.
     if (getDatacenter() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getDatacenter(), false));
     objString.append(",\n");
     objString.append("   ").append("computeResource = ");
     if (getComputeResource() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getComputeResource(), false));
     objString.append(",\n");
     objString.append("   ").append("host = ");
     if (getHost() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getHost(), false));
     objString.append(",\n");
     objString.append("   ").append("vm = ");
     if (getVm() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getVm(), false));
     objString.append(",\n");
     objString.append("   ").append("ds = ");
     if (getDs() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getDs(), false));
     objString.append(",\n");
     objString.append("   ").append("net = ");
     if (getNet() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getNet(), false));
     objString.append(",\n");
     objString.append("   ").append("dvs = ");
     if (getDvs() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getDvs(), false));
     objString.append(",\n");
     // Plain strings are appended directly, because StringBuilder writes a null String as the text
     // null, so no check is needed.
     objString.append("   ").append(
           "fullFormattedMessage = ").append(
           getFullFormattedMessage()).append(",\n");
     objString.append("   ").append("changeTag = ").append(
           getChangeTag()).append(",\n");
     objString.append("   ").append("alarm = ");
     if (getAlarm() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getAlarm(), false));
     objString.append(",\n");
     // The local fields come after all inherited ones, in the same order as the constructor
     // parameters.
     objString.append("   ").append("source = ");
     if (getSource() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getSource(), false));
     objString.append(",\n");
     objString.append("   ").append("entity = ");
     if (getEntity() == null)
        objString.append("null");
     else
        objString.append(StringUtil.indent("" + getEntity(), false));
     objString.append(",\n");
     // from is the last entry, so it ends with a bare newline instead of a comma. A field added
     // after it would need this separator turned into a comma.
     objString.append("   ").append("from = ").append(
           getFrom()).append("\n");
     objString.append("}");
     return objString.toString();
  }
}
