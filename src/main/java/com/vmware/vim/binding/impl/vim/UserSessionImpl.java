/*
 * Data holder for one session record: a key, user and full names, login and last-activity times,
 * two locale strings, an extension flag, an address string, a user agent and a call count. It
 * extends DynamicDataImpl, whose dynamic type and properties toString prints before these eleven
 * fields. Every instance field is an object type, so each may be null, and the no-argument
 * constructor leaves all of them null. Values are assigned as given, with no checks, ordering
 * rules or copies; the eleven-argument constructor takes them in the same order as toString prints
 * them.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class UserSessionImpl extends DynamicDataImpl
   implements UserSession
{
   private static final long                                serialVersionUID = 1L;

   private  String                                 key;
   private  String                                 userName;
   private  String                                 fullName;
   /**
    * Calendar objects are mutable and stored by reference, so a caller that changes the passed
    * Calendar later also changes what this object returns and prints.
    */
   private  Calendar                                  loginTime;
   private  Calendar                                  lastActiveTime;
   private  String                                 locale;
   private  String                                 messageLocale;
   /**
    * Boxed Boolean, so three states are possible: true, false, or null when never set.
    */
   private  Boolean                                  extensionSession;
   private  String                                 ipAddress;
   private  String                                 userAgent;
   /**
    * Boxed Long; it stays null when not set, which toString prints as null rather than 0.
    */
   private  Long                                  callCount;


   public UserSessionImpl()
   {
   }

   public UserSessionImpl(
      String                                 key,
      String                                 userName,
      String                                 fullName,
      Calendar                                  loginTime,
      Calendar                                  lastActiveTime,
      String                                 locale,
      String                                 messageLocale,
      Boolean                                  extensionSession,
      String                                 ipAddress,
      String                                 userAgent,
      Long                                  callCount)
   {
      this.key = key;
      this.userName = userName;
      this.fullName = fullName;
      this.loginTime = loginTime;
      this.lastActiveTime = lastActiveTime;
      this.locale = locale;
      this.messageLocale = messageLocale;
      this.extensionSession = extensionSession;
      this.ipAddress = ipAddress;
      this.userAgent = userAgent;
      this.callCount = callCount;
   }

   public String                              getKey()
   {
      return this.key;
   }

   public void                                setKey(
      String                                 key)
   {
      this.key = key;
   }

   public String                              getUserName()
   {
      return this.userName;
   }

   public void                                setUserName(
      String                                 userName)
   {
      this.userName = userName;
   }

   public String                              getFullName()
   {
      return this.fullName;
   }

   public void                                setFullName(
      String                                 fullName)
   {
      this.fullName = fullName;
   }

   public Calendar                                  getLoginTime()
   {
      return this.loginTime;
   }

   public void                                setLoginTime(
      Calendar                                  loginTime)
   {
      this.loginTime = loginTime;
   }

   public Calendar                                  getLastActiveTime()
   {
      return this.lastActiveTime;
   }

   public void                                setLastActiveTime(
      Calendar                                  lastActiveTime)
   {
      this.lastActiveTime = lastActiveTime;
   }

   public String                              getLocale()
   {
      return this.locale;
   }

   public void                                setLocale(
      String                                 locale)
   {
      this.locale = locale;
   }

   public String                              getMessageLocale()
   {
      return this.messageLocale;
   }

   public void                                setMessageLocale(
      String                                 messageLocale)
   {
      this.messageLocale = messageLocale;
   }

   /**
    * Returns the same field as getExtensionSession; both may return null, so unboxing the result
    * into a boolean throws NullPointerException when the flag is unset.
    */
   public Boolean                                   isExtensionSession()
   {
      return this.extensionSession;
   }

   public Boolean                                   getExtensionSession()
   {
      return this.extensionSession;
   }

   public void                                setExtensionSession(
      Boolean                                  extensionSession)
   {
      this.extensionSession = extensionSession;
   }

   public String                              getIpAddress()
   {
      return this.ipAddress;
   }

   public void                                setIpAddress(
      String                                 ipAddress)
   {
      this.ipAddress = ipAddress;
   }

   public String                              getUserAgent()
   {
      return this.userAgent;
   }

   public void                                setUserAgent(
      String                                 userAgent)
   {
      this.userAgent = userAgent;
   }

   public Long                                getCallCount()
   {
      return this.callCount;
   }

   public void                                setCallCount(
      Long                                  callCount)
   {
      this.callCount = callCount;
   }

   @Override
   public String                                     toString()
   {
      // 520 is only a starting capacity for the eleven fields plus dynamic data; the builder grows
      // beyond it if needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.UserSession) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each dynamic property is joined to an empty string, so a null element prints as
            // null; with three elements, commas follow the first and second only, never the last.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                                               true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullName = ");
      objString.append(this.getFullName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("loginTime = ");
      // StringBuilder.append(Object) uses Calendar's own toString here, so the times appear in
      // that form rather than as a formatted date, and a null time prints as null.
      objString.append(this.getLoginTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lastActiveTime = ");
      objString.append(this.getLastActiveTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("locale = ");
      objString.append(this.getLocale());
      objString.append(",\n");
      objString.append("   ");
      objString.append("messageLocale = ");
      objString.append(this.getMessageLocale());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extensionSession = ");
      // isExtensionSession returns a Boolean, so append(Object) is used and a null flag is written
      // as null instead of being unboxed; printing never fails on an unset flag.
      objString.append(this.isExtensionSession());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipAddress = ");
      objString.append(this.getIpAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userAgent = ");
      objString.append(this.getUserAgent());
      objString.append(",\n");
      objString.append("   ");
      objString.append("callCount = ");
      // callCount is the last field, so it is followed only by the newline and closing brace
      // rather than a comma.
      objString.append(this.getCallCount());
      objString.append("\n" + "}");
      return objString.toString();
   }
};
