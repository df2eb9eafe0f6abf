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
         // Moves the first literal "-u" and its value to the end: "-u admin cmd -x" becomes "cmd
         // -x -u admin".
         int userOptionIndex = argList.indexOf("-u");
         argList.remove(userOptionIndex);
         // Once the flag is removed, its value shifts into the same index.
         argList.remove(userOptionIndex); // args shift
         argList.add("-u");
         argList.add(cl.getOptionValue("u"));
      }

      if (cl.hasOption("p")) {
         int passwordOptionIndex = argList.indexOf("-p");
         argList.remove(passwordOptionIndex);
         argList.remove(passwordOptionIndex); // args shift
         argList.add("-p");
         argList.add(cl.getOptionValue("p"));
      }

      return argList.toArray(new String[0]);
   }

}
