/*
 * Extends VmPoweredOffEventImpl with two extra values, the isolated host as an event argument and
 * a shutdown result string, both held in plain fields with getters and setters. The long
 * constructor passes the fourteen shared values up and stores the two new ones locally. toString
 * writes the inherited properties first, then the two local ones, as an indented block headed by
 * "(vim.event.VmShutdownOnIsolationEvent)".
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmShutdownOnIsolationEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmShutdownOnIsolationEventImpl extends VmPoweredOffEventImpl implements VmShutdownOnIsolationEvent
{
   private static final long serialVersionUID = 1L;
   
   public VmShutdownOnIsolationEventImpl()
   {
   }
   
   /**
    * The first fourteen arguments go to VmPoweredOffEventImpl unchanged and in order; Java
    * requires that super call before the two assignments. Only isolatedHost and shutdownResult are
    * kept by this class.
    */
   public VmShutdownOnIsolationEventImpl(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, boolean template, HostEventArgument isolatedHost, String shutdownResult)
   {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, template);
      this.isolatedHost = isolatedHost;
      this.shutdownResult = shutdownResult;
   }
   
   /**
    * May be null: the setter and constructor accept any value, and toString prints null for it
    * instead of indenting.
    */
   private HostEventArgument isolatedHost;
   public HostEventArgument getIsolatedHost() { return isolatedHost; }
   public void setIsolatedHost(HostEventArgument isolatedHost) { this.isolatedHost = isolatedHost; }
   
   /**
    * Stored exactly as given, with no check on its content; toString appends it as raw text, so a
    * null value appears as null.
    */
   private String shutdownResult;
   public String getShutdownResult() { return shutdownResult; }
   public void setShutdownResult(String shutdownResult) { this.shutdownResult = shutdownResult; }
   
   public String toString()
   {
      // Starts larger than the 640 used by the sibling event classes because two more fields are
      // printed. It is only an initial capacity, so an undersized guess costs a reallocation, not
      // correctness.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmShutdownOnIsolationEvent) {\n");
      objString.append("   "); objString.append("dynamicType = "); objString.append(getDynamicType()); objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements are indented with true and preceded by six spaces, one level deeper
            // than the three-space field prefix.
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separates elements with commas except after the last one; with a single element no
            // comma is written.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("key = "); objString.append(getKey()); objString.append(",\n");
      objString.append("   "); objString.append("chainId = "); objString.append(getChainId()); objString.append(",\n");
      objString.append("   "); objString.append("createdTime = "); objString.append(getCreatedTime()); objString.append(",\n");
      objString.append("   "); objString.append("userName = "); objString.append(getUserName()); objString.append(",\n");
      // Nested arguments from datacenter through dvs are each printed as null or as their indented
      // toString, never passed to indent when absent.
      objString.append("   "); objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("fullFormattedMessage = "); objString.append(getFullFormattedMessage()); objString.append(",\n");
      objString.append("   "); objString.append("changeTag = "); objString.append(getChangeTag()); objString.append(",\n");
      // Unlike classes whose last field is template, this one ends with ",\n", because
      // isolatedHost and shutdownResult follow it.
      objString.append("   "); objString.append("template = "); objString.append(isTemplate()); objString.append(",\n");
      objString.append("   "); objString.append("isolatedHost = ");
      // Same null-or-indent rule as the inherited arguments, so a missing isolated host prints
      // null rather than failing inside indent.
      if (getIsolatedHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getIsolatedHost(), false));
      }
      objString.append(",\n");
      // shutdownResult is the last field, so it takes a bare newline and the block closes without
      // a trailing comma.
      objString.append("   "); objString.append("shutdownResult = "); objString.append(getShutdownResult()); objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
   
}
