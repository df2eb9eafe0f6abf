/*
 * Represents a virtual-machine event that adds no field of its own, so its state lives entirely in
 * VmEventImpl. Both constructors only reach the superclass. toString renders that inherited state
 * as an indented, multi-line block headed by this event's type label. It reads each value through
 * the inherited getters in a fixed order that ends with template.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedUpdatingSecondaryConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmFailedUpdatingSecondaryConfigImpl
      extends VmEventImpl
      implements VmFailedUpdatingSecondaryConfig {

   /**
    * Fixed so Java serialization matches streams by this value instead of one computed from the
    * class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every value at whatever VmEventImpl's no-argument constructor sets, for callers that
    * fill the event through setters.
    */
   public VmFailedUpdatingSecondaryConfigImpl() { }

   public VmFailedUpdatingSecondaryConfigImpl(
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
      boolean template
   ) {
      // All fourteen values are forwarded unchanged; nothing is validated or stored at this level.
      super(key,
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
            template);
   }


   public String toString() {
      // 640 characters is just an initial capacity; longer output makes the builder grow and
      // changes nothing in the result.
      StringBuilder objString = new StringBuilder(0x280);
      objString.append("(vim.event.VmFailedUpdatingSecondaryConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints the header line and then the indented
      // closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Elements are built one by one, each after six spaces of indentation and passed to
            // StringUtil.indent with true.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The comma test skips the last index: for two properties, only index 0 is followed by
            // a comma.
            if(i < this.getDynamicProperty().length - 1) {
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
      // The int key and chainId are appended as plain decimal numbers.
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // append routes the Calendar through String.valueOf, so a missing time shows as null instead
      // of throwing.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument is checked for null first, because a present one is turned into text
      // and handed to StringUtil.indent.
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
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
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
      objString.append("fullFormattedMessage = ");
      // The message and change tag are plain strings; a null one prints the word null.
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // The boolean prints as true or false.
      objString.append(this.isTemplate());
      // Template is the last entry, so it takes a bare newline and the block closes without a
      // trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
