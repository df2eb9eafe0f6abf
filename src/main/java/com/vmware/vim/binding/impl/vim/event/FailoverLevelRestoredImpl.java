/*
 * Represents a cluster event that carries no state beyond ClusterEventImpl. The full constructor
 * forwards all thirteen inherited values unchanged. toString rebuilds a readable multi-line text
 * from the inherited getters, headed by the type name vim.event.FailoverLevelRestored. Nested
 * arguments and the dynamic property array are rendered through their own toString and
 * StringUtil.indent, and any that are null print as the word null.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.FailoverLevelRestored;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>This event records that the failover level of a cluster has been
 * restored.</p>
 * 
 */
public class FailoverLevelRestoredImpl extends ClusterEventImpl implements FailoverLevelRestored {

   /**
    * The serialization version stays fixed at 1; changing it makes streams written under the old
    * value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every property at what the ClusterEventImpl no-arg constructor sets, so the event can
    * be populated through setters.
    */
   public FailoverLevelRestoredImpl() {
   }

   /**
    * All thirteen values reach the superclass positionally. The two leading ints, key and chainId,
    * and the many same-typed arguments can be swapped without a compile error, so call sites must
    * follow this order.
    */
   public FailoverLevelRestoredImpl(int key, int chainId,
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
      // The initial capacity of 600 matches the other event types with no extra fields; longer
      // output only causes the builder to grow.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.FailoverLevelRestored) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The dynamic property array prints null when absent and a bare bracket pair when empty.
      // Elements are separated by a comma, written only while i is less than length minus one.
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
      // This comma follows both branches of the if, so the next property always starts on a new
      // line.
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // The null check keeps a missing datacenter printing as null; a present one contributes its
      // own toString text, indented with the false flag.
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
      // The closing property uses a newline without a comma, so moving or adding a property means
      // adjusting which line omits it.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
