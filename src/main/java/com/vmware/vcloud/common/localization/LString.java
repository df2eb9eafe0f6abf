package com.vmware.vcloud.common.localization;

import java.io.Serializable;
import java.util.Locale;

/*TODO: consider special serialization here */
public class LString implements Serializable
{
   private static final long serialVersionUID = 1L;
   /**
    * @deprecated
    * All statements should be internationalized
    */
   @Deprecated
   private String fmt;


   /**
    * Null only for instances made by the deprecated constructor, which selects the raw fmt path
    * below.
    */
   private final MessageFormatter messageFormatter;
   private final String messageKey;
   private final Object[] args;
   private final String bundle;

   /**
    * Shared US formatter used by toEnglishString whatever formatter the instance holds.
    */
   private static final MessageFormatter englishMessageFormatter = new MessageFormatter(Locale.US);
   
   /**
    * @deprecated
    * All statements should be internationalized
    */
   @Deprecated
   private LString(String message)
   {
      // Three arguments leave the varargs empty, so args is an empty array and the length checks
      // below do not throw.
      this(null, null, null);
      this.fmt = message;
   }
   
   /**
    * @deprecated
    * All statements should be internationalized
    * 
    * Call this when an LString is required but the statement is not
    * localized and truly can not be changed
    */   
   @Deprecated
   public static LString returnInvalidLString(String string)
   {
      return new LString(string);
   }
   
   public LString(MessageFormatter mf, String bundleName, String messageKey, Object...args)
   {
      messageFormatter = mf;
      this.messageKey = messageKey;
      // The caller's array is kept as given.
      this.args = args;
      this.bundle = bundleName;
   }
   
   public String toEnglishString()
   {
      if (messageFormatter != null)
      {
         // An empty argument array is passed as a null array, and downstream formatting treats
         // both as no arguments.
         return englishMessageFormatter
               .localize(bundle, messageKey, args.length == 0 ? null : args);
      }
      
      // else must still be using deprecated method
      if (args.length == 0)
      {
         // With no arguments fmt is returned unchanged, so '%' in it is not interpreted.
         return fmt;
      }

      // Deprecated text uses String.format placeholders such as %s, not the {0} of bundle
      // messages.
      return String.format(fmt, args);
   }
   
   public String toUserLocaleString()
   {
      if (messageFormatter != null)
      {
         return messageFormatter
               .localize(bundle, messageKey, args.length == 0 ? null : args);
      }
      
      // else must still be using deprecated method
      if (args.length == 0)
      {
         return fmt;
      }

      return String.format(fmt, args);
   }

   @Override
   public String toString()
   {
      return toUserLocaleString();
   }
}
