/*
 * Records the removal of a resource pool as its own event type over ResourcePoolEventImpl and adds
 * no fields. The full constructor passes all fourteen values, including resourcePool, straight to
 * the superclass, and every value is read back later through inherited getters. toString lists the
 * same entries in the same order as the superclass, ending with resourcePool. Only the heading
 * line tells the two outputs apart.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolDestroyedEvent;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourcePoolDestroyedEventImpl extends ResourcePoolEventImpl implements
   ResourcePoolDestroyedEvent
{

   /**
    * Serialization version identifier; changing it stops earlier serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Construct the object with fields initialized to invalid values or
    * empty values.
    */
   public ResourcePoolDestroyedEventImpl() {
   }

   /**
    * Convenience ctor to set all fields.
    */
   public ResourcePoolDestroyedEventImpl(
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
      ResourcePoolEventArgument resourcePool)
   {
      // Argument order must match the superclass constructor exactly. key and chainId are both
      // int, and userName, fullFormattedMessage and changeTag are all String, so swapping values
      // within either group compiles and exchanges them silently.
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
         resourcePool);
   }

   /**
    * Utility method to format the field values of the object as string.
    */
   @Override
   public String toString() {
      // 640 matches the superclass's starting capacity because both print the same entries; the
      // builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ResourcePoolDestroyedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null prints as the bare word, while an empty array prints the bracketed header with
      // nothing between the brackets.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element's text comes from concatenation, so a null element prints as null. It
            // is indented with true, unlike the single nested values, which use false.
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
                  true));
            // Commas separate elements but never follow the last: for a single element, i = 0
            // equals length - 1, so no comma is written.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ").append(this.getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ").append(this.getChainId());
      objString.append(",\n");

      objString.append("   ");
      // StringBuilder.append writes the text of the Calendar's toString, or null when it is
      // absent.
      objString.append("createdTime = ").append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ").append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Every nested argument from here through resourcePool is null-checked and, when present,
      // printed through StringUtil.indent with false.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getComputeResource(),
               false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ").append(
         this.getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      // Ends with a comma because resourcePool still follows.
      objString.append("changeTag = ").append(this.getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourcePool = ");
      // resourcePool is read through the inherited getter and is the final entry in this output.
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getResourcePool(),
               false));
      }
      // Closes the block without a trailing comma, so the output ends with the brace right after
      // the last entry.
      objString.append("\n}");

      return objString.toString();
   }

}
