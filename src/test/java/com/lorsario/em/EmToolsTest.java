/*
 * Runs three command-line entry points in the test's own JVM and checks what they print. The tests
 * cover an AES round trip through key and data files, the digests of a string argument, and the
 * MD5 checksum of a file. The run helper swaps System.out for a buffer around each main call and
 * restores it even when main throws. TemporaryFolder gives each test fresh files and deletes them
 * afterwards.
 */
package com.lorsario.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsario.em.tools.Md5Sum;
import com.lorsario.em.util.AesEncryptionUtils;
import com.lorsario.em.util.GeneralUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The command-line tools of com.lorsario.em, each through its main as the README runs it, with what it
 * prints captured.
 */
public class EmToolsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns everything main printed. Because the finally restores the real stream, an exception
     * from main propagates and fails the test without leaving System.out redirected.
     */
    private static String run(ThrowingRunnable main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        // Decodes the captured bytes with the platform default charset.
        return printed.toString();
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so lambdas can call mains declared
     * with throws.
     */
    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void aesEncryptsWithAGeneratedKeyAndDecryptsBack() throws Exception {
        File in = tmp.newFile("in.txt");
        Files.write(in.toPath(), "hello".getBytes());
        String key = new File(tmp.getRoot(), "aes.key").getPath();
        String enc = new File(tmp.getRoot(), "in.enc").getPath();
        AesEncryptionUtils.refreshSecretKey(); // the key and IV files of the appliance, made if missing

        // -g writes a new key to the key path, -e encrypts in.txt into in.enc with it, and -d
        // decrypts to stdout, which run captures, so the decrypted text is the returned string
        // itself.
        String generated = run(() -> AesEncryptionUtils.main(new String[] {"-g", key}));
        run(() -> AesEncryptionUtils.main(new String[] {"-e", key, in.getPath(), enc}));
        String decrypted = run(() -> AesEncryptionUtils.main(new String[] {"-d", key, enc, "stdout"}));

        assertTrue(generated, generated.endsWith("Secret key written to " + key + System.lineSeparator()));
        // Five bytes of plaintext come out as exactly one 16-byte AES block.
        assertEquals(16, new File(enc).length());
        assertEquals("hello", decrypted);
    }

    @Test
    public void generalUtilsPrintsTheDigestsOfItsArgument() throws Exception {
        String printed = run(() -> GeneralUtils.main(new String[] {"hello"}));

        // Each digest only has to appear somewhere in the output, so extra lines or their order do
        // not matter.
        assertTrue(printed, printed.contains("MD5: 5d41402abc4b2a76b9719d911017c592"));
        assertTrue(printed, printed.contains("SHA1: aaf4c61ddcc5e8a2dabede0f3b482cd9aea9434d"));
    }

    @Test
    public void md5SumPrintsTheChecksumOfEachFile() throws Exception {
        File in = tmp.newFile("in.txt");
        // The trailing newline is part of the hashed content, so this checksum differs from the
        // MD5 of the bare argument in the previous test.
        Files.write(in.toPath(), "hello\n".getBytes());

        String printed = run(() -> Md5Sum.main(new String[] {in.getPath()}));

        // The whole output must be exactly this one line, including the platform line separator.
        assertEquals("MD5 checksum for " + in.getPath() + " = b1946ac92492d2347c6235b4d2611184"
                + System.lineSeparator(), printed);
    }
}
