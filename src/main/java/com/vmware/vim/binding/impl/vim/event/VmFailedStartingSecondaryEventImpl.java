/*
 * Represents an event that carries one extra text field, reason, on top of the event fields
 * inherited from VmEventImpl. The full constructor passes the shared values to the superclass and
 * then stores reason; alternatively, the no-argument constructor followed by setReason builds the
 * same state in steps. toString reads everything back through getters and emits a brace-delimited
 * block of "name = value" lines, with reason printed last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmFailedStartingSecondaryEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records when a secondary virtual machine failed to start.
 */
public class VmFailedStartingSecondaryEventImpl extends VmEventImpl
      implements VmFailedStartingSecondaryEvent {
   /**
    * Pinned so serialized forms stay compatible while fields are unchanged; adding or removing a
    * field without care breaks reading older data.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Free text with no format check; it may be null, and toString then prints null for it. It is
    * the only state this class adds beyond what the superclass serializes.
    */
   private String reason;

   /**
    * reason stays null until setReason is called.
    */
   public VmFailedStartingSecondaryEventImpl() {
   }

   /**
    * The leading parameters are the superclass constructor's, in the same order, with reason
    * appended after the template flag.
    */
   public VmFailedStartingSecondaryEventImpl(
         final int key,
         final int chainId,
         final Calendar createdTime,
         final String userName,
         final DatacenterEventArgument datacenter,
         final ComputeResourceEventArgument computeResource,
         final HostEventArgument host,
         final VmEventArgument vm,
         final DatastoreEventArgument ds,
         final NetworkEventArgument net,
         final DvsEventArgument dvs,
         final String fullFormattedMessage,
         final String changeTag,
         final boolean template,
         final String reason) {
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
      // Assigned after super(...) because Java requires the superclass constructor call to come
      // first.
      this.reason = reason;
   }

   public String getReason() {
      return this.reason;
   }

   /**
    * Stores the reference without validation; Strings are immutable, so the caller cannot alter
    * the stored value afterwards.
    */
   public void setReason(final String reason) {
      this.reason = reason;
   }

   public String toString() {
      // 680 is an initial capacity only; longer output just makes the builder reallocate.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmFailedStartingSecondaryEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // null and an empty array print differently: null versus an empty bracketed list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation turns a null element into null, and each element sits on a
            // six-space-indented line.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Places a comma after every element except the last; for a two-element array only i =
            // 0 gets one.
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
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested argument prints null when absent; otherwise its own text is passed through
      // StringUtil.indent with false.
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
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      objString.append(this.isTemplate());
      // Because reason follows, template now ends with a comma instead of closing the block.
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      // Appended without a null check: StringBuilder.append(String) writes null as the text null,
      // and no indent is applied because the value is plain text rather than a nested object.
      objString.append(this.getReason());
      // Closes the block on a new line after reason, which is the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
