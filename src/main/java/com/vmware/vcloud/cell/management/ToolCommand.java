package com.vmware.vcloud.cell.management;

import com.vmware.cell.ExitCode;

import java.util.concurrent.Callable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.ParseException;

/**
 * Interface for commands in the tool
 */
public interface ToolCommand extends Callable<ExitCode>, Comparable<ToolCommand> {

   /**
    * The registry calls this with the first argument lowercased, and the first command that
    * accepts it is run.
    */
   boolean handles(String commandName);

   /**
    * Initializes the {@code ToolCommand} instance by setting internal state before executing the command.
    *
    * @param commandLine
    * @param inShellMode
    * @throws ParseException
    */
   void initialize(CommandLine commandLine, boolean inShellMode) throws ParseException;

   /**
    * AbstractToolCommand orders commands by the name returned from this help.
    */
   ToolCommandHelp getHelp();
}
