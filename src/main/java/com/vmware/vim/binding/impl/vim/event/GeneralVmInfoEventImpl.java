/*
 * Holds the data of a general virtual machine info event and renders it as text. It declares no
 * fields of its own: the full constructor passes all fourteen values to GeneralEventImpl. toString
 * reads each value back through the inherited getters and lays them out as an indented,
 * brace-enclosed block with one "name = value" line per property. A null anywhere prints as the
 * word null rather than throwing.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.GeneralVmInfoEvent;

import java.util.Calendar;

public class GeneralVmInfoEventImpl extends com.vmware.vim.binding.impl.vim.event.GeneralEventImpl
    implements GeneralVmInfoEvent {

   /**
    * Pinned at 1 so the serialized form stays stable; changing it makes instances serialized
    * earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every property at whatever the superclass no-arg constructor sets, so toString may
    * meet nulls for all object fields.
    */
   public GeneralVmInfoEventImpl() {
      super();
   }

   /**
    * Stores nothing locally; arguments go to the superclass in the same order, so any change to
    * this list must match GeneralEventImpl's constructor exactly.
    */
   public GeneralVmInfoEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String message) {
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
        message);


   }

   /**
   * Generates a string representation of the object's data
   * that is appropriate on the SDK client side.
   */
   @Override
   public String toString() {

      // 640 is only a starting capacity; the builder grows past it when nested arguments or
      // messages are long.
      StringBuilder objString = new StringBuilder(640);

      // The type label in the header is the only line that differs from the sibling event classes'
      // output.
      objString.append("(vim.event.GeneralVmInfoEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // StringBuilder.append prints a null dynamic type as the text null.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty array prints the opening label and a bare closing
      // bracket with no elements between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [" + "\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");

            // Concatenating with an empty string turns a null element into the text null before it
            // reaches StringUtil.indent, so one missing entry does not abort the whole rendering.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            // Separators go between elements only; with three elements, commas follow indices 0
            // and 1 and the last line has none.
            if (i < getDynamicProperty().length - 1) {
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
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar is appended through its own toString, not a formatted date; null prints as
      // null.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested event argument is null-checked first, so StringUtil.indent is only called with
      // real content.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("message = ");
      objString.append(getMessage());
      // The final property ends with a newline and the closing brace instead of a comma, which
      // keeps the block well formed.
      objString.append("\n}");

      return objString.toString();
   }
}
