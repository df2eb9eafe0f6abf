/*
 * Defines an event type that extends HostEventImpl and adds no state of its own. Both constructors
 * only delegate to the superclass, so every value it carries is held and exposed by inherited
 * accessors. The one behavior it adds is toString. That method reads each inherited field through
 * its getter and lists them in a fixed order under the heading vim.event.RemoteTSMEnabledEvent, so
 * the text names this type even though the data belongs to the parent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RemoteTSMEnabledEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class RemoteTSMEnabledEventImpl extends HostEventImpl implements RemoteTSMEnabledEvent {

   /**
    * Serialization version identifier; changing it makes instances serialized under the old value
    * fail to deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Construct the object with fields initialized to invalid values or
    * empty values.
    */
   public RemoteTSMEnabledEventImpl() {
   }

   /**
    * Convenience ctor to set all fields.
    */
   public RemoteTSMEnabledEventImpl(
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
      String changeTag)
   {
      // Passes all thirteen arguments through unchanged and in declaration order; this constructor
      // itself checks and copies nothing. userName, fullFormattedMessage and changeTag are all
      // String, so swapping any of them at a call site still compiles.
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
   }

   /**
    * Utility method to format the field values of the object as string.
    */
   @Override
   public String toString() {
      // 600 is only a starting capacity; the builder grows when the text runs longer, so the
      // number affects reallocation and never the output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.RemoteTSMEnabledEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the word null, while an empty array prints the header and then a
      // closing bracket on the next line, as in "[\n   ]". The two cases therefore stay
      // distinguishable in the output.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns each element into text and yields null for a null element
            // instead of throwing. The result is passed to StringUtil.indent with true, whereas
            // the single nested values further down pass false.
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
                  true));
            // A comma follows every element except the last: with two elements, i = 0 gets one and
            // i = 1, equal to length - 1, does not.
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
      // Appending the Calendar object uses its own toString, and a null value prints as null;
      // userName and the other plain values behave the same way.
      objString.append("createdTime = ").append(this.getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ").append(this.getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is tested for null first and prints null in that case; otherwise its
      // text goes through StringUtil.indent. datacenter, computeResource, host, vm, ds, net and
      // dvs all follow this pattern.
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
      // changeTag is the last entry, so it ends with a newline and a brace instead of the comma
      // separator. A field appended after it needs this line in the comma form, as
      // ResourcePoolEventImpl does for changeTag.
      objString.append("\n}");

      return objString.toString();
   }

}
