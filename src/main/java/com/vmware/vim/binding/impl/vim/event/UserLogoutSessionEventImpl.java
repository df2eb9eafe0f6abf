/*
 * Carries the details of a session logout on top of the thirteen event values that the full
 * constructor passes up to SessionEventImpl. These are two strings, a boxed call count, a session
 * id and a login time. That constructor sends the shared values to the superclass and then stores
 * its own five, and the no-argument constructor leaves all of them for setters. The accessors are
 * direct reads and writes with no checks. toString reads every value through its getter and writes
 * them as one brace-wrapped block with a line per field.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.UserLogoutSessionEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class UserLogoutSessionEventImpl extends SessionEventImpl implements UserLogoutSessionEvent {

   /**
    * Keeps the serialization version fixed at 1. Java serialization compares it when loading, and
    * a mismatch stops old streams from being read.
    */
   private static final long serialVersionUID = 1L;

   private String ipAddress;

   private String userAgent;

   /**
    * A boxed Long, so it can be null and is null until set. Code that unboxes it into a long must
    * handle that case, or it throws NullPointerException.
    */
   private Long callCount;

   private String sessionId;

   /**
    * Holds the same Calendar object the caller supplied. The field assignment makes no copy, so
    * later changes to that Calendar show up here and in toString.
    */
   private Calendar loginTime;

   /**
    * Creates an event with every own field null; the implicit super() handles the inherited ones.
    */
   public UserLogoutSessionEventImpl() {
   }

   /**
    * Parameters are positional. createdTime and loginTime are both Calendar, and ipAddress,
    * userAgent and sessionId are all String, so swapping same-typed arguments compiles and
    * misfiles the values.
    */
   public UserLogoutSessionEventImpl(final int key,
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
                                     final Long callCount,
                                     final String sessionId,
                                     final Calendar loginTime) {
      // Java needs the superclass call before any field assignment. The thirteen shared values
      // must follow the superclass parameter order exactly.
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
      // Stores the Long reference as passed: a null count stays null, and any value including zero
      // or a negative number is kept unchanged.
      this.callCount = callCount;
      this.sessionId = sessionId;
      // Shares the caller's Calendar rather than copying it, as with any object reference stored
      // by plain assignment.
      this.loginTime = loginTime;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(final String ipAddress) {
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
   public Long getCallCount() {
      return this.callCount;
   }

   /**
    * Accepts null, which clears the count. There is no range check, so negative counts are stored
    * too.
    */
   @Override
   public void setCallCount(final Long callCount) {
      this.callCount = callCount;
   }

   @Override
   public String getSessionId() {
      return this.sessionId;
   }

   @Override
   public void setSessionId(final String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public Calendar getLoginTime() {
      return this.loginTime;
   }

   /**
    * Replaces the stored reference. Passing null clears the login time, and toString then prints
    * null.
    */
   @Override
   public void setLoginTime(final Calendar loginTime) {
      this.loginTime = loginTime;
   }

   /**
    * Writes the type header, then each inherited and own value as an indented "name = value" line.
    * Lines are joined by a comma and line break, and the block ends with a closing brace.
    */
   @Override
   public String toString() {
      // 800 is a starting capacity only; the builder enlarges itself if the dump grows longer.
      final StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.UserLogoutSessionEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array becomes the word null. A non-null one, even of length zero, prints
      // as a bracketed list that spans lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            // Separates elements with commas but leaves the last bare: with four properties,
            // indexes 0 to 2 get a comma and index 3 does not.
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
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Nested arguments are concatenated with an empty string and passed to StringUtil.indent
         // with false. The null check in front prints null for a missing one instead.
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
      objString.append("callCount = ");
      // A null count appends as null via String.valueOf; a present one prints its decimal digits.
      objString.append(getCallCount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionId = ");
      objString.append(getSessionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("loginTime = ");
      objString.append(getLoginTime());
      // loginTime is the last field, so it ends with a bare line break and the block carries no
      // trailing comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
