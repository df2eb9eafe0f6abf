package com.vmware.cell;

/**
 * The reasons a cell program exits, each with its own process exit code.
 */
public enum ExitReason implements ExitCode {

    SUCCESS(0),
    OTHER(1),
    IO_ERROR(2),
    INVALID_OPTION_VALUE(3),
    MISSING_REQUIRED_OPTION(4),
    FILE_NOT_FOUND(5),
    ENV_NOT_OK(6),
    DATABASE_CONNECTION_FAILURE(7);

    private final int code;

    ExitReason(final int code) {
        this.code = code;
    }

    @Override
    public int code() {
        return code;
    }

}
