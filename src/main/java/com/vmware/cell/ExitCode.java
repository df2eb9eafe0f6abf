package com.vmware.cell;

/**
 * Process exit code of a cell program.
 */
public interface ExitCode {

    int code();

}
