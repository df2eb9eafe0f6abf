package com.vmware.vshield.commons.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A command run by the manager (the tech support bundle script, the trust store's and the
 * replicator's commands) hands back its output and its errors. A long becomes its eight bytes,
 * and a string its whole encoding.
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

    @Test
    public void longBecomesEightBigEndianBytes() {
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, Utils.longToBytes(0x0102030405060708L));
    }

    @Test
    public void stringWithMultiByteCharactersKeepsItsWholeEncoding() {
        byte[] encoded = "caf\u00e9".getBytes();
        byte[] bytes = Utils.toBytes("caf\u00e9", 8);

        assertArrayEquals(encoded, java.util.Arrays.copyOf(bytes, encoded.length));
    }
}
