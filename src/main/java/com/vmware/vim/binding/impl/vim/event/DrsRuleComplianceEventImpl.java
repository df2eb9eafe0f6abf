/*
 * Represents a virtual machine event built on VmEventImpl and gives it a text form. It adds no
 * properties of its own but prints the inherited template flag alongside the common event
 * properties. One constructor leaves everything unset, and the other forwards all fourteen values,
 * template last, to the superclass. toString reads each property through its getter in a fixed
 * order into a brace-delimited block headed by the model type name, rendering nested values
 * through their toString and StringUtil.indent and printing null for any that are absent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DrsRuleComplianceEvent;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Holds no state of its own; template is passed to VmEventImpl and read back through the inherited
 * isTemplate.
 */
public class DrsRuleComplianceEventImpl
   extends VmEventImpl
   implements DrsRuleComplianceEvent
{
   /**
    * Serial version UID for this class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Default constructor.
    */
   public DrsRuleComplianceEventImpl() {}
   /**
    * Constructor assigning all properties.
    */
   public DrsRuleComplianceEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template) {
      // Fourteen values go up in the superclass parameter order with template last; as a primitive
      // boolean, template cannot be null.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
   }
   public String toString() {
      // Uses a starting capacity of 640; the builder grows if the text runs longer, so the value
      // never limits the output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.DrsRuleComplianceEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints null, and an empty one prints the opening line and then a line holding
      // only the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element's toString result is passed to StringUtil.indent with true after six
            // spaces, one level deeper than the property names.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With two elements, only i = 0 satisfies i < 1 and receives a comma, so the last
            // element ends bare.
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
      // createdTime and the other scalar properties are appended without a null test, since
      // StringBuilder.append writes null for a null reference.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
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
      // A missing vm prints as null directly; a present one is concatenated and passed to
      // StringUtil.indent with false.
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
      // changeTag ends with a comma here because template follows it.
      objString.append(",\n");
      objString.append("   ").append("template = ");
      // isTemplate returns a primitive boolean, which StringBuilder.append writes as true or
      // false.
      objString.append(isTemplate());
      // template is the final property, so the newline and closing brace end the block.
      objString.append("\n}");
      return objString.toString();
   }
}
