/*
 * Holds the data of a session event about a bad user name, adding one field, ipAddress, to the
 * thirteen constructor values it forwards to SessionEventImpl, and renders everything as indented
 * text. An object is built either empty, through the no-argument constructor followed by setters,
 * or in one step through the full constructor, which hands the inherited values to the superclass
 * before storing its own. toString reads the inherited values only through their getters and ends
 * with ipAddress.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.BadUsernameSessionEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * No value is checked here: the constructor and setter store arguments as given, null included,
 * and a null later shows up as the word null in toString.
 */
@SuppressWarnings("all")
public class BadUsernameSessionEventImpl extends SessionEventImpl implements BadUsernameSessionEvent {

   /**
    * Version ID for serialization.
    *
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves ipAddress null and the inherited values at whatever the superclass's no-argument
    * constructor sets, so callers fill the object in afterwards through setters.
    */
   public BadUsernameSessionEventImpl() {
      super();
   }

   /**
    * Kept as a plain string with no format check; within this class it is read only through
    * getIpAddress, which toString calls for the last entry.
    */
   private String ipAddress;

   /**
    * Standard constructor for BadUsernameSessionEvent that takes all fields as parameters.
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
    * @param ipAddress   Initialization parameter for this object's field: <code>vim.event.BadUsernameSessionEvent#ipAddress</code>
    */
   public BadUsernameSessionEventImpl(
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
      String ipAddress) {
      // The thirteen inherited values go to SessionEventImpl in the same order as this
      // constructor's parameters; swapping two of the same type, such as key and chainId or
      // userName and fullFormattedMessage, would compile but store them under the wrong names.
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
      this.ipAddress = ipAddress;
   }

   public String getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   /**
    * Get a string representation of this object.
    *
    * @return string representation of this object.
    **/
   @Override
   public String toString() {
      // 640 is only the starting capacity of the builder; longer output makes it grow, so the
      // number affects allocation and not the result.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.BadUsernameSessionEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null, while an empty one prints the
      // opening bracket line followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The length is read again from getDynamicProperty on every pass, and a comma goes after
         // every element but the last: with three elements, indexes 0 and 1 get a comma and index
         // 2 does not.
         for(int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, and that text then passes through StringUtil.indent with true, whereas
            // the single nested arguments below pass false.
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
      // createdTime is appended through the Calendar's own toString, and StringBuilder.append
      // writes null for a null reference, so this and the plain string values need no explicit
      // check.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // The nested event arguments are checked for null first and, when present, go through
      // StringUtil.indent with false; the same steps repeat for computeResource, host, vm, ds, net
      // and dvs.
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
      // ipAddress is the last entry, so it is followed by the closing brace and no comma; any
      // entry placed after it would need a comma appended here first.
      objString.append("ipAddress = ");
      objString.append(getIpAddress());
      objString.append("\n}");
      return objString.toString();
   }

}
