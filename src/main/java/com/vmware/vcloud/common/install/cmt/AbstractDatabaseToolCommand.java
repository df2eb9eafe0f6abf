package com.vmware.vcloud.common.install.cmt;

import com.vmware.cell.ExitCode;
import com.vmware.vcloud.cell.management.internal.AbstractToolCommand;

/**
 * A command of the installation's database: it works on the databases its options and the
 * installation's settings name, not on the running cell.
 */
public abstract class AbstractDatabaseToolCommand extends AbstractToolCommand {

   /**
    * Runs the command.
    */
   protected abstract ExitCode doCommandInternal() throws Exception;

   @Override
   protected final ExitCode doCommand() throws Exception {
      return doCommandInternal();
   }
}
