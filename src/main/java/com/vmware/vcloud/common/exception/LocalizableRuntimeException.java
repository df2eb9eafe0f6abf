package com.vmware.vcloud.common.exception;

import java.util.Arrays;

/**
 * Runtime exception whose message is given by a localization id and the arguments of that
 * message.
 */
public class LocalizableRuntimeException extends RuntimeException
{
   private static final long serialVersionUID = 1L;

   /**
    * Key of a localized message; implemented by an enum per bundle of exceptions.
    */
   public interface LocalizationId
   {
   }

   public LocalizableRuntimeException(LocalizationId localizationId, Object... args)
   {
      super(toMessage(localizationId, args));
   }

   public LocalizableRuntimeException(Throwable cause, LocalizationId localizationId, Object... args)
   {
      super(toMessage(localizationId, args), cause);
   }

   private static String toMessage(LocalizationId localizationId, Object[] args)
   {
      return (args == null || args.length == 0) ? String.valueOf(localizationId)
         : localizationId + " " + Arrays.asList(args);
   }
}
