/*
 * Holds the data of a HostProfileAppliedEvent: the thirteen values passed up to HostEventImpl plus
 * one ProfileEventArgument, profile. An instance is made either empty and filled through
 * setProfile and inherited setters, or in one step through the long constructor, which forwards
 * the shared values to the superclass before it stores profile. toString walks every value through
 * its getter in a fixed order and builds an indented, multi-line text form, treating profile like
 * the other nested event arguments.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.HostProfileAppliedEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HostProfileAppliedEventImpl
      extends HostEventImpl
      implements HostProfileAppliedEvent
{
   /**
    * An explicit serial version keeps serialized instances readable after member changes that
    * would otherwise alter a computed id.
    */
   private static final long       serialVersionUID = 1L;

   /**
    * This is null after the no-argument constructor. Nothing in this class requires it to be set,
    * and toString prints "null" when it is missing.
    */
   private ProfileEventArgument    profile;

   public HostProfileAppliedEventImpl()
   {
   }

   public HostProfileAppliedEventImpl(int key, int chainId,
                                      Calendar createdTime, String userName, DatacenterEventArgument datacenter,
                                      ComputeResourceEventArgument computeResource, HostEventArgument host,
                                      VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net,
                                      DvsEventArgument dvs, String fullFormattedMessage, String changeTag,
                                      ProfileEventArgument profile)
   {
      // The order must match the superclass parameters exactly. Same-typed neighbours, such as the
      // trailing fullFormattedMessage and changeTag Strings, would compile if swapped and silently
      // land in each other's fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host,
            vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.profile = profile;
   }

   public ProfileEventArgument getProfile()
   {
      return this.profile;
   }

   /**
    * The reference is stored as passed, with no null check.
    */
   public void setProfile(ProfileEventArgument profile)
   {
      this.profile = profile;
   }

   @Override
   public String toString()
   {
      // 640 only sizes the first buffer, and longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(640);
      // The text starts with the type name, then one line per field. Each line begins with three
      // spaces and all but the last end in ",\n".
      objString.append("(vim.event.HostProfileAppliedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array is written as "null". A zero-length array still prints the header and then "
      // ]" on the next line.
      if(this.getDynamicProperty() == null) {
         objString.append("null"); }
      else {
         objString
               .append("(vmodl.DynamicProperty) [\n"); for(int i = 0; i < this
               .getDynamicProperty().length; i++) {
                  // Elements go one per line at six spaces, with StringUtil.indent called with
                  // true, unlike the false used for single arguments. For a three-element array,
                  // indexes 0 and 1 get a trailing comma and index 2, which equals length - 1,
                  // does not.
                  objString.append("      ");
                  objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
                  if(i < this.getDynamicProperty().length - 1) {
                     objString.append(","); }
                  objString.append("\n"); }
         objString.append("   ");
         objString.append("]"); }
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
      // This is appended as an Object, so it shows the Calendar's own toString text, or "null".
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every nested argument is null-checked so that an absent one prints "null". A present one
      // is turned into text with + "" and then run through StringUtil.indent with false.
      if(this.getDatacenter() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDatacenter() + "",
                                            false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this
                                             .getComputeResource() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if(this.getHost() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getHost() + "",
                                            false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getVm() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if(this.getDs() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDs() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if(this.getNet() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getNet() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getDvs() + "", false)); }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      // profile gets the same null check and indent as the other arguments. Being last, it is
      // followed by a bare newline and the closing brace instead of ",\n".
      objString.append("profile = ");
      if(this.getProfile() == null) {
         objString.append("null"); }
      else {
         objString.append(StringUtil.indent(this.getProfile() + "",
                                            false)); }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
