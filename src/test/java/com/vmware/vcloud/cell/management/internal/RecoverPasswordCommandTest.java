/*
 * Tests how the recovery command asks for the system administrator's credentials, using scripted
 * input lines. Each case builds a command whose user-name prompt always answers "administrator".
 * Its password prompts read from a string. The case then checks either the returned pair or the
 * end-of-input exception.
 */
package com.vmware.vcloud.cell.management.internal;

import static org.junit.Assert.assertArrayEquals;

import com.vmware.vcloud.cell.management.InputUtils;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.StringReader;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The new administrator password is asked again after a mismatched or empty pair, and the
 * command ends when its input does.
 */
public class RecoverPasswordCommandTest {

    private static RecoverPasswordCommand command(String input) throws Exception {
        RecoverPasswordCommand command = new RecoverPasswordCommand() {
            @Override
            protected String readStringFromUserInput(String prompt) {
                return "administrator";
            }
        };
        InputUtils inputUtils = new InputUtils();
        inputUtils.setConsole(null);
        inputUtils.setInputReader(new BufferedReader(new StringReader(input)));
        // The command's private inputUtils field is overwritten by reflection, so its password
        // prompts read the scripted lines.
        Field field = RecoverPasswordCommand.class.getDeclaredField("inputUtils");
        field.setAccessible(true);
        field.set(command, inputUtils);
        return command;
    }

    @Test
    public void mismatchedAndEmptyPairsAreAskedAgain() throws Exception {
        // Lines are read as "a" and "b" (they differ, so the command asks again), then an empty
        // line (asked again), then new-secret twice, which match and are returned after the user
        // name.
        assertArrayEquals(new String[] {"administrator", "new-secret"},
                command("a\nb\n\nnew-secret\nnew-secret\n").getSystemAdminCredentials());
    }

    @Test(timeout = 5000, expected = EOFException.class)
    public void endOfInputEndsTheCommand() throws Exception {
        // One line leaves the confirmation prompt at end of input, and that must end the command
        // with EOFException; the timeout fails the test if it keeps asking instead.
        command("new-secret\n").getSystemAdminCredentials();
    }
}
