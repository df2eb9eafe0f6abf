/*
 * Carries four strings for a session login (address, agent, locale and session id) on top of the
 * thirteen event values that the full constructor passes up to SessionEventImpl. That constructor
 * hands the shared values to the superclass first and then stores its own four. The no-argument
 * constructor leaves everything for setters to fill. Each accessor reads or writes its field
 * directly without checks. toString gathers inherited and own values through their getters into
 * one multi-line block, ordered as the constructor parameters are.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserLoginSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class UserLoginSessionEventImpl extends SessionEventImpl implements UserLoginSessionEvent {

   /**
    * Pins the serialization version at 1. Java serialization checks it on reading, so streams
    * written under a different value would be rejected.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Like the other three own fields, this holds whatever string was passed in, null included, and
    * is printed as null by toString when unset.
    */
   private String ipAddress;

   private String userAgent;

   private String locale;

   private String sessionId;

   /**
    * Builds an empty event: the implicit super() covers the inherited values, and all four own
    * fields stay null until their setters run.
    */
   public UserLoginSessionEventImpl() {
   }

   /**
    * The last four parameters are all String, so reordering ipAddress, userAgent, locale and
    * sessionId at a call site compiles without complaint but stores the values in the wrong
    * fields.
    */
   public UserLoginSessionEventImpl(final int key,
                                    final int chainId,
                                    final Calendar createdTime,
                                    final String userName,
                                    final DatacenterEventArgument datacenter,
                                    final ComputeResourceEventArgument computeResource,
                                    final HostEventArgument host,
                                    final VmEventArgument vm,
                                    final DatastoreEventArgument ds,
                                    final NetworkEventArgument net,
                                    final DvsEventArgument dvs,
                                    final String fullFormattedMessage,
                                    final String changeTag,
                                    final String ipAddress,
                                    final String userAgent,
                                    final String locale,
                                    final String sessionId) {
      // Must come first under Java's rules. The thirteen values go up in the same order as the
      // superclass parameters, and several of those are also String, so order mistakes here are
      // just as silent.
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
            dvs,
            fullFormattedMessage,
            changeTag);
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.locale = locale;
      this.sessionId = sessionId;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(final String ipAddress) {
      // No trimming, format check or null check; the string is kept exactly as given.
      this.ipAddress = ipAddress;
   }

   @Override
   public String getUserAgent() {
      return this.userAgent;
   }

   @Override
   public void setUserAgent(final String userAgent) {
      this.userAgent = userAgent;
   }

   @Override
   public String getLocale() {
      return this.locale;
   }

   @Override
   public void setLocale(final String locale) {
      this.locale = locale;
   }

   @Override
   public String getSessionId() {
      return this.sessionId;
   }

   @Override
   public void setSessionId(final String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Produces the same block layout as the other event dumps: a header naming the type, one
    * indented "name = value" line per field joined by commas and line breaks, and a closing brace.
    */
   @Override
   public String toString() {
      // 760 sets only the starting size of the buffer, and appends past it make the StringBuilder
      // grow.
      final StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.UserLoginSessionEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing property array prints as null. Otherwise the bracketed list is printed even when
      // the array is empty.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property goes on its own line behind six spaces, with its text passed through
         // StringUtil.indent with true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            // Keeps commas between elements only: a two-element array yields a comma after index 0
            // and none after index 1.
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
      // StringBuilder.append of the Calendar goes through String.valueOf, so a null time shows as
      // null and any other time uses the Calendar's own toString.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // A null nested argument prints as null. A present one is concatenated with an empty string
      // and passed to StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(),
                                            false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Appending a null String writes the four characters null, so unset messages print without
      // failing; the same holds for the other String fields.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipAddress = ");
      objString.append(getIpAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userAgent = ");
      objString.append(getUserAgent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("locale = ");
      objString.append(getLocale());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionId = ");
      objString.append(getSessionId());
      // sessionId is the final field, so it closes with a plain line break rather than the comma
      // used after every earlier field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
