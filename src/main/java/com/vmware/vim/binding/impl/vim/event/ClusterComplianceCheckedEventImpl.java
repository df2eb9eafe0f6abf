/*
 * Holds the data of a cluster event recording a compliance check, adding a ProfileEventArgument
 * named profile to the thirteen constructor values forwarded to ClusterEventImpl, and renders
 * everything as indented text. The object is built empty and filled through setters, or filled at
 * once by the full constructor, which passes the inherited values to the superclass and then
 * stores profile. toString reads every value back through its getter in a fixed order, nesting the
 * profile argument the same way as the other event arguments.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterComplianceCheckedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ProfileEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class ClusterComplianceCheckedEventImpl extends ClusterEventImpl implements ClusterComplianceCheckedEvent {

   /**
    * Version ID for serialization.
    *
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves profile null and the inherited values at what ClusterEventImpl's no-argument
    * constructor sets.
    */
   public ClusterComplianceCheckedEventImpl() {
      super();
   }

   /**
    * The profile is stored as the reference given, with no copy or null check here, so later
    * changes to that object show up through this event.
    */
   private ProfileEventArgument profile;

   /**
    * Standard constructor for ClusterComplianceCheckedEvent that takes all fields as parameters.
    *
    * @param key   Inherited parameter from <code>vim.event.Event</code>
    * @param chainId   Inherited parameter from <code>vim.event.Event</code>
    * @param createdTime   Inherited parameter from <code>vim.event.Event</code>
    * @param userName   Inherited parameter from <code>vim.event.Event</code>
    * @param datacenter   Inherited parameter from <code>vim.event.Event</code>
    * @param computeResource   Inherited parameter from <code>vim.event.Event</code>
    * @param host   Inherited parameter from <code>vim.event.Event</code>
    * @param vm   Inherited parameter from <code>vim.event.Event</code>
    * @param ds   Inherited parameter from <code>vim.event.Event</code>
    * @param net   Inherited parameter from <code>vim.event.Event</code>
    * @param dvs   Inherited parameter from <code>vim.event.Event</code>
    * @param fullFormattedMessage   Inherited parameter from <code>vim.event.Event</code>
    * @param changeTag   Inherited parameter from <code>vim.event.Event</code>
    * @param profile   Initialization parameter for this object's field: <code>vim.event.ClusterComplianceCheckedEvent#profile</code>
    */
   public ClusterComplianceCheckedEventImpl(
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
      // The thirteen inherited values go to ClusterEventImpl in parameter order; several share a
      // type, such as key and chainId, so a swapped pair would compile and be stored under the
      // wrong names.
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

   public ProfileEventArgument getProfile() {
      return this.profile;
   }

   /**
    * Accepts null, which toString then prints as the word null instead of nested text.
    */
   public void setProfile(ProfileEventArgument profile) {
      this.profile = profile;
   }

   /**
    * Get a string representation of this object.
    *
    * @return string representation of this object.
    **/
   @Override
   public String toString() {
      // 640 is just the builder's starting capacity; a long nested profile or many dynamic
      // properties make it grow, without changing the text.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ClusterComplianceCheckedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints null; an empty one prints the opening line followed at
      // once by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The loop puts a comma after each element whose index is below length - 1: with four
         // elements, indexes 0 to 2 get one and index 3 does not.
         for(int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            // Concatenation with the empty string gives null elements the text null; the result is
            // passed to StringUtil.indent with true, while the nested single arguments pass false.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // createdTime goes in through Calendar's toString, and StringBuilder writes null for a null
      // reference, so this and the plain string values need no check.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null before the concatenation and indent call; the same
      // steps follow for computeResource, host, vm, ds, net and dvs, in that order.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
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
      // profile gets the same null check and indentation as the inherited event arguments, and
      // being last it is followed by the closing brace rather than a comma.
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
