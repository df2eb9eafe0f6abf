/*
 * Represents a virtual machine event that carries one extra value, configPath, on top of the state
 * held by VmEventImpl. The full constructor forwards the fourteen shared values to the parent and
 * then stores configPath locally. The getter and setter give plain read and replace access to that
 * path. toString prints the inherited properties in the same fixed order as the parent's getters
 * and appends configPath as the final entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/** 
 * @see com.vmware.vim.binding.vim.event.VmReloadFromPathEvent
 **/
@SuppressWarnings("all")
public class VmReloadFromPathEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmReloadFromPathEvent {
   /**
    * Fixed at 1L; a change would stop earlier serialized instances from deserializing into this
    * class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only state this class adds. It is held exactly as given, can be null, and has no format
    * checks.
    */
   private String configPath;
   
   /**
    * Leaves configPath null and the inherited values at the parent's defaults until setters fill
    * them in.
    */
   public VmReloadFromPathEventImpl() {
   }
   
   /**
    * configPath is the fifteenth, last parameter; the first fourteen go to the parent in the same
    * order.
    */
   public VmReloadFromPathEventImpl(int key,
         int chainId,
         Calendar createdTime,
         java.lang.String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         java.lang.String fullFormattedMessage,
         java.lang.String changeTag,
         boolean template,
         String configPath) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      // Assigned only after super returns, so the parent constructor never sees this value.
      this.configPath = configPath;
   }
   
   
   public String getConfigPath() {
      // Returns the stored reference; toString also reads the path through this getter.
      return this.configPath;
   }
   
   
   public void setConfigPath(String configPath) {
      // Replaces the path with no checks; a null prints as "null" in toString.
      this.configPath = configPath;
   }
   
   public java.lang.String toString() {
      // 680 is an initial capacity only; the builder grows past it when nested text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmReloadFromPathEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. An empty one prints the "(vmodl.DynamicProperty) [" opener and a
      // closing bracket, since the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // "" + element makes a null entry print "null". The true flag to StringUtil.indent
            // differs from the false used for the single arguments below.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separator rule: with three entries, indices 0 and 1 get commas and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar's own toString is used, so the text is not a formatted date.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument follows the same rule: null prints null, anything else passes through
      // StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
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
      // template is no longer the last entry here, so it takes ",\n" and configPath carries the
      // closing brace.
      objString.append(",\n");
      objString.append("   ");
      objString.append("configPath = ");
      // The path is appended as it is: null prints "null", and no quoting or escaping is applied.
      objString.append(getConfigPath());
      objString.append("\n}");
      return objString.toString();
   }
   
}
