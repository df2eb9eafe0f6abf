/*
 * Extends the profile event with a reference host, held both as a managed object reference and as
 * a name, plus a previous reference host name. The full constructor passes the first fourteen
 * values, including profile, up to ProfileEventImpl and stores the last three itself. The
 * no-argument constructor leaves those three null. Each of the three has a plain getter and setter
 * with no checks. toString writes every inherited field and then the three new ones, in the same
 * order as the constructor parameters.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.ProfileReferenceHostChangedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Calendar;

public class ProfileReferenceHostChangedEventImpl extends ProfileEventImpl implements ProfileReferenceHostChangedEvent {

   private static final long serialVersionUID = 1L;

   /**
    * Kept apart from referenceHostName: setting one never updates the other, so callers must keep
    * the two consistent.
    */
   private ManagedObjectReference referenceHost;

   private String referenceHostName;

   /**
    * Only a name is kept for the previous host; there is no matching object reference for it.
    */
   private String prevReferenceHostName;

   public ProfileReferenceHostChangedEventImpl() {
   }

   public ProfileReferenceHostChangedEventImpl(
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
            ProfileEventArgument profile,
            ManagedObjectReference referenceHost,
            String referenceHostName,
            String prevReferenceHostName) {
      // The fourteen leading arguments go up unchanged. profile lands in ProfileEventImpl's own
      // field, and the rest travel on to EventImpl.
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
            changeTag,
            profile);
      // These are assigned only after super returns, so no parent constructor sees them.
      this.referenceHost = referenceHost;
      this.referenceHostName = referenceHostName;
      this.prevReferenceHostName = prevReferenceHostName;
   }

   @Override
   public ManagedObjectReference getReferenceHost() {
      return referenceHost;
   }

   @Override
   public void setReferenceHost(ManagedObjectReference referenceHost) {
      // Replaces only the object reference; referenceHostName keeps its old value.
      this.referenceHost = referenceHost;
   }

   @Override
   public String getReferenceHostName() {
      return referenceHostName;
   }

   @Override
   public void setReferenceHostName(String referenceHostName) {
      this.referenceHostName = referenceHostName;
   }

   @Override
   public String getPrevReferenceHostName() {
      return prevReferenceHostName;
   }

   @Override
   public void setPrevReferenceHostName(String prevReferenceHostName) {
      this.prevReferenceHostName = prevReferenceHostName;
   }

   @Override
   public String toString() {
      // The starting capacity is larger than ProfileEventImpl's 640, but it only affects buffer
      // growth; the builder still expands past it if needed.
      final StringBuilder objString = new StringBuilder(760);
      // super.toString() is not reused because it writes the ProfileEvent header and ends with the
      // closing brace. Every parent field is therefore written out again here under this type's
      // own label.
      objString.append("(vim.event.ProfileReferenceHostChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints just the bracket pair on two lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // With two entries, only index 0 gets a trailing comma, because index 1 equals length
            // - 1.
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
      // A null Calendar prints as null through append(Object); otherwise Calendar's own toString
      // text appears.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested object is null-checked before being stringified and passed to
      // StringUtil.indent with false; the same pattern covers the fields down to profile.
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
      // Unlike ProfileEventImpl, profile is followed by ",\n" here because three more fields come
      // after it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("referenceHost = ");
      // referenceHost is an object, so it gets the null check and indent. The two names below are
      // strings and are appended directly, printing null when unset.
      if (getReferenceHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReferenceHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("referenceHostName = ");
      objString.append(getReferenceHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevReferenceHostName = ");
      objString.append(getPrevReferenceHostName());
      // prevReferenceHostName is the last field, so it gets no comma; the text closes with a
      // newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
