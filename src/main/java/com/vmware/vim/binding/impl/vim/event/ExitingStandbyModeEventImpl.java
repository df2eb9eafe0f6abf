/*
 * Holds a host event that adds no fields of its own. Both constructors pass everything to
 * HostEventImpl, which stores the values. toString reads them back only through the inherited
 * getters and lists each property on its own line in a fixed order. Nested arguments and the
 * dynamic property array are rendered by their own toString and passed through StringUtil.indent,
 * and any that are null print as the word null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ExitingStandbyModeEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>This event records that a host is exiting standby mode.</p>
 * 
 */
public class ExitingStandbyModeEventImpl extends HostEventImpl implements ExitingStandbyModeEvent {

   /**
    * The value is fixed so that Java serialization accepts streams from builds that declare the
    * same number; changing it makes earlier serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every property as the superclass no-arg constructor sets it, so the event can be
    * filled in through setters afterwards.
    */
   public ExitingStandbyModeEventImpl() {
   }

   /**
    * Every inherited property is taken positionally. Because key and chainId are both int and
    * several parameters share a type, swapping two arguments still compiles, so callers must keep
    * exactly this order.
    */
   public ExitingStandbyModeEventImpl(int key, int chainId,
      java.util.Calendar createdTime, java.lang.String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      java.lang.String fullFormattedMessage,
      java.lang.String changeTag) {
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString() {
      // 600 is only the starting capacity: the builder grows past it when nested arguments produce
      // longer text, so the number affects reallocation, not output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.ExitingStandbyModeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints its header line followed directly
      // by the closing bracket line. With two elements a and b the loop writes "      a," then "
      // b": the comma is added only while i is below length minus one, so the last element never
      // gets one.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
          }
      // This separator sits outside the if, so both the null branch and the array branch are
      // followed by the same comma and newline.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each nested argument is checked for null first so that it prints plainly as null.
      // Otherwise its own toString text is indented with the false flag, whereas array elements
      // above use true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag is the last property, so it ends with a bare newline instead of a comma; a
      // property appended after it must turn this into a comma line.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
