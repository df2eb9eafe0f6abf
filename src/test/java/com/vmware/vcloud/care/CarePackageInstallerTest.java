/*
 * Builds a repository folder holding two care packages, an allow list of SHA-256 checksums and a
 * recorder plugin written in JavaScript. It places that folder first on the thread's context class
 * loader and runs the installer in a Spring context together with the loader, manager and plugin
 * loader beans. The good package's checksum matches its bytes and the tampered package's does not.
 * The assertions check that the plugin ran for the good package and did not run for the tampered
 * one. The plugin's deploy writes the package name, and whether the element's extracted file
 * exists, to each element's out path.
 */
package com.vmware.vcloud.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.vmware.vcloud.care.plugins.PluginLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.binary.Hex;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CarePackageInstallerTest {

    /**
     * Writes, for each element, the package name and whether the element's file was extracted.
     */
    private static final String RECORDER_PLUGIN = "module.exports = {\n"
        + "  deploy: (root, spec, elements, options) => new Promise((resolve) => {\n"
        + "    const fs = require('fs');\n"
        + "    elements.forEach(e => fs.writeFile(e.out, spec.name + ' ' + fs.exists(root + '/' + e.file)));\n"
        + "    resolve(elements.length);\n"
        + "  })\n"
        + "};\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns an in-memory zip with a manifest naming one element of type recorder:file that
     * points at data/readme.txt, plus that file containing the package name. Backslashes in the
     * out path become forward slashes, because a raw backslash would form an invalid JSON escape.
     */
    private byte[] carePackage(final String name, final File out) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(String.format("{\"name\": \"%s\", \"version\": \"1.0\", \"vendor\": \"test\", \"specVersion\": \"1\","
                + " \"elements\": [{\"type\": \"recorder:file\", \"file\": \"data/readme.txt\", \"out\": \"%s\"}]}",
                name, out.getPath().replace("\\", "/")).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("data/readme.txt"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
        }
        // The bytes are taken after the try block, because closing the ZipOutputStream writes the
        // zip's central directory; bytes read earlier would not form a readable zip.
        return bytes.toByteArray();
    }

    private static String sha256(final byte[] bytes) throws Exception {
        return Hex.encodeHexString(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    @Test
    public void installsAnAllowedPackageThroughItsPluginAndRefusesOneWhoseChecksumDiffers() throws Exception {
        // The folder serves as a classpath root: packages and the allow list live in carePackages,
        // and the plugin folder name recorder matches the prefix of the element type
        // recorder:file.
        final Path repository = folder.newFolder("classpath").toPath();
        final Path packages = Files.createDirectories(repository.resolve("carePackages"));
        final Path plugin = Files.createDirectories(packages.resolve("plugins/recorder/dist"));
        Files.write(plugin.resolve("deploy.js"), RECORDER_PLUGIN.getBytes(StandardCharsets.UTF_8));

        final File goodOut = new File(folder.getRoot(), "good.out");
        final File tamperedOut = new File(folder.getRoot(), "tampered.out");
        final byte[] good = carePackage("good", goodOut);
        final byte[] tampered = carePackage("tampered", tamperedOut);
        Files.write(packages.resolve("good.zip"), good);
        Files.write(packages.resolve("tampered.zip"), tampered);
        // The tampered package's checksum is computed over unrelated bytes, so it cannot match
        // that zip, while the good package's checksum is computed over its exact bytes; %n ends
        // each line.
        Files.write(packages.resolve("allowlist"), String.format("good.zip=%s%ntampered.zip=%s%n",
            sha256(good), sha256("the package as it was allowed".getBytes(StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));

        final Thread thread = Thread.currentThread();
        final ClassLoader testLoader = thread.getContextClassLoader();
        // The test's packages come before the cell's own (empty) allow list
        thread.setContextClassLoader(new URLClassLoader(new URL[] {repository.toUri().toURL()}, testLoader) {
            @Override
            public URL getResource(final String name) {
                // findResource searches only the repository URL; the fall back to super keeps
                // every other resource the cell needs resolvable.
                final URL own = findResource(name);
                return own != null ? own : super.getResource(name);
            }
        });
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(
                CarePackageInstaller.class, CarePackageLoader.class, CarePackageManager.class, PluginLoader.class)) {
            context.getBean(CarePackageInstaller.class).run();
        } finally {
            // Restoring in finally gives later tests the original loader even if run throws.
            thread.setContextClassLoader(testLoader);
        }

        // "good" comes from spec.name and "true" from the plugin finding data/readme.txt under the
        // root it was given, which shows the package was extracted before deploy.
        assertEquals("good true", new String(Files.readAllBytes(goodOut.toPath()), StandardCharsets.UTF_8));
        // The missing out file shows the plugin never ran for the package whose checksum differs.
        assertFalse(tamperedOut.exists());
    }
}
