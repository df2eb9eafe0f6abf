/*
 * Wraps Thread.sleep so callers need not handle InterruptedException, which is rethrown as an
 * unchecked RuntimeException carrying it as the cause.
 */
package com.vmware.vshield.vsm.utils;

public class ThreadUtil
{
    public static void sleep(long timeInMs)
    {
        try
        {
            Thread.sleep(timeInMs);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static void sleepForSeconds(long timeInSec) {
        try {
            // Seconds become milliseconds, so 3 sleeps 3000 ms.
            Thread.sleep(timeInSec * 1000L);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
