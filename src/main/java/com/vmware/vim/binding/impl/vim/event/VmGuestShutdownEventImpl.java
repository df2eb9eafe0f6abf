/*
 * Holds the data of a VmGuestShutdownEvent as a VmEventImpl subclass that adds no fields. Both
 * constructors defer to VmEventImpl, so reads and writes of every property go through inherited
 * members. toString pulls each value through those getters and lays them out as a labelled brace
 * block, one "name = value" line per property, in a fixed order ending with template.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmGuestShutdownEventImpl
         extends com.vmware.vim.binding.impl.vim.event.VmEventImpl
         implements com.vmware.vim.binding.vim.event.VmGuestShutdownEvent {

   /**
    * 1L serialization version; altering it makes instances written under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Defers all initial values to the VmEventImpl no-argument constructor, leaving population to
    * the inherited setters.
    */
   public VmGuestShutdownEventImpl() {
      super();
   }

   /**
    * Hands the fourteen values on in order. Same-typed neighbours (the two ints, and userName,
    * fullFormattedMessage and changeTag as Strings) let a misordering compile unnoticed, so keep
    * this in step with the VmEventImpl parameters.
    */
   public VmGuestShutdownEventImpl(int key,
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
      // A 640-character starting buffer; StringBuilder expands automatically if the text runs
      // longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmGuestShutdownEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. A non-null array prints its header and "   ]" even when it has
      // zero elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Only elements before the last get a comma. For length 2, index 0 gets one and index 1
         // does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // A null element becomes the text "null" through the "" + concatenation before
            // StringUtil.indent sees it.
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
      // append(Object) calls String.valueOf, printing Calendar.toString() or "null" when no time
      // is set.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every event-argument property is guarded this way: a null value writes the literal without
      // calling StringUtil.indent, and a non-null value's text is passed with the false flag.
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
      // The last property is followed by "\n}" rather than the ",\n" used between properties.
      objString.append("\n}");
      return objString.toString();
   }

}
