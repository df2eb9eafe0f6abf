/*
 * Serves as the concrete class behind the VmStartReplayingEvent interface and adds no fields.
 * Construction is passed straight to VmEventImpl, and toString is the only method declared here.
 * toString walks the inherited properties through their getters in a fixed order and emits an
 * indented block headed by "(vim.event.VmStartReplayingEvent)". Dynamic properties and nested
 * event arguments are formatted by their own toString and run through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartReplayingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmStartReplayingEventImpl extends VmEventImpl implements VmStartReplayingEvent
{
   private static final long serialVersionUID = 1L;
   
   public VmStartReplayingEventImpl()
   {
   }
   
   /**
    * All fourteen values go to VmEventImpl in order. Because key and chainId are both int and
    * three parameters are String, a misordered call compiles cleanly and only corrupts the stored
    * values.
    */
   public VmStartReplayingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   
   public String toString()
   {
      // The 640 only sets the starting capacity; a dump longer than that is handled by the builder
      // growing.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmStartReplayingEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // null and empty are printed differently: null gives the word null, an empty array gives the
      // header and closing bracket with no lines between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // "" + element turns a null entry into the text null rather than throwing; array items
            // use indent with true, nested single fields use false.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Writes a comma after each element but the last; with one element, none is written.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      // Every nested event argument gets this null check before indent is called, so a missing
      // datacenter, computeResource, host, vm, ds, net or dvs simply prints null.
      objString.append("   "); objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      objString.append("   "); objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      // template closes the field list, so it uses a bare newline and no comma precedes the
      // closing brace; any field added after it needs ",\n" here instead.
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
