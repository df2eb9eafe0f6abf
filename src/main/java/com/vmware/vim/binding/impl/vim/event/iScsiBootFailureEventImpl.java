/*
 * Host event data class whose text form is tagged vim.event.iScsiBootFailureEvent. It adds no
 * fields: all thirteen constructor values go to HostEventImpl and are read back through inherited
 * getters. toString lays them out after the dynamic type and dynamic properties, one indented line
 * each, in constructor order.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.iScsiBootFailureEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("unused")
public
class iScsiBootFailureEventImpl
   extends
      HostEventImpl
   implements
      iScsiBootFailureEvent
{
   /**
    * Serialization version pinned at 1; a stream written with another value is rejected on
    * reading.
    */
   private static final long serialVersionUID = 1l;
   
   /**
    * Default constructor
    */
   public iScsiBootFailureEventImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public iScsiBootFailureEventImpl(
      int key,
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
   )
   {
      // The order must match the HostEventImpl constructor. Adjacent parameters share types (two
      // ints first, two Strings last), so a misordering compiles silently and misfiles the values.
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
         changeTag
      );
   }
   
   public String toString()
   {
      // Initial capacity only; longer output simply makes the builder expand.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.iScsiBootFailureEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null. An empty array still prints the opening header and the
      // closing bracket with nothing between them.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // The separator is skipped only for the last index, so two properties give one
              // comma. A null entry prints as null through the concatenation.
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
          objString.append("null");
      } else {
          // Single nested objects get a null check, then their own toString indented with the
          // false flag. Primitive and String values are appended directly.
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
      // changeTag is the final property, so it ends without a comma before the closing brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
