/*
 * Serves as the shared base for the clone-failure and cloned event classes below that extend it.
 * It adds no fields to VmEventImpl, and its full constructor only forwards the fourteen event
 * values to it. toString prints those values in the same indented layout the sibling event classes
 * use, under its own type header, with template as the final entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmCloneEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Base class for Clone events
 */
public class VmCloneEventImpl extends VmEventImpl
      implements VmCloneEvent
{

   /**
    * Serialization version, held at 1; if instances are serialized, changing it stops earlier
    * streams from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * No state of its own to set up; all defaults come from the superclass constructor.
    */
   public VmCloneEventImpl()
   {
      super();
   }

   /**
    * Forwards every argument unchanged and in the same order. A mismatch in order with VmEventImpl
    * would store values in the wrong fields without a compile error wherever two adjacent
    * parameters share a type.
    */
   public VmCloneEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString()
   {
      // 640 is a starting capacity only. It is smaller than in the subclasses because this version
      // prints fewer entries.
      StringBuilder objString = new StringBuilder(640);
      // Both subclasses here override toString completely rather than appending to this output, so
      // changes to this layout do not reach them.
      objString.append("(vim.event.VmCloneEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      // Null prints as null. Otherwise each array element sits on its own six-space-indented line,
      // with commas only between elements; an empty array yields "[" then "   ]".
      objString.append("   "); objString.append("dynamicProperty = "); if(getDynamicProperty() == null) {objString.append("null");} else
      {objString.append("(vmodl.DynamicProperty) [\n");for(int i = 0; i < getDynamicProperty().length; i++){objString.append("      ");objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if(i < getDynamicProperty().length - 1){objString.append(",");}objString.append("\n");}objString.append("   ");objString.append("]");}objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      // Appended as an Object, so the text is the Calendar's own toString, or null.
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      // Reference fields are null-checked first, then formatted through StringUtil.indent with
      // false.
      objString.append("   "); objString.append("datacenter = "); if(getDatacenter() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDatacenter(), false));}objString.append(",\n");
      objString.append("   "); objString.append("computeResource = "); if(getComputeResource() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getComputeResource(), false));}objString.append(",\n");
      objString.append("   "); objString.append("host = "); if(getHost() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getHost(), false));}objString.append(",\n");
      objString.append("   "); objString.append("vm = "); if(getVm() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getVm(), false));}objString.append(",\n");
      objString.append("   "); objString.append("ds = "); if(getDs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("net = "); if(getNet() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getNet(), false));}objString.append(",\n");
      objString.append("   "); objString.append("dvs = "); if(getDvs() == null) {objString.append("null");} else {objString.append(StringUtil.indent("" + getDvs(), false));}objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      objString.append("   "); objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      // template is the final entry here, so it ends with a bare newline instead of ",\n".
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
