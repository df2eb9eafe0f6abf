package com.vmware.vcloud.cell.management;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

class CommandLineUtil {
   /**
    * Only -u and -p are known here; everything else is left as is.
    */
   private static final Options options = new Options();
   static {
      options.addOption("u", "user", true, "sys admin username");
      options.addOption("p", "password", true, "sys admin password");
   }

   /**
    * Moves the legacy -u and -p options, together with their values, to the
    * end of the command line.
    *
    * @throws ParseException
    */
   public static String[] rearrangeOldGlobalOptions(String[] args) throws ParseException {
      List<String> argList = new LinkedList<String>(Arrays.asList(args));

      CommandLineParser clp = new GnuParser();
      // stopAtNonOption is true, so only a -u or -p before the first unknown token is detected.
      CommandLine cl = clp.parse(options, args, true);

      // If it contains a user argument, then remove it and add it at the end
      if (cl.hasOption("u")) {
         // Moves the first user option, in any accepted form, and its value to the end: "-u admin
         // cmd -x" becomes "cmd -x -u admin".
         removeOption(argList, "u", "user");
         argList.add("-u");
         argList.add(cl.getOptionValue("u"));
      }

      if (cl.hasOption("p")) {
         removeOption(argList, "p", "password");
         argList.add("-p");
         argList.add(cl.getOptionValue("p"));
      }

      return argList.toArray(new String[0]);
   }

   /**
    * Removes the first occurrence of the given option and its value, whether the value is
    * attached to the flag or follows it as a separate token.
    */
   private static void removeOption(List<String> argList, String opt, String longOpt) {
      for (int i = 0; i < argList.size(); i++) {
         String arg = argList.get(i);
         if (!arg.startsWith("-")) {
            continue;
         }
         String name = arg.replaceFirst("^-+", "");
         if (name.equals(opt) || name.equals(longOpt)) {
            argList.remove(i);
            // Once the flag is removed, its value shifts into the same index.
            argList.remove(i); // args shift
            return;
         }
         if (name.startsWith(opt + "=") || name.startsWith(longOpt + "=")
               || (!arg.startsWith("--") && name.startsWith(opt))) {
            argList.remove(i);
            return;
         }
      }
   }

}
