/*
 * Provides the event type for custom field events; it adds no fields of its own over EventImpl and
 * only passes constructor values through and renders them as text.
 * CustomFieldValueChangedEventImpl builds on it by calling this constructor and then storing its
 * own values. toString writes the inherited fields as an indented block, and
 * CustomFieldValueChangedEventImpl's toString repeats the same order and format before appending
 * its extra entries.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.CustomFieldEvent;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class CustomFieldEventImpl
   extends EventImpl
   implements CustomFieldEvent
{
   /**
    * Fixed serialization id. Changing it makes objects serialized with the earlier value
    * unreadable by this class.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public
   CustomFieldEventImpl()
   {
   }

   /**
    * Parameterized constructor
    */
   public
   CustomFieldEventImpl(final int key, final int chainId,
                        final Calendar createdTime, final String userName,
                        final DatacenterEventArgument datacenter,
                        final ComputeResourceEventArgument computeResource,
                        final HostEventArgument host,
                        final VmEventArgument vm,
                        final DatastoreEventArgument ds,
                        final NetworkEventArgument net,
                        final DvsEventArgument dvs,
                        final String fullFormattedMessage,
                        final String changeTag)
   {
      // All thirteen values go straight to EventImpl and nothing is stored here, so every getter
      // used in toString reads inherited state.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
            vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   /**
    * Returns a string representing the vim.event.CustomFieldEvent.
    * object in human readable format.
    *
    * @return Object's string representation
    */
   @Override
   public String toString()
   {
      // 600 is a starting capacity smaller than the 800 used by CustomFieldValueChangedEventImpl,
      // which writes more entries. Longer text simply makes the builder grow.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.CustomFieldEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null. A non-null array, even an empty one, prints a list header
      // and a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
            StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma: for a single element, i = 0
            // equals length - 1, so no comma is written.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are written through StringUtil.indent only when present, with false as
      // the flag, in contrast to the true used for dynamic property elements.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(
         StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ");
      // changeTag is the final entry here, so it ends the block with a newline and closing brace
      // rather than a comma. A null tag appears as null.
      objString.append(getChangeTag()).append("\n}");
      return objString.toString();
   }
}
