/*
 * Adds one free-text message string to EventImpl, and ExtendedEventImpl builds on this class in
 * turn. The full constructor forwards the thirteen inherited values to EventImpl and then stores
 * the message, which the getter and setter access directly. toString lists the inherited
 * properties in the same order as the other event types and puts message last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.GeneralEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>A general event contains arbitrary strings describing the event.</p>
 * 
 */
public class GeneralEventImpl extends EventImpl implements GeneralEvent {

   /**
    * Fixed at 1 so that serialized instances stay compatible with builds declaring the same value;
    * subclasses such as ExtendedEventImpl declare their own.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * May be null, in which case toString prints it as null. ExtendedEventImpl's constructor routes
    * its message argument into this field.
    */
   private java.lang.String message;

   /**
    * Leaves message null and every inherited property as the EventImpl no-arg constructor sets it,
    * for filling through setters.
    */
   public GeneralEventImpl() {
   }

   /**
    * The first thirteen arguments go to EventImpl in declaration order, and only message is
    * assigned here. The many same-typed parameters mean a swapped argument compiles silently.
    */
   public GeneralEventImpl(int key, int chainId,
      java.util.Calendar createdTime, java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag,
      java.lang.String message) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.message = message;
   }

   /**
    * Get message property.
    */
   @Override
   public java.lang.String getMessage() {
      return message;
   }

   /**
    * Set message property.
    * 
    * @param message New value to be assigned.
    */
   @Override
   public void setMessage(java.lang.String message) {
      this.message = message;
   }

   @Override
   public String toString() {
      // 640 is 40 more than the event types with no added field start with, leaving room for the
      // message line; it is only a capacity hint.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.GeneralEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints null, and an empty one prints its header and closing
      // bracket lines with nothing between. Every element except the last is followed by a comma.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
          }
      // Placing the separator after the if gives both branches the same trailing comma and
      // newline.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument prints as null when absent; otherwise its own toString output is
      // indented with the false flag.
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
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag takes a comma here because message follows it; in subclasses that print more
      // properties, message takes one as well.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // message is the last property, so a bare newline precedes the closing brace; a field added
      // after it must move the comma.
      objString.append("   ").append("message = ").append(getMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
