/*
 * Holds the data of a VmGuestRebootEvent as a VmEventImpl subclass with no state of its own.
 * Construction delegates every value to VmEventImpl, either the defaults of its no-argument
 * constructor or fourteen explicit values. toString reads the inherited getters and emits a
 * labelled, brace-wrapped text form with one "name = value" line per property in a fixed order.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmGuestRebootEventImpl
         extends com.vmware.vim.binding.impl.vim.event.VmEventImpl
         implements com.vmware.vim.binding.vim.event.VmGuestRebootEvent {

   /**
    * Serialization version pinned to 1L; serialized data stays readable only while this constant
    * matches.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All inherited properties start at VmEventImpl's no-argument defaults, for setter-based
    * population.
    */
   public VmGuestRebootEventImpl() {
      super();
   }

   /**
    * Positional delegation to VmEventImpl. The matching types of key and chainId, and of the three
    * String parameters, mean a reordering compiles yet misassigns values, so the order here must
    * track the superclass constructor.
    */
   public VmGuestRebootEventImpl(int key,
                                 int chainId,
                                 java.util.Calendar createdTime,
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
                                 boolean template) {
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

   @Override
   public String toString() {
      // Initial capacity only; exceeding 640 characters causes a resize, not truncation.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmGuestRebootEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null yields the bare literal. An empty array still yields "(vmodl.DynamicProperty) [" and
      // a closing "   ]" line with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element line except the last gets a trailing comma. With four elements, indexes 0
         // to 2 get one and index 3 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The "" + element step turns a null element into the text "null" before
            // StringUtil.indent receives it.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // Printed via String.valueOf, so this is Calendar.toString() or "null".
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Null guard shared by all seven event-argument properties: null is written directly,
      // otherwise the text goes through StringUtil.indent with the false flag.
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
      objString.append("template = ");
      objString.append(isTemplate());
      // Closing brace after the final property; earlier properties end with ",\n" instead.
      objString.append("\n}");
      return objString.toString();
   }

}
