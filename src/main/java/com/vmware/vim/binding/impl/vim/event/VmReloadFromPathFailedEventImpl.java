/*
 * Represents a virtual machine event that adds a single string, configPath, to the state held in
 * VmEventImpl. The full constructor forwards the fourteen shared values to the parent before
 * storing configPath. A plain getter and setter expose that path. toString walks the inherited
 * getters in a fixed order, then prints configPath last, one indented "name = value" line per
 * property inside braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/** 
 * @see com.vmware.vim.binding.vim.event.VmReloadFromPathFailedEvent
 **/
@SuppressWarnings("all")
public class VmReloadFromPathFailedEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmReloadFromPathFailedEvent {
   /**
    * Serialization version fixed at 1L; changing it makes existing serialized instances
    * incompatible.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only field declared here. It is stored unvalidated and may be null; nothing in this class
    * enforces a path format.
    */
   private String configPath;
   
   /**
    * The no-argument form sets nothing: configPath stays null and parent values stay at their
    * defaults until setters run.
    */
   public VmReloadFromPathFailedEventImpl() {
   }
   
   /**
    * Takes the fourteen parent values followed by configPath. The parent values are forwarded
    * unchanged and in order, and nothing is checked.
    */
   public VmReloadFromPathFailedEventImpl(int key,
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
      // Stored after the parent constructor finishes, so that constructor cannot observe
      // configPath.
      this.configPath = configPath;
   }
   
   
   public String getConfigPath() {
      // Returns the reference as stored; toString reads through this method rather than the field.
      return this.configPath;
   }
   
   
   public void setConfigPath(String configPath) {
      // Overwrites the path without checks; setting null makes toString print "null" for it.
      this.configPath = configPath;
   }
   
   public java.lang.String toString() {
      // 680 only sets the starting capacity; longer output still works because the builder grows.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmReloadFromPathFailedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the bracket opener and "   ]", because
      // zero iterations append nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" lets a null element print as "null". These elements use indent
            // with true, while the event arguments use false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separator rule: only non-final elements get a trailing comma; one element yields
            // none.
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
      // The Calendar is appended through its toString, not as a formatted date.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Repeated pattern for each event argument: a null check prints null; otherwise the argument
      // text goes through StringUtil.indent with the false flag.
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
      // Because configPath follows, template ends with ",\n" rather than closing the block.
      objString.append(",\n");
      objString.append("   ");
      objString.append("configPath = ");
      // The path string is appended raw, with no quotes or escaping, and a null prints "null".
      objString.append(getConfigPath());
      // Closes the block with no trailing comma; a new last field must take over this terminator.
      objString.append("\n}");
      return objString.toString();
   }
   
}
