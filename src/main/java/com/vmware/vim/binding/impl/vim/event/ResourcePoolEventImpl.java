/*
 * Serves as the base for resource pool events. It extends EventImpl with one resourcePool
 * argument, which ResourcePoolCreatedEventImpl and ResourcePoolDestroyedEventImpl inherit. The
 * full constructor forwards the thirteen common values to EventImpl and keeps resourcePool here,
 * while the getter and setter expose that one field. toString lists the inherited fields followed
 * by resourcePool. Both subclasses override it, repeat this order under their own heading, and one
 * of them appends parent afterwards.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEvent;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourcePoolEventImpl extends EventImpl implements ResourcePoolEvent {
   /**
    * Subclasses reach this field only through getResourcePool, which their toString methods call.
    * It stays null when the no-argument constructor is used and nothing sets it.
    */
   private ResourcePoolEventArgument resourcePool;

   /**
    * Serialization version identifier; a different value makes existing serialized instances fail
    * to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Construct the object with fields initialized to invalid values or
    * empty values.
    */
   public ResourcePoolEventImpl() {
   }

   /**
    * Convenience ctor to set all fields.
    */
   public ResourcePoolEventImpl(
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
      // Thirteen values go to EventImpl in its own parameter order. resourcePool is assigned only
      // after super returns, because Java requires the superclass call to come first.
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
         changeTag);
      this.resourcePool = resourcePool;
   }

   @Override
   public ResourcePoolEventArgument getResourcePool() {
      // Returns the held reference, not a copy, so the caller and this event share one argument
      // object.
      return this.resourcePool;
   }

   @Override
   public void setResourcePool(ResourcePoolEventArgument resourcePool) {
      // Accepts null without a check; toString then prints null for this entry.
      this.resourcePool = resourcePool;
   }

   /**
    * Utility method to format the field values of the object as string.
    */
   @Override
   public String toString() {
      // 640 is only a starting capacity, shared with ResourcePoolDestroyedEventImpl because the
      // two print the same entries; the builder grows when needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ResourcePoolEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints the bracketed header followed at once
      // by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element becomes text through concatenation, which yields null for a null
            // element, and is indented with true instead of the false used for single values.
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
                  true));
            // With two elements, only i = 0 gets a comma; i = 1 equals length - 1 and is followed
            // by the newline alone.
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
      // append writes the Calendar's own toString, or null when no time is set.
      objString.append("createdTime = ").append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ").append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // The nested arguments all share this shape: null prints as null, otherwise the argument's
      // text goes through StringUtil.indent with false.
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
      objString.append("changeTag = ").append(this.getChangeTag());
      // changeTag ends with a comma because resourcePool follows it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourcePool = ");
      // resourcePool is the last entry, so it closes the block. ResourcePoolCreatedEventImpl adds
      // parent after it, which is why its resourcePool line ends with a comma instead.
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getResourcePool(),
               false));
      }
      objString.append("\n}");

      return objString.toString();
   }

}
