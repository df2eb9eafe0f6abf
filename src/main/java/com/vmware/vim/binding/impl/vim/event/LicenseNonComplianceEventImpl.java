/*
 * Models a license non-compliance event that adds one String, url, to the values inherited through
 * LicenseEventImpl from EventImpl. The full constructor forwards the thirteen shared values up
 * that chain and then stores url, which getUrl and setUrl read and replace without checks.
 * toString does not call the parent's version but writes the whole block itself, with its own type
 * name as the header and url as the final entry. As a result, a field added to a parent class
 * needs a matching line in this method.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseNonComplianceEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class LicenseNonComplianceEventImpl extends LicenseEventImpl implements LicenseNonComplianceEvent {

   /**
    * Serialization compares this value on read, so changing it stops previously written instances
    * from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A plain field with no validation. It stays null after the no-argument constructor and accepts
    * any string, including an empty one.
    */
   private String url;

   public LicenseNonComplianceEventImpl() {
   }

   public LicenseNonComplianceEventImpl(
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
      String url)
   {
      // The thirteen values pass through LicenseEventImpl, which forwards them unchanged to
      // EventImpl. Keeping this argument order matters because several adjacent parameters share a
      // type.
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
      // Stored after the parent chain has finished, since the super call must come first.
      this.url = url;
   }

   public String getUrl() {
      return this.url;
   }

   public void setUrl(String url) {
      // Replaces the value with no check, so null is accepted and later printed as null.
      this.url = url;
   }

   public String toString() {
      // The capacity of 640 is an initial size only. Text longer than that still builds correctly,
      // just with extra reallocations.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.LicenseNonComplianceEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null. A zero-length array prints the header and
      // closing bracket with no elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go between elements only: for four elements the test holds at indexes 0, 1 and 2
         // and fails at 3.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Empty-string concatenation turns the element into text, giving null for a null
            // entry, before StringUtil.indent is applied with true.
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
      // Object-valued arguments are checked for null before formatting, so an absent one prints
      // null instead of being handed to StringUtil.indent.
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
      // Because url follows, changeTag takes a trailing comma here instead of closing the block.
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      // url is appended directly. A null value appends the text null, and unlike the object fields
      // it is not passed through StringUtil.indent.
      objString.append(getUrl());
      objString.append("\n}");
      return objString.toString();
   }

}
