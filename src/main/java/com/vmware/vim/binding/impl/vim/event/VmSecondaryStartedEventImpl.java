/*
 * Serves as the concrete class behind the VmSecondaryStartedEvent interface and adds no fields of
 * its own. Both constructors hand everything to VmEventImpl, and the class only overrides
 * toString. toString reads each inherited property through its getter, always in the same order.
 * It writes them as an indented block headed by "(vim.event.VmSecondaryStartedEvent)", with nested
 * event arguments and dynamic properties rendered by their own toString and passed through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmSecondaryStartedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmSecondaryStartedEventImpl extends VmEventImpl implements VmSecondaryStartedEvent
{
   private static final long serialVersionUID = 1L;
   
   public VmSecondaryStartedEventImpl()
   {
   }
   
   /**
    * Passes all fourteen values to VmEventImpl in the same order. key and chainId are both int,
    * and userName, fullFormattedMessage and changeTag are all String, so swapping two of them
    * still compiles and only shows up as wrong data.
    */
   public VmSecondaryStartedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   
   public String toString()
   {
      // 640 is only the starting capacity; StringBuilder grows as needed, so a longer dump still
      // works and the number just saves early reallocations.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmSecondaryStartedEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array prints the
      // "(vmodl.DynamicProperty) [" header and the closing bracket with nothing between them, so
      // the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null element into the text null instead of throwing.
            // indent gets true for array elements here, while single nested fields below pass
            // false.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two elements, index 0 gets one and
            // index 1 does not, so the list never ends in a stray comma.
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
      // Each nested argument is null-checked first so that only present objects go through indent.
      // The same pattern repeats for computeResource, host, vm, ds, net and dvs.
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
      // template is the final field, so it ends with a bare newline instead of ",\n". Adding a
      // field after it means changing this separator, or the output gains a missing comma.
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
