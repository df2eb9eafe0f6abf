/*
 * Models a license-expiry event that carries one extra value, a LicenseManager.FeatureInfo, on top
 * of the thirteen values held by EventImpl. It extends EventImpl directly rather than
 * LicenseEventImpl, so it is not a LicenseEventImpl. The full constructor hands the shared values
 * to the parent and then stores feature, which getFeature and setFeature read and replace without
 * checks. toString prints every inherited value followed by feature, in the same indented block
 * layout the other license events use.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseExpiredEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class LicenseExpiredEventImpl extends EventImpl implements LicenseExpiredEvent {

   /**
    * Serialization checks this value on read, and altering it breaks reading of instances written
    * earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Held by reference and may be null. The no-argument constructor leaves it null, and toString
    * then prints null for it.
    */
   private LicenseManager.FeatureInfo feature;

   public LicenseExpiredEventImpl() {
   }

   public LicenseExpiredEventImpl(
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
      LicenseManager.FeatureInfo feature)
   {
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
         changeTag);
      // Assigned only after super returns, since Java requires the parent constructor call first.
      // The reference is stored as given, so later changes to that FeatureInfo object show through
      // getFeature.
      this.feature = feature;
   }

   public LicenseManager.FeatureInfo getFeature() {
      return this.feature;
   }

   public void setFeature(LicenseManager.FeatureInfo feature) {
      // Has no null check and makes no copy. Passing null clears the feature, which toString then
      // prints as null.
      this.feature = feature;
   }

   public String toString() {
      // The starting capacity is 640, forty more than LicenseEventImpl uses; the builder still
      // grows as needed.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.LicenseExpiredEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null and empty differ in output: null prints the word null, while an empty array prints an
      // opening header and a closing bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two elements, a comma follows index 0 only, because the test for index 1 compares
         // it with length minus one.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // The element's text, or null for a null element, is passed to StringUtil.indent with
            // true, unlike the false used for the single-object fields.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));    // recursive
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The guard keeps a missing datacenter out of StringUtil.indent and prints it as null. The
      // remaining argument fields repeat the same pattern.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // Unlike in LicenseEventImpl, changeTag is not the last entry here, so it ends with a comma
      // and feature follows.
      objString.append(",\n");
      objString.append("   ");
      objString.append("feature = ");
      // feature gets the same null guard as the event arguments. A null value prints as the text
      // null; otherwise its own toString output goes through StringUtil.indent with false.
      if (getFeature() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getFeature(), false));    // recursive
      }
      // The newline and closing brace come only after feature, which makes it the one field
      // without a trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
