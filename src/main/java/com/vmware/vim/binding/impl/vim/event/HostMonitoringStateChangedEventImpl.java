/*
 * Carries one cluster event that records a change as two Strings, state and prevState, on top of
 * the values its ClusterEventImpl parent keeps. Values come from the full constructor or from the
 * empty one plus setters. The two strings are never compared or checked against a fixed set, so
 * they may be equal or null. toString reads every value back through getters, parent values first
 * in a fixed order, and ends with state and then prevState.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class HostMonitoringStateChangedEventImpl extends com.vmware.vim.binding.impl.vim.event.ClusterEventImpl
   implements com.vmware.vim.binding.vim.event.HostMonitoringStateChangedEvent {

   /**
    * Constant serial version; Java serialization checks it on read, so it must stay the same for
    * events already serialized to load.
    */
   private static final long serialVersionUID = 1L;

   private String state;
   /**
    * Kept separately from state: setting one never moves or copies the old value into the other,
    * so keeping the two in step is left to whoever calls the setters.
    */
   private String prevState;

   /**
    * Default constructor for HostMonitoringStateChangedEventImpl
    */
   public HostMonitoringStateChangedEventImpl() {
   }

   /**
    * Parameterized constructor for HostMonitoringStateChangedEventImpl
    */
   public HostMonitoringStateChangedEventImpl(
         int key,
         int chainId,
         java.util.Calendar createdTime,
         String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         String state,
         String prevState) {
      // Forwards the 13 inherited values to the parent in the order its constructor takes them;
      // state and prevState are both Strings, so passing them swapped would compile and go
      // unnoticed.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
         host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.state = state;
      this.prevState = prevState;
   }

   @Override
   public String getState() {
      return this.state;
   }

   /**
    * @param state New value for property state.
    */
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public String getPrevState() {
      return this.prevState;
   }

   /**
    * @param prevState New value for property prevState.
    */
   public void setPrevState(String prevState) {
      this.prevState = prevState;
   }

   public String toString() {
      // 680 is a starting capacity, not a limit; the builder grows when nested values render
      // longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.HostMonitoringStateChangedEvent) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null; an empty one still prints its header line and closing
      // bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;i++) {
            // Each element becomes text through + "", so a null entry shows as null; with a single
            // element no comma is written, because index 0 equals length minus one.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("chainId").append(" = ").append(this.getChainId()).append(",\n");
      objString.append("   ").append("createdTime").append(" = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ").append("userName").append(" = ").append(this.getUserName()).append(",\n");
      objString.append("   ").append("datacenter").append(" = ");
      // Nested arguments print as bare null when absent. Present ones are rendered by their own
      // toString and passed through StringUtil.indent, whereas the Strings, ints and Calendar
      // above are appended directly.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDatacenter() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getComputeResource() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getVm() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getNet() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getDvs() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag").append(" = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("state").append(" = ").append(this.getState()).append(",\n");
      // prevState is printed last, so it carries the closing newline and brace, while state above
      // keeps the comma separator.
      objString.append("   ").append("prevState").append(" = ").append(this.getPrevState()).append("\n}");
      return objString.toString();
   }
}
