package com.vmware.vcloud.cell.management;

import java.io.PrintWriter;

import org.apache.commons.cli.Options;

/**
 * {@code ToolCommandHelp} defines the operations required to implement help within the tool.
 */
public interface ToolCommandHelp {

   String getName();

   String getDescription();

   /**
    * AbstractToolCommand uses these options both to parse a command's arguments and to print its
    * help.
    */
   Options getCommandLineOptions();

   void print(PrintWriter printWriter);
}
