/*
 * Gives a cluster event that has no data of its own a readable text form. One constructor leaves
 * every inherited property unset, and the other passes all thirteen values straight to
 * ClusterEventImpl. toString then reads each property back through its getter in a fixed order. It
 * builds a block that is headed by the model type name and lists one property per line, with
 * nested arguments and dynamic properties rendered through their own toString and
 * StringUtil.indent, and absent values printed as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsInvocationFailedEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Declares no fields, so everything toString prints comes from inherited getters; a property added
 * to the superclass appears here only if this method is extended by hand.
 */
public class DrsInvocationFailedEventImpl
   extends ClusterEventImpl
   implements DrsInvocationFailedEvent
{
   /**
    * Serial version UID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Default constructor.
    */
   public DrsInvocationFailedEventImpl() {}
   /**
    * Constructor assigning all properties.
    */
   public DrsInvocationFailedEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // Arguments go up in declaration order; swapping two of the same type, such as key and
      // chainId or any of the three Strings, would still compile but store values in the wrong
      // properties.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   public String toString() {
      // 600 is only the starting capacity; a longer listing makes the builder grow, so the number
      // affects allocation, not the text.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DrsInvocationFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one still prints the opening line followed by
      // a line holding only the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string calls the element's toString; the result goes to
            // StringUtil.indent with true, whereas the single nested arguments below pass false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Commas follow every element but the last: with two elements, i = 0 passes 0 < 1 and
            // gets one, while i = 1 fails 1 < 1 and does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      // No null test is needed here, since StringBuilder.append writes null for a null reference;
      // a set Calendar prints through its own toString.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are checked first, so a missing one prints null directly rather than
      // being concatenated and passed to StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      // The last property has no trailing comma; the newline and brace close the block opened by
      // the header.
      objString.append("\n}");
      return objString.toString();
   }
}
