/*
 * Holds the data of a VmFaultToleranceVmTerminatedEvent as a VmEventImpl subclass with one extra
 * String property, reason. The full constructor passes the first fourteen values to VmEventImpl
 * and stores reason locally. reason can also be read and replaced through its getter and setter.
 * toString lists every inherited property in a fixed order and then reason, each as a "name =
 * value" line inside a labelled brace block.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmFaultToleranceVmTerminatedEventImpl
         extends com.vmware.vim.binding.impl.vim.event.VmEventImpl
         implements com.vmware.vim.binding.vim.event.VmFaultToleranceVmTerminatedEvent {

   /**
    * Kept at 1L so serialized instances stay readable while the class shape is unchanged; changing
    * it breaks deserialization of streams written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The only state this subclass adds. It is null after the no-argument constructor and accepts
    * any String, null included, with no checks.
    */
   private String reason;

   /**
    * Leaves reason null and the inherited properties at the VmEventImpl no-argument defaults.
    */
   public VmFaultToleranceVmTerminatedEventImpl() {
      super();
   }

   /**
    * Passes the first fourteen parameters to VmEventImpl in the declared order. The int and String
    * parameters can be swapped without a compile error, so the order must match. reason is the
    * only value kept here.
    */
   public VmFaultToleranceVmTerminatedEventImpl(int key,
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
                                                boolean template,
                                                String reason) {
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
      // Assigned after the super call because Java requires the superclass constructor to run
      // first.
      this.reason = reason;
   }

   @Override
   public String getReason() {
      return reason;
   }

   @Override
   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 680 is only an initial capacity, set higher than the sibling event classes to allow for
      // the extra reason line; the builder still grows as needed.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFaultToleranceVmTerminatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; an empty array still prints the "(vmodl.DynamicProperty) ["
      // header and a closing "   ]" line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Separators go only between elements. For two elements, index 0 gets a comma and index
         // 1, the last, does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // The "" + element concatenation makes a null element reach StringUtil.indent as the
            // text "null".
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
      // append(Object) uses String.valueOf, giving Calendar.toString() output, or "null" when no
      // time is set.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event-argument property follows this pattern: null appends the literal, and otherwise
      // the argument's text goes through StringUtil.indent with the false flag.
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
      // template is followed by a separator here because reason comes after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      // reason is the last property, so the block closes with "\n}" and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
