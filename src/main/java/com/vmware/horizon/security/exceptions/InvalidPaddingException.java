package com.vmware.horizon.security.exceptions;

/**
 * The <code>InvalidPaddingException</code> class indicates padding integrity
 * issues such as when cipher text fails to be unpadded using the provided
 * padding method.
 * <p>
 * This class contains no additional functionality beyond a traditional
 * <code>Exception</code> type.
 *
 */
public class InvalidPaddingException extends Exception
{

    /**
     * The constructor.
     *
     * @param message
     *            The exception message.
     */
    public InvalidPaddingException(String message)
    {
        super(message);
    }

    /**
     * The constructor.
     *
     * @param t
     *            The wrapped exception.
     */
    public InvalidPaddingException(Throwable t)
    {
        super(t);
    }

    /**
     * The constructor.
     *
     * @param message
     *            The exception message.
     * @param t
     *            The wrapped exception.
     */
    public InvalidPaddingException(String message, Throwable t)
    {
        super(message, t);
    }

}
