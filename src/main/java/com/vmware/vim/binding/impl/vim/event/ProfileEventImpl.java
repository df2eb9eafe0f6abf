/*
 * Holds a profile argument on top of the common event fields kept by EventImpl, and renders the
 * whole event as indented text. The full constructor hands the thirteen shared fields to the
 * parent constructor and then stores the profile. The no-argument constructor leaves profile null
 * until setProfile is called. toString reads every value through its getter at call time, so it
 * reflects later setter calls, and prints the inherited fields before profile.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEvent;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class ProfileEventImpl extends EventImpl implements ProfileEvent {

   /**
    * Version stamp used when instances go through Java serialization; changing it makes streams
    * written with the old value unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null until the full constructor or setProfile assigns it; toString prints "null" for it
    * rather than dereferencing it.
    */
   private ProfileEventArgument profile;

   public ProfileEventImpl() {
   }

   public ProfileEventImpl(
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
            ProfileEventArgument profile) {
      // Arguments must keep the parent's parameter order. key and chainId are both int, and
      // userName, fullFormattedMessage and changeTag are all String, so a swap among them still
      // compiles but stores values in the wrong fields.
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
      this.profile = profile;
   }

   @Override
   public ProfileEventArgument getProfile() {
      return profile;
   }

   @Override
   public void setProfile(ProfileEventArgument profile) {
      // No validation: null is accepted and shows as null in toString.
      this.profile = profile;
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; StringBuilder grows on its own if the text runs longer,
      // so the number affects reallocation, not output.
      final StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ProfileEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array still prints the header
      // "(vmodl.DynamicProperty) [", a newline and "   ]", with nothing in between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text with "" + element and passed to StringUtil.indent
            // with true, unlike the single nested objects below, which pass false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three entries, indices 0 and 1
            // get one and index 2 does not.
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
      // The Calendar goes through append(Object), so a null time prints null and a set time prints
      // Calendar's own toString form.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      // StringBuilder.append of a null String writes the word null, so plain string fields need no
      // null check.
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Object-valued fields are null-checked before "" + value and indent; the same pattern
      // repeats for every nested argument below.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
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
      objString.append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfile(), false));
      }
      // The last field ends with a newline and a brace instead of ",\n", so the text ends "profile
      // = X" then "}" with no trailing comma. A field added after profile needs a ",\n" before it.
      objString.append("\n}");
      return objString.toString();
   }
}
