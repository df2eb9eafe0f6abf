/*
 * Represents a power-off event that extends VmPoweredOffEventImpl with one extra host argument,
 * isolatedHost, kept alongside the inherited VM event fields. The constructor sends the shared
 * values up the class chain and then stores isolatedHost, and the getter and setter read and
 * replace that field directly. toString replaces the parent's version so the block is tagged
 * vim.event.VmPowerOffOnIsolationEvent and lists isolatedHost after all inherited fields.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmPowerOffOnIsolationEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a virtual machine is powered off because its host
 * is isolated.
 * 
 */
public class VmPowerOffOnIsolationEventImpl extends VmPoweredOffEventImpl implements VmPowerOffOnIsolationEvent {
   /**
    * If instances are serialized, Java compares this value on reading, so changing it breaks
    * loading of streams written with the old value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Set only by the all-args constructor or setIsolatedHost; it stays null after the default
    * constructor, and toString then prints null for it.
    */
   private HostEventArgument isolatedHost;

   /**
    * Default constructor.
    */
   public VmPowerOffOnIsolationEventImpl() {
   }

   /**
    * Initializing constructor for all-args.
    */
   public VmPowerOffOnIsolationEventImpl(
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
         boolean template,
         HostEventArgument isolatedHost) {
      // Java requires the superclass call first, so the fourteen shared arguments reach
      // VmPoweredOffEventImpl, which passes them on to VmEventImpl, before isolatedHost is
      // assigned.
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
            template);
      this.isolatedHost = isolatedHost;
   }


   @Override
   public HostEventArgument getIsolatedHost() {
      // Returns the stored reference itself, so the caller and this event share the same argument
      // object.
      return this.isolatedHost;
   }

   @Override
   public void setIsolatedHost(HostEventArgument isolatedHost) {
      // Replaces the field without any check; passing null clears it.
      this.isolatedHost = isolatedHost;
   }

   /**
    * Prints the same fields as VmPoweredOffEventImpl.toString, in the same order, then
    * isolatedHost. The parent's output is rebuilt here rather than reused, so a field added to the
    * parent's text must also be added here to appear.
    */
   @Override
   public String toString() {
      // The starting capacity is 40 above the sibling event classes, which print one field fewer;
      // longer output still grows the builder automatically.
      StringBuilder objString = new StringBuilder(680);  // avoid resizing of StringBuilder
      objString.append("(vim.event.VmPowerOffOnIsolationEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty one still prints its header and closing bracket with
      // no elements between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The empty-string concatenation turns a null element into the text null, so no
            // per-element null check is needed.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // For an array of length 2, index 0 gets a trailing comma and index 1 does not.
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each object-valued argument is tested for null first so it prints as plain null; otherwise
      // its text goes through StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      // Unlike the parent's version, template is followed by a comma here because isolatedHost
      // comes after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("isolatedHost = ");
      // A null isolatedHost prints as null; otherwise its text is indented in the same way as the
      // other event arguments.
      if (getIsolatedHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIsolatedHost(), false));
      }
      // isolatedHost is the last field, so it is followed by a newline and closing brace rather
      // than a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
