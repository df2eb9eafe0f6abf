package com.vmware.vcloud.cell.management;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

/**
 * Reading a verified password with no retry limit ends when the input does.
 */
public class InputUtilsTest {

    @Test(timeout = 5000, expected = IOException.class)
    public void endOfInputStopsUnlimitedRetries() throws Exception {
        InputUtils inputUtils = new InputUtils();
        inputUtils.setConsole(null);
        inputUtils.setInputReader(new BufferedReader(new StringReader("")));
        inputUtils.readPasswordVerificationAndRetryIfNecessary("Password: ", "Again: ", 0, 8);
    }
}
