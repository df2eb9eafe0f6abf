/*
 * Holds the data of a VmFaultToleranceTurnedOffEvent as a subclass of VmEventImpl that adds no
 * fields of its own. Both constructors only hand their values to VmEventImpl, so every property
 * read later comes from the superclass getters. toString walks those getters in a fixed order and
 * builds a labelled, brace-wrapped listing with one "name = value" line per property.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmFaultToleranceTurnedOffEventImpl
         extends com.vmware.vim.binding.impl.vim.event.VmEventImpl
         implements com.vmware.vim.binding.vim.event.VmFaultToleranceTurnedOffEvent {

   /**
    * Fixed at 1L so the serialized form stays compatible while the class shape is unchanged;
    * changing it makes streams written with the old value fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every inherited property at whatever the VmEventImpl no-argument constructor sets, for
    * callers that fill the event through setters afterwards.
    */
   public VmFaultToleranceTurnedOffEventImpl() {
      super();
   }

   /**
    * Forwards all fourteen values to VmEventImpl in the same order. Several neighbours share a
    * type (key and chainId are both int; userName, fullFormattedMessage and changeTag are all
    * String), so a reordered argument still compiles but stores the value in the wrong property.
    */
   public VmFaultToleranceTurnedOffEventImpl(int key,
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
      // 640 is only the starting buffer size; StringBuilder grows past it when the text is longer,
      // so the number affects allocation, not output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmFaultToleranceTurnedOffEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as a bare null. A non-null array, even an empty one, prints its
      // bracket pair, e.g. "(vmodl.DynamicProperty) [" followed by a line holding "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go only between elements. With three elements, indexes 0 and 1 get a trailing
         // comma and index 2 does not, because 2 is not less than 3 - 1.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each element into text before StringUtil.indent receives
            // it, so a null element arrives as the text "null" instead of a null reference.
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
      // StringBuilder.append(Object) goes through String.valueOf, so this prints
      // Calendar.toString() output, or "null" when no time is set.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // This null check recurs for each event-argument property. A null argument appends the
      // literal directly instead of passing the text "null" through StringUtil.indent with the
      // false flag.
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
      // template is the last property, so it is followed by the closing "\n}" instead of the ",\n"
      // separator used after every earlier property.
      objString.append("\n}");
      return objString.toString();
   }

}
