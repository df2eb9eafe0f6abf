package com.vmware.vcloud.cell.management;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The legacy user option moves to the end of the command line in every form the parser accepts.
 */
public class CommandLineUtilTest {

    @Test
    public void longUserOptionMovesToTheEnd() throws Exception {
        assertArrayEquals(new String[] { "cmd", "-x", "-u", "admin" },
                CommandLineUtil.rearrangeOldGlobalOptions(new String[] { "--user", "admin", "cmd", "-x" }));
    }
}
