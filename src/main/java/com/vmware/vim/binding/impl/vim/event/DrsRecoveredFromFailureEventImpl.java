/*
 * Represents a cluster event that carries nothing beyond what ClusterEventImpl defines, and
 * supplies its text form. One constructor leaves the inherited properties at their defaults, and
 * the other forwards all thirteen values unchanged. toString walks the getters in a fixed order
 * and emits a block opened by the model type name and closed by a brace. Dynamic properties and
 * the nested datacenter, computeResource, host, vm, ds, net and dvs arguments go through their own
 * toString and StringUtil.indent, and absent ones print as null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRecoveredFromFailureEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Only the header string ties the output to this event; the property list follows what the
 * inherited getters expose, so new superclass properties must be added here by hand.
 */
public class DrsRecoveredFromFailureEventImpl
   extends ClusterEventImpl
   implements DrsRecoveredFromFailureEvent
{
   /**
    * Serial version UID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Default constructor.
    */
   public DrsRecoveredFromFailureEventImpl() {}
   /**
    * Constructor assigning all properties.
    */
   public DrsRecoveredFromFailureEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag) {
      // The call matches the superclass parameter list position by position, and the compiler
      // would not catch two misplaced values of the same type, such as the int key and chainId.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }
   public String toString() {
      // The capacity of 600 only sizes the first buffer; output of any length is still built in
      // full.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.DrsRecoveredFromFailureEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // There are three outcomes: null prints the word null, an empty array prints the header line
      // and then a line with just the closing bracket, and otherwise each entry gets its own line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each entry is concatenated to a string, which invokes its toString, and is then
            // handed to StringUtil.indent with true; the six spaces before it place it one level
            // deeper than the property names.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With three entries, i = 0 and i = 1 are both below 2 and get a comma, so only the
            // final entry ends without one.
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
      // key, chainId, createdTime and userName are appended as they are; a null reference still
      // shows as null because StringBuilder.append writes that word.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      // A missing nested argument is printed as null here instead of being passed to
      // StringUtil.indent.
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
      // changeTag is the last property, so it is followed by the newline and closing brace instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
