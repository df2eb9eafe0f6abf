/*
 * Holds a license event record that adds a license feature description to the thirteen common
 * event values, and renders the whole record as labelled text. The full constructor forwards the
 * first thirteen arguments unchanged and in order to the LicenseEventImpl constructor and keeps
 * the feature itself. The no-argument constructor leaves the feature null until setFeature is
 * called. toString prints each value through its getter, and it treats the feature like the other
 * nested objects: null-checked, then passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.NoLicenseEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class NoLicenseEventImpl extends LicenseEventImpl implements
   NoLicenseEvent {

   /**
    * Fixed serialization version; altering it prevents earlier serialized instances from being
    * read back.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A nested FeatureInfo object kept by reference as supplied, with no check on it; null is
    * allowed.
    */
   private LicenseManager.FeatureInfo feature;

   /**
    * The feature starts out null; the inherited values come from the superclass no-argument
    * constructor.
    */
   public NoLicenseEventImpl() {
   }

   public NoLicenseEventImpl(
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
      // Positional arguments must keep the superclass parameter order; a swap between same-typed
      // values would compile silently.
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
      // The same FeatureInfo instance the caller passed is kept, so changes the caller makes to it
      // later show up here.
      this.feature = feature;
   }

   @Override
   public LicenseManager.FeatureInfo getFeature() {
      return this.feature;
   }

   /**
    * Replaces the stored feature with no validation; passing null removes it.
    */
   @Override
   public void setFeature(LicenseManager.FeatureInfo feature) {
       this.feature = feature;
   }

   @Override
   public String toString() {
      // 640 is just the starting capacity; the buffer grows automatically for longer output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.NoLicenseEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; otherwise each element is printed on its own line between
      // brackets, even when the array is empty.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < getDynamicProperty().length;i++) {
            // Concatenating with the empty string renders a null element as null rather than
            // throwing.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Every element but the last is followed by a comma; with four elements, commas follow
            // the first three.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");      }
         objString.append("   ").append("]");   }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // The timestamp is printed through Calendar's own toString, not as a formatted date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Absent nested arguments print as null; present ones have their text run through
      // StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));         }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));         }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));         }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));         }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));         }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));         }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("feature = ");
      // Unlike the plain string fields, the feature is null-checked first and only a present value
      // goes through indent, which gives it the same layout as the other nested objects.
      if (getFeature() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFeature(), false));         }
      // The feature is the last entry, so no comma is appended after it, and the closing brace
      // starts a new line.
      objString.append("\n}");
      return objString.toString();
   }
}
