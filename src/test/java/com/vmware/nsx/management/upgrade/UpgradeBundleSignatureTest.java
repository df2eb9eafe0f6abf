/*
 * Builds a tar nub holding a 256 KiB signature file, points UpgradeBundleServiceImpl at the
 * temporary repository, and checks that the signature is read back byte for byte.
 */
package com.vmware.nsx.management.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.vmware.nsx.management.upgrade.service.impl.UpgradeBundleServiceImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.beans.DirectFieldAccessor;

/**
 * A bundle's signature file is read from its nub in the repository with tar.
 */
public class UpgradeBundleSignatureTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 20000)
    public void aSignatureLargerThanThePipeIsReadInFull() throws Exception {
        // 256 KiB is far above a typical OS pipe buffer (64 KiB on Linux), so the content must be
        // drained while tar is still writing. The 20-second timeout turns a hang into a test
        // failure.
        byte[] signature = new byte[256 * 1024];
        Arrays.fill(signature, (byte) 's');
        Files.write(folder.newFile("foo.bundle.sig").toPath(), signature);
        // newFolder with two names creates repository/nub, and the archive goes inside it.
        File repository = folder.newFolder("repository", "nub");
        // -C switches into the temp root, so the archive entry is the bare name foo.bundle.sig
        // without the folder path.
        Process tar = new ProcessBuilder("tar", "-cf", new File(repository, "foo.nub").getPath(),
                "-C", folder.getRoot().getPath(), "foo.bundle.sig").start();
        // Tar's exit code 0 confirms the archive was written before the service reads it.
        assertEquals(0, tar.waitFor());
        UpgradeBundleServiceImpl bundles = new UpgradeBundleServiceImpl();
        // The parent of nub is the repository folder, so the relative path nub/foo.nub in the map
        // resolves to the archive.
        bundles.setRepositoryLocation(repository.getParent());
        // Writes the private field directly; the key NSX_NUB maps to the nub's path relative to
        // the repository.
        new DirectFieldAccessor(bundles).setPropertyValue("metadataMap",
                Collections.singletonMap("NSX_NUB", "nub/foo.nub"));

        assertArrayEquals(signature, bundles.retrieveSigFileContent("NSX_NUB"));
    }
}
