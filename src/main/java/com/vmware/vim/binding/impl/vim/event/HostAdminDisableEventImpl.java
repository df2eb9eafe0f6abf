/*
 * Holds an event that adds no fields to HostEventImpl; it differs from that base only by
 * implementing HostAdminDisableEvent and by the type label at the top of its toString output. Both
 * constructors simply delegate upward, so all values are stored in the superclass and read back
 * through inherited getters when the text is built.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostAdminDisableEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostAdminDisableEventImpl extends
      HostEventImpl
      implements HostAdminDisableEvent {
   /**
    * Java serialization checks this value on read, so changing it makes older streams of this
    * class fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited values as the superclass no-argument constructor sets them; callers fill
    * them through setters afterwards.
    */
   public HostAdminDisableEventImpl()
   {
   }

   public HostAdminDisableEventImpl(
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
         String changeTag)
   {
      // All thirteen arguments pass straight up because this class stores nothing itself.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
   }

   @Override
   public String toString()
   {
      // 600 sets only the initial buffer size; longer text makes it grow without altering the
      // result.
      final StringBuilder objString = new StringBuilder(600);
      // Apart from this label, the text follows the same layout as the sibling host event classes.
      objString.append("(vim.event.HostAdminDisableEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // Null prints the word null, but an empty array still prints the header and a closing
         // bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma test leaves out the last index, so for three elements only the first two
            // lines end in a comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ")
                     .append("]");
         }
         // This comma follows both branches and closes the dynamicProperty entry.
         objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
         // Nested arguments print null when absent, otherwise their text through StringUtil.indent
         // with false, unlike the true used for array elements.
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
      // changeTag closes the field list with a newline and no comma, just before the final brace.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
