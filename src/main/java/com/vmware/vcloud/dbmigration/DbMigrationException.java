/*
 * Unchecked exception that ends a migration run and keeps the numeric code of the given
 * ExitReason, which callers read through getExitCode.
 */
package com.vmware.vcloud.dbmigration;

import com.vmware.cell.ExitReason;

/**
 * Exception carrying the exit code of an ExitReason.
 *
 */
public class DbMigrationException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final int exitCode;

  public DbMigrationException(ExitReason exitReason) {
    this(exitReason, null);
  }

  public DbMigrationException(ExitReason exitReason, Throwable cause) {
    // No stack trace is recorded, and suppression stays enabled.
    super(String.format("Aborting migration due to %s (%d)", exitReason, exitReason.code()), cause, true, false);
    this.exitCode = exitReason.code();
  }


  public int getExitCode() {
    return exitCode;
  }

}
