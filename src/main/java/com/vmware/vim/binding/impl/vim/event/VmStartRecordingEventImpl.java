/*
 * Serves as the concrete class behind the VmStartRecordingEvent interface and keeps no state of
 * its own. Its constructors defer entirely to VmEventImpl, and its only behavior is toString. That
 * method builds a multi-line, indented dump of every inherited property in a fixed order under the
 * "(vim.event.VmStartRecordingEvent)" header, delegating nested objects to their own toString
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmStartRecordingEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmStartRecordingEventImpl extends VmEventImpl implements VmStartRecordingEvent
{
   private static final long serialVersionUID = 1L;
   
   public VmStartRecordingEventImpl()
   {
   }
   
   /**
    * Forwards all fourteen values unchanged to VmEventImpl. Several neighbouring parameters share
    * a type (two ints, three Strings), so the argument order must match the superclass exactly or
    * values land in the wrong properties silently.
    */
   public VmStartRecordingEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   
   public String toString()
   {
      // 640 is just an initial buffer size; output longer than that makes the builder grow rather
      // than truncate.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmStartRecordingEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // Checking for null first keeps the loop below from dereferencing a missing array, and a
      // null array is printed as the word null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" makes a null element print as null; true is the indent flag
            // used for list items, false is used for single nested fields.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes after every element except the last: for three elements, indexes 0 and
            // 1 get commas and index 2 does not.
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
      // Each nested event argument is null-checked so absent ones print null and present ones are
      // indented; datacenter, computeResource, host, vm, ds, net and dvs all follow this rule.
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
      // The last field ends in "\n" rather than ",\n", so the closing brace follows without a
      // trailing comma; append a new field after it only by changing this separator.
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
