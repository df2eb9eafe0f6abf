package com.vmware.vcloud.cell.management.internal;

import com.vmware.cell.ExitCode;
import com.vmware.vcloud.cell.management.ToolCommand;
import com.vmware.vcloud.cell.management.ToolCommandHelp;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.ParseException;

/**
 * {@code NoSuchToolCommand} represents a dummy command that is used to indicate when a user has entered an invalid tool
 * command
 */
public final class NoSuchToolCommand implements ToolCommand {

   /**
    * A sentinel that is never matched, run or sorted. These methods throw AssertionError so any
    * such use shows up at once.
    */
   @Override
   public boolean handles( final String commandName ) {
      throw new AssertionError("no such command");
   }

   @Override
   public ExitCode call() throws Exception {
      throw new AssertionError("no such command");
   }

   @Override
   public ToolCommandHelp getHelp() {
      // Returns null, so callers must test for NO_SUCH_TOOL_COMMAND before asking for help.
      return null;
   }

   @Override
   public void initialize( final CommandLine commandLine, final boolean inShellMode ) throws ParseException {
      // nothing to do
   }

   @Override
   public int compareTo( final ToolCommand o ) {
      throw new AssertionError("no such command");
   }

}
