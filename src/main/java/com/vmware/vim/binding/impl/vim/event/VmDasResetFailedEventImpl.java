/*
 * Represents one virtual machine event record that has no fields of its own and adds only a
 * type-specific text rendering to what it inherits from VmEventImpl. The full constructor forwards
 * all fourteen arguments, unchanged and in order, to the parent constructor. toString reads each
 * field back through getters, so it shows the state at the time of the call. Its first line names
 * vim.event.VmDasResetFailedEvent, which tells this output apart from that of sibling event types.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasResetFailedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a failure to reset the virtual machine with VMware HA.
 * 
 **/
public class VmDasResetFailedEventImpl extends VmEventImpl implements VmDasResetFailedEvent {

   /**
    * Fixed version number checked by Java serialization; a different value would reject streams
    * written with this one.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Implicitly runs the parent's no-argument constructor and sets nothing here.
    */
   public VmDasResetFailedEventImpl() {}

   public VmDasResetFailedEventImpl(int key, int chainId,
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
                                    boolean template)
   {
      // The order must match the parent's fourteen parameters. Swapping same-typed neighbours,
      // such as key and chainId or fullFormattedMessage and changeTag, would compile but would
      // store values in the wrong fields.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs, fullFormattedMessage, changeTag, template);
   }

   @Override
   public String toString() {
      // 640 is the starting capacity only, smaller than the screenshot variant's 720 because two
      // fewer fields are printed; longer text still grows the builder.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.VmDasResetFailedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // When the array is null the word null is printed. An empty array prints only the opening
      // and closing bracket lines.
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            // String concatenation turns a null element into the text null before it is passed on.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // With three elements, commas follow the first and second but not the third, so the
            // list has no trailing comma.
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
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
      // Each nested argument from datacenter to dvs prints null when absent; otherwise its string
      // form goes to StringUtil.indent with false.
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
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      // template is the last field, so it ends with a newline and no comma before the closing
      // brace.
      objString.append("   ").append("template = ").append(isTemplate()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
