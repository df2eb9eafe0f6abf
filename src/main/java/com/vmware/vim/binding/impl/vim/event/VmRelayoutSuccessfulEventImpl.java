/*
 * Holds a virtual machine event that adds no state of its own to VmEventImpl: both constructors
 * pass everything to the parent, and the only behaviour defined here is a multi-line text dump.
 * toString reads each inherited property through its getter in a fixed order. The output therefore
 * shows whatever the parent holds at call time, including values changed through setters after
 * construction. The dynamic properties and the nested event arguments are passed through
 * StringUtil.indent before being appended under this object's three-space field indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import java.util.Calendar;

/** 
 * @see com.vmware.vim.binding.vim.event.VmRelayoutSuccessfulEvent
 **/
@SuppressWarnings("all")
public class VmRelayoutSuccessfulEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmRelayoutSuccessfulEvent {
   /**
    * Fixed at 1L; changing it makes previously serialized instances of this class fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves all state at whatever the parent's no-argument constructor sets, so values must be
    * supplied through setters before toString shows anything else.
    */
   public VmRelayoutSuccessfulEventImpl() {
   }
   
   /**
    * Forwards all fourteen values to the parent constructor in the same order. Nothing is checked
    * or stored here, so any null object argument is passed along and later prints as "null".
    */
   public VmRelayoutSuccessfulEventImpl(int key,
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
         boolean template) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   
   public java.lang.String toString() {
      // 640 is only an initial capacity; the builder grows if nested argument text is longer, so
      // this affects allocation, not output.
      StringBuilder objString = new StringBuilder(640);
      // The header names the event type. Each property then gets its own "name = value" line,
      // indented three spaces, with ",\n" between entries, and the block closes with a brace.
      objString.append("(vim.event.VmRelayoutSuccessfulEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array still prints the bracket pair:
      // "(vmodl.DynamicProperty) [\n   ]", because the loop runs zero times.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with "" turns a null element into "null" instead of throwing. Each
            // element is indented with the true flag, while the single arguments below use false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes only between elements: with three entries, indices 0 and 1 get one and
            // index 2 does not.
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
      // The Calendar is appended through its own toString rather than formatted as a date; null
      // prints "null".
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The same null-or-indent pattern repeats for each event argument. Null gives "null";
      // otherwise the argument's text goes through StringUtil.indent with the false flag.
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
      // Plain strings are appended as they are, so null prints "null", and embedded newlines are
      // not re-indented.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(isTemplate());
      // The last field ends with "\n}" instead of ",\n", so no trailing comma appears; a field
      // added after template must take over this terminator.
      objString.append("\n}");
      return objString.toString();
   }
   
}
