/*
 * Stands in for the table printing helpers of the cloud back end's command-line library (outside
 * code): rows of values printed as an ASCII table under a header.
 */
package com.vmware.vcloud.backendbase.cmt;

import java.io.PrintWriter;
import java.util.List;

public final class StringFormatUtils {

   private StringFormatUtils() {
   }

   /**
    * @return for each column, the length of its longest header or value text
    */
   public static int[] computeColumnWidths(List<List<Object>> data, List<String> header) {
      int[] widths = new int[header.size()];
      for (int i = 0; i < widths.length; i++) {
         widths[i] = header.get(i).length();
      }
      for (List<Object> row : data) {
         for (int i = 0; i < widths.length && i < row.size(); i++) {
            widths[i] = Math.max(widths[i], String.valueOf(row.get(i)).length());
         }
      }
      return widths;
   }

   /**
    * Prints the header, a rule, and one line per row, each column padded to its width and the
    * columns separated by " | ".
    */
   public static void printAsciiTable(List<String> header, List<List<Object>> data, PrintWriter printWriter, int[] widths) {
      printWriter.println(line(header, widths));
      StringBuilder rule = new StringBuilder();
      for (int i = 0; i < widths.length; i++) {
         rule.append(i == 0 ? "" : "-+-").append(repeat('-', widths[i]));
      }
      printWriter.println(rule);
      for (List<Object> row : data) {
         printWriter.println(line(row, widths));
      }
   }

   private static String line(List<?> values, int[] widths) {
      StringBuilder line = new StringBuilder();
      for (int i = 0; i < widths.length; i++) {
         String value = i < values.size() ? String.valueOf(values.get(i)) : "";
         line.append(i == 0 ? "" : " | ").append(value).append(repeat(' ', widths[i] - value.length()));
      }
      return line.toString();
   }

   private static String repeat(char c, int count) {
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < count; i++) {
         text.append(c);
      }
      return text.toString();
   }
}
