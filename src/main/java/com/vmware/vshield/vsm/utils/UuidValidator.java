package com.vmware.vshield.vsm.utils;

import java.util.regex.Pattern;

/**
 * Checks that a string is a UUID in its canonical 8-4-4-4-12 hexadecimal form.
 */
public class UuidValidator {
   private static final Pattern UUID_PATTERN = Pattern
      .compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

   public static boolean validateUuid(String uuid) {
      return uuid != null && UUID_PATTERN.matcher(uuid).matches();
   }
}
