/*
 * Holds one event record that adds a screenshot file path to the fields of its reset-event parent,
 * and renders the whole record as readable text. The full constructor hands its first fifteen
 * arguments, in order, to the parent constructor and then stores the path. The no-argument
 * constructor leaves the path null until setScreenshotFilePath is called. toString reads every
 * field back through getters, so it reflects the latest setter calls, and prints the fields in a
 * fixed order ending with screenshotFilePath.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmDasBeingResetWithScreenshotEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The vm reset by HA, together with the path of a screenshot file.
 * 
 **/
public class VmDasBeingResetWithScreenshotEventImpl extends VmDasBeingResetEventImpl implements VmDasBeingResetWithScreenshotEvent {

   /**
    * Fixed version number that Java serialization compares when reading a stream; changing it
    * makes data written under the old value unreadable by this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as given, with no checks: the constructor and the setter accept null, empty or
    * any other string, and toString prints it verbatim.
    */
   private String screenshotFilePath;


   /**
    * Leaves screenshotFilePath null; callers that need a path set it afterward through
    * setScreenshotFilePath.
    */
   public VmDasBeingResetWithScreenshotEventImpl() {}

   public VmDasBeingResetWithScreenshotEventImpl(int key, int chainId,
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
                                                 boolean template,
                                                 String reason,
                                                 String screenshotFilePath)
   {
      // The argument order must match the parent's fifteen parameters exactly. Several share a
      // type, such as the ints key and chainId and the String fields, so a swap would still
      // compile but would store values in the wrong fields.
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
            dvs, fullFormattedMessage, changeTag, template, reason);

      // Assigned only after the parent call, because Java requires the super call to come first in
      // a constructor.
      this.screenshotFilePath = screenshotFilePath;
   }

   public String getScreenshotFilePath() {
      return this.screenshotFilePath;
   }

   public void setScreenshotFilePath(String screenshotFilePath) {
      this.screenshotFilePath = screenshotFilePath;
   }

   @Override
   public String toString() {
      // 720 is only the starting capacity; the builder grows when the text is longer, so large
      // field values still print in full.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmDasBeingResetWithScreenshotEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints an opening bracket line
      // followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element goes through string concatenation first, so a null element prints as
            // null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element but the last. With elements a and b, the lines
            // read a, then b, then the closing bracket.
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
      // This and every nested argument down to dvs follow the same pattern. A null value prints as
      // null; otherwise its string form goes to StringUtil.indent with false, where the dynamic
      // property elements above pass true.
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
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("reason = ").append(getReason()).append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace sits on
      // its own line.
      objString.append("   ").append("screenshotFilePath = ").append(getScreenshotFilePath()).append("\n");
      objString.append("}");

      return objString.toString();
   }

}
