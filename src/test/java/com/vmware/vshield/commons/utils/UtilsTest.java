package com.vmware.vshield.commons.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A command run by the manager (the tech support bundle script, the trust store's and the
 * replicator's commands) hands back its output and its errors.
 */
public class UtilsTest {

    @Test(timeout = 10000)
    public void commandWithMoreErrorOutputThanAPipeHoldsEnds() throws Exception {
        // 200,000 bytes on stderr, more than a pipe buffers, before the line on stdout
        Utils.ProcessOutput output = Utils.systemExecute("sh", "-c",
                "head -c 200000 /dev/zero | tr '\\0' x >&2; echo done");

        assertEquals("done" + System.getProperty("line.separator"), output.getOutput());
        assertEquals(200000 + System.getProperty("line.separator").length(), output.getError().length());
        assertEquals(0, output.getExitCode());
    }
}
