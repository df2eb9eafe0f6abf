/*
 * Defines a host event type with no fields beyond those kept by HostEventImpl. Its two
 * constructors only forward to the superclass, and toString writes the inherited values as an
 * indented block labelled vim.event.HostUserWorldSwapNotEnabledEvent. All output is read through
 * inherited getters at call time, so later setter calls change what is printed.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostUserWorldSwapNotEnabledEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class HostUserWorldSwapNotEnabledEventImpl extends HostEventImpl
   implements
      HostUserWorldSwapNotEnabledEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Produces an unpopulated event via the superclass no-argument constructor, to be filled in
    * afterwards through setters.
    */
   public HostUserWorldSwapNotEnabledEventImpl() {

   }

   /**
    * Takes the same thirteen values as the superclass full constructor, with no extra parameter.
    */
   @SuppressWarnings("checkstyle:parametername")
   public HostUserWorldSwapNotEnabledEventImpl(int key,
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
                                               String changeTag
                                               ) {
      // Forwarding is purely positional; keeping the order identical to HostEventImpl matters
      // because same-typed neighbours such as key and chainId could be swapped without a compile
      // error.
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
    * Returns a string representation
    */
   @Override
   public String toString() {

      // The 600-character initial capacity is only a sizing hint; longer text makes the builder
      // reallocate rather than truncate.
      StringBuilder objString = new StringBuilder( 600 );
      // The label in parentheses is the only part of the text that identifies the concrete event
      // type; every line after it comes from the inherited fields.
      objString.append("(vim.event.HostUserWorldSwapNotEnabledEvent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array and an empty array print differently: null yields the word null, while an
      // empty array yields the bracket header followed by an indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // getDynamicProperty is called again for each bound check and element access, so each
         // call reads the array currently held by the event.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Element i gets a comma only while i is below length minus one; for a single-element
            // array no comma is written at all.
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
      // The int key is appended as decimal text, for example 42 becomes '42'.
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      // Null arguments are written literally; non-null ones are converted with "" + and indented
      // through StringUtil.indent with false before being appended.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Appended without a null check, since appending a null String to a StringBuilder writes
      // null.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // As the last entry, changeTag is followed by a newline and closing brace instead of ',\n',
      // so the block ends without a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
