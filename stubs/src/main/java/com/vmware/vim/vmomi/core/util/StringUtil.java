// Stand-in for the vmomi core client library (outside code): the text helper data objects use
// in their toString.
package com.vmware.vim.vmomi.core.util;

public final class StringUtil {

   private static final String LEVEL = "   ";

   private StringUtil() {
   }

   /**
    * Shifts every line of text after the first one level to the right (three spaces), or two
    * levels (six spaces) when twice is true, as for an element inside an array. The first line
    * stays as it is because it continues the caller's current line.
    */
   public static String indent(String text, boolean twice) {
      if (text == null) {
         return null;
      }
      String prefix = twice ? LEVEL + LEVEL : LEVEL;
      return text.replace("\n", "\n" + prefix);
   }
}
