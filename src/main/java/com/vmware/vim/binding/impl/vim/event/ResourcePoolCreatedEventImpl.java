/*
 * Records the creation of a resource pool. It inherits the common event fields and the
 * resourcePool argument from ResourcePoolEventImpl and adds one more argument, parent. The full
 * constructor hands the first fourteen values to the superclass and keeps parent itself, while
 * getParent and setParent read and replace that one field. toString walks the inherited fields
 * through their getters in the superclass's order, then appends parent. Its output therefore
 * differs from the superclass's only in the heading and that trailing entry.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolCreatedEvent;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class ResourcePoolCreatedEventImpl extends ResourcePoolEventImpl implements
   ResourcePoolCreatedEvent
{
   /**
    * A second resource pool argument, separate from the inherited resourcePool. It stays null
    * until the full constructor or setParent assigns it, and toString then prints null for it.
    */
   private ResourcePoolEventArgument parent;

   /**
    * Serialization version identifier; a different value breaks deserialization of instances
    * written under this one.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Construct the object with fields initialized to invalid values or
    * empty values.
    */
   public ResourcePoolCreatedEventImpl() {
   }

   /**
    * Convenience ctor to set all fields.
    */
   public ResourcePoolCreatedEventImpl(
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
      ResourcePoolEventArgument resourcePool,
      ResourcePoolEventArgument parent)
   {
      // Forwards every value except parent, in declaration order, so the superclass receives
      // resourcePool while this class keeps parent. The two trailing parameters share one type, so
      // swapping them at a call site compiles and silently exchanges them.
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
      this.parent = parent;
   }

   @Override
   public ResourcePoolEventArgument getParent() {
      return this.parent;
   }

   @Override
   public void setParent(ResourcePoolEventArgument parent) {
      // Replaces the reference without any check; null is accepted and makes toString print null
      // for this entry.
      this.parent = parent;
   }

   /**
    * Utility method to format the field values of the object as string.
    */
   @Override
   public String toString() {
      // 680 is a starting capacity only, larger than the superclass's 640 to leave room for the
      // extra parent entry; longer text still works because the builder grows.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.ResourcePoolCreatedEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty one prints the header with a closing bracket on the
      // following line.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation with an empty string turns a null element into the text null instead
            // of throwing. Elements are indented with true, while single nested values use false.
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
                  true));
            // With three elements, i = 0 and i = 1 get commas and i = 2, the last index, does not.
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
      // A null Calendar or userName appends as null, because StringBuilder.append converts null to
      // that text.
      objString.append("createdTime = ").append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ").append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument follows the same rule: it prints null when absent and otherwise
      // prints its own text through StringUtil.indent with false.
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
      // In ResourcePoolEventImpl changeTag is followed by resourcePool, and here two entries
      // follow it, so it keeps the comma separator.
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourcePool = ");
      // resourcePool comes from the superclass getter; here it is followed by parent, so it ends
      // with a comma rather than the closing brace.
      if (this.getResourcePool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + this.getResourcePool(),
               false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("parent = ");
      // parent is the final entry, so the line after this branch closes the block with a newline
      // and a brace instead of a comma.
      if (this.getParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getParent(), false));
      }
      objString.append("\n}");

      return objString.toString();
   }

}
