/*
 * Carries a general virtual machine warning event and formats it for display. It adds no state:
 * the full constructor forwards its fourteen values to GeneralEventImpl, and toString pulls every
 * property back through inherited getters. The output is a brace-delimited block headed by the
 * type name, with nested event arguments and dynamic properties indented beneath their labels.
 * Null values of any kind print as the text null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.GeneralVmWarningEvent;

import java.util.Calendar;

public class GeneralVmWarningEventImpl extends com.vmware.vim.binding.impl.vim.event.GeneralEventImpl
    implements GeneralVmWarningEvent {

   /**
    * Fixed serialization version; altering it breaks reading instances written with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All properties stay at the superclass defaults, which is why every object-valued field in
    * toString is null-guarded.
    */
   public GeneralVmWarningEventImpl() {
      super();
   }

   /**
    * Passes each argument straight through to GeneralEventImpl in declaration order; keeping that
    * order in step with the superclass signature is the only constraint here.
    */
   public GeneralVmWarningEventImpl(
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

      // Initial capacity is a sizing hint only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(640);

      // Aside from this header, the layout matches the info-event variant line for line.
      objString.append("(vim.event.GeneralVmWarningEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Three cases: a null array prints null, an empty one prints just the brackets, and a
      // populated one prints one indented line per element.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [" + "\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");

            // The empty-string concatenation converts a null element to the text null instead of
            // raising an exception during formatting.
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            // With two elements only the first gets a trailing comma, so no comma precedes the
            // closing bracket.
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
      // Appends the Calendar's default toString output, which is verbose rather than a short
      // timestamp.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Null check before StringUtil.indent; each of the following event arguments repeats the
      // same guard.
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
      // Message strings are appended as is, without indentation, so embedded line breaks are not
      // realigned.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");

      objString.append("   ");
      objString.append("message = ");
      objString.append(getMessage());
      // The last property closes the block with a newline and brace, with no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
