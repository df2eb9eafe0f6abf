/*
 * Event data class whose text form is tagged vim.event.WarningUpgradeEvent. It declares no fields:
 * the full constructor hands all fourteen values to UpgradeEventImpl, and toString reads them back
 * through inherited getters. The text lists the dynamic type, the dynamic properties and then
 * those values, in constructor order, as one indented block in braces.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.WarningUpgradeEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("unused")
public
class WarningUpgradeEventImpl
   extends
      UpgradeEventImpl
   implements
      WarningUpgradeEvent
{
   /**
    * Fixed serialization version. Java serialization refuses a stream that recorded a different
    * value, so changing it stops objects written earlier from being read.
    */
   private static final long serialVersionUID = 1l;
   
   /**
    * Default constructor
    */
   public WarningUpgradeEventImpl() {
      // Default constructor
   }
   
   /**
    * Full constructor
    */
   public WarningUpgradeEventImpl(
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
      String changeTag,
      String message
   )
   {
      // Arguments must reach the superclass in exactly this order. key and chainId are both int,
      // and fullFormattedMessage, changeTag and message are all String, so a swap among them would
      // still compile but store values under the wrong property.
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
         message
      );
   }
   
   public String toString()
   {
      // 640 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.WarningUpgradeEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. A non-null one, even an empty one, prints a bracketed list;
      // for an empty array that is the header line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; ++i) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              // The comma is written after every element but the last: with three elements,
              // indices 0 and 1 get one and index 2 does not. A null element becomes the text null
              // through the concatenation instead of throwing.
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
      // Each nested argument object is checked for null first. Otherwise it is rendered by its own
      // toString and passed to StringUtil.indent with false, where array elements above pass true.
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
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // The last property ends with a bare newline rather than a comma. A null String prints as
      // null here, as on the lines above.
      objString.append("   ").append("message = ").append(getMessage()).append("\n");
      objString.append("}");
      
      return objString.toString();
    }
}
