/*
 * Receives and checks upgrade bundles and drives the upgrade of the upgrade coordinator from them.
 * An upload must be non-empty and plainly named; it is copied to a temp file and checked by an
 * external helper run under sudo, and only then is its name recorded. An upgrade finds the inner
 * bundle in the destination directory, has the helper extract it, and loads the manifest
 * properties from the versioned repository directory. It then records the product target version,
 * writes per-component target versions into the shared UpgradeContext map, and finally has the
 * helper run uc_update. The manifest fields and the recorded bundle name are shared state: version
 * queries return null until a manifest has been loaded, and the repository path depends on the
 * bundle name, which comes from an upload or is derived from the inner bundle file.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidMetadataDirectoryFormatException;
import com.vmware.nsx.management.upgrade.exceptions.MetadataDirDoesNotExistException;
import com.vmware.nsx.management.upgrade.exceptions.UcUpgradeFailedException;
import com.vmware.nsx.management.upgrade.exceptions.UploadBundleFailedException;
import com.vmware.nsx.management.upgrade.model.UpgradeBundle;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.service.UpgradeNodeQueryService;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UpgradeBundleServiceImpl implements UpgradeBundleService {
    Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager",
            "upgrade-coordinator");

    /**
     * Manifest properties from the last call to populateMetadata; null until then, and the getters
     * and the context update treat null as "no bundle loaded yet".
     */
    private Properties metadata;

    /**
     * Path of the helper program; the helper calls below run it through sudo with the verify,
     * extract and uc_update subcommands.
     */
    @Value("${upgrade.bundle.helper}")
    private String bundleHelper;

    /**
     * Directory searched for the inner bundle; exit codes 101 and 131 also report it in their
     * errors instead of the bundle name.
     */
    @Value("${upgrade.bundle.destination.directory}")
    private String bundleDestinationDirectory;
    
    /**
     * Name of the subdirectory under bundleRootDirRepoPath that must hold the manifest file.
     */
    @Value("${upgrade.bundle.metadata.dirname}")
    private String metadataDirname;

    /**
     * Exact file name the metadata directory filter matches; anything else in that directory is
     * ignored.
     */
    @Value("${upgrade.bundle.manifest.filename}")
    private String manifestFilename;

    /**
     * Root of the repository: triggerUcUpgrade appends the bundle version to it, and
     * retrieveSigFileContent resolves nub paths against it.
     */
    @Value("${upgrade.bundle.repository.location}")
    private String repositoryLocation;

    /**
     * Required start of an uploaded file name; upgradeBundleVersion also strips it, as a regular
     * expression, to get the version.
     */
    @Value("${upgrade.bundle.name.prefix}")
    private String bundleNamePrefix;

    /**
     * Required end of an uploaded file name; also stripped to get the version, and swapped in for
     * the inner suffix when the name is derived.
     */
    @Value("${upgrade.bundle.name.suffix}")
    private String bundleNameSuffix;

    @Value("${upgrade.bundle.sig.name.suffix}")
    private String bundleSigNameSuffix;

    /**
     * Files in the destination directory whose names end with this suffix count as inner bundles.
     */
    @Value("${inner.upgrade.bundle.name.suffix}")
    private String innerBundleNameSuffix;

    /**
     * Shared per-component upgrade state keyed by component type; entries are created or updated
     * here and never removed.
     */
    @Resource
    private Map<String, UpgradeContext> upgradeContextMap;

    /**
     * Versioned repository directory of the bundle being applied; triggerUcUpgrade sets it just
     * before processMovedBundle reads it.
     */
    private String bundleRootDirRepoPath;

    @Autowired
    private UpgradePlanService upgradePlanService;

    @Autowired
    private PluginManager pluginManager;

    /**
     * Plain String copy of metadata, rebuilt on each load; the same instance is handed by
     * reference to every updated UpgradeContext.
     */
    private Map<String, String> metadataMap;

    @Autowired
    private UpgradeNodeQueryService upgradeNodeQueryService;

    /**
     * Original name of the last bundle that passed verification, or a name derived from the inner
     * bundle file by getUpgradeBundleFileName.
     */
    private String upgradeBundleFileName;

    /**
     * Holds the exit code and the stderr and stdout of a finished helper process, read in full
     * while it ran. Callers read the streams only when they need them for error reporting.
     */
    private class processInfo {
        private int returnValue;
        private InputStream stderrStream;
        private InputStream stdoutStream;

        int getReturnValue() {
            return returnValue;
        }

        InputStream getStderrStream() {
            return stderrStream;
        }

        InputStream getStdoutStream() {
            return stdoutStream;
        }

        processInfo(int returnValue, InputStream inputStream,
                InputStream stdoutStream) {
            this.returnValue = returnValue;
            this.stderrStream = inputStream;
            this.stdoutStream = stdoutStream;
        }
    }

    /**
     * Runs the command, reads stderr on a separate thread and stdout on the calling thread, and
     * only then waits for the exit status. Draining both pipes at once keeps the child from
     * blocking on a full pipe while this thread blocks on the other one. A nonzero exit status is
     * not treated as an error here; callers inspect it.
     */
    private processInfo executeCommand(List<String> listCommand)
            throws IOException, InterruptedException {
        // Joined text is used only for the debug message.
        String allCommnands = new String();
        for (String command : listCommand) {
            allCommnands += command + "; ";
        }
        logger.debug("Executing commnds {}  ...", allCommnands);
        ProcessBuilder builder = new ProcessBuilder();
        builder.command(listCommand);

        Process process = null;
        int returnValue = 0;
        InputStream inputStream = null;
        InputStream stdoutStream = null;
        process = builder.start();
        // Without this background reader, a helper that writes a lot to stderr could fill that
        // pipe and stall while stdout is still being read.
        FutureTask<byte[]> stderr = new FutureTask<byte[]>(process.getErrorStream()::readAllBytes);
        new Thread(stderr).start();
        // Reading to end of stream returns only once the process has closed its stdout, so waitFor
        // below usually returns promptly.
        stdoutStream = new ByteArrayInputStream(IOUtils.toByteArray(process.getInputStream()));
        returnValue = process.waitFor();
        try {
            // Blocks until the stderr reader has finished; a read failure inside it surfaces as an
            // ExecutionException and is rethrown as IOException with the original cause.
            inputStream = new ByteArrayInputStream(stderr.get());
        } catch (ExecutionException e) {
            throw new IOException(e.getCause());
        }

        // Logs the number of arguments, not the command text.
        logger.debug("Executed commands {}.", listCommand.size());
        return new processInfo(returnValue, inputStream, stdoutStream);
    }

    /**
     * Runs the helper's verify subcommand on the uploaded temp file, passing the original file
     * name separately. It returns normally only when the helper exits with 0; an interrupt or I/O
     * failure while running it, and any nonzero status, become an UploadBundleFailedException.
     */
    private void callHelperToVerify(String bundlePath, String bundleName) {
        logger.debug("Calling helper to verify with bundlePath {} and bundleName {} ",bundlePath,bundleName);
        List<String> cmd = Arrays.asList("sudo", bundleHelper, "verify",
                "--mub-location", bundlePath, "--mub-name", bundleName);
        processInfo pi = null;
        String seelogs = "See logs for more details";
        try {
            logger.debug("Executing command {} ...",cmd);
            pi = executeCommand(cmd);
            logger.debug("Executed command {} with return value {}.",cmd,pi.getReturnValue());
        } catch (InterruptedException ie) {
            logger.error(ErrorCode.UPLOAD_BUNDLE_FAILED.getId(), ie,
                    "Interrupted while waiting for verification of upgrade bundle {}",
                    bundleName);
            throw new UploadBundleFailedException(bundleName);
        } catch (IOException ioe) {
            logger.error(ErrorCode.UPLOAD_BUNDLE_FAILED.getId(), ioe,
                    "IOException while waiting for verification of upgrade bundle {}",
                    bundleName);
            throw new UploadBundleFailedException(bundleName);
        }

        if (pi.getReturnValue() != 0) {
            logger.error(ErrorCode.UPLOAD_BUNDLE_FAILED.getId(),
                    "Error while caling uc_helper for verification of Upgrade bundle {}. See uc_helper logs",
                    bundleName);
            // Each listed exit status maps to its own error code; for example, status 122 throws
            // INCOMPATIBLE_UPGRADE_BUNDLE naming the bundle, and status 101 names the destination
            // directory instead of the bundle.
            switch (pi.getReturnValue()) {
            case 100:
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED,
                        bundleName, seelogs);
            case 101:
                throw new UploadBundleFailedException(
                        ErrorCode.CLEANING_UPGRADE_BUNDLE_DIRECTORY_FAILED,
                        bundleDestinationDirectory);
            case 105:
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED, bundleName,
                        seelogs);
            case 111:
                throw new UploadBundleFailedException(
                        ErrorCode.INVALID_UPGRADE_BUNDLE_CONTENT, bundleName);
            case 112:
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED_BAD_FILE,
                        bundleName);
            case 113:
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED_UNEXPECTED,
                        bundleName);
            case 121:
                throw new UploadBundleFailedException(
                        ErrorCode.ERROR_WHEN_CHECKING_UPGRADE_BUNDLE_COMPATIBILITY,
                        bundleName);
            case 122:
                throw new UploadBundleFailedException(
                        ErrorCode.INCOMPATIBLE_UPGRADE_BUNDLE,
                        bundleName);
            default:
                // Captured output is only read for unlisted statuses; a failure to read it is
                // logged so that the verification exception below is still thrown.
                try {
                    logger.error(
                            ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED.getId(),
                            "Error calling uc_update for verification of upgrade bundle {}. err={} stdout={}",
                            bundleName,
                            IOUtils.toString(pi.getStderrStream()),
                            IOUtils.toString(pi.getStdoutStream()));
                } catch (IOException e) {
                    logger.error(
                            ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED.getId(),
                            "Error while reading stderr and stdout");
                }
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_VERIFICATION_FAILED,
                        bundleName, seelogs);
            }
        }
    }

    /**
     * Checks run in a fixed order, each throwing UploadBundleFailedException: empty content, then
     * the name rules, then the copy to a temp file, then helper verification. The recorded bundle
     * name changes only after all of them pass, so a failed upload keeps the previous name.
     */
    @Override
    public void uploadUpgradeBundle(UpgradeBundle upgradeBundle) {
        logger.debug("Uploading upgrade bundle {} ",
                upgradeBundle.getFile().getOriginalFilename());
        String systemVersion= pluginManager.getCurrentSystemVersion();
        String ucVersion= pluginManager.getCurrentSystemVersion();
        if (!ucVersion.equals(systemVersion)) {
            // A version mismatch is only logged; the upload still continues.
            logger.debug("System version and Upgrade Coordinator version do not match, upload should not proceed");
        }
        MultipartFile bundleFile = upgradeBundle.getFile();
        String bundleFilename = bundleFile.getOriginalFilename();

        if (bundleFile.isEmpty()) {
            logger.error(ErrorCode.EMPTY_UPGRADE_BUNDLE.getId(),
                    "Upgrade bundle file {} is empty", bundleFilename);
            throw new UploadBundleFailedException(
                    ErrorCode.EMPTY_UPGRADE_BUNDLE, bundleFilename);
        }
        // A name must start with the prefix, end with the suffix and be a bare file name, so a
        // correctly framed name that contains a slash is still rejected.
        if (!bundleFilename.endsWith(bundleNameSuffix)
                || !bundleFilename.startsWith(bundleNamePrefix)
                || !isPlainFileName(bundleFilename)) {
            logger.error(ErrorCode.INVALID_UPGRADE_BUNDLE_NAME.getId(),
                    "Invalid upgrade bundle name {}", bundleFilename);
            throw new UploadBundleFailedException(
                    ErrorCode.INVALID_UPGRADE_BUNDLE_NAME, bundleFilename);
        }
        File outputFile = null;
        try {
            // The temp file is created in the JVM's default temp directory and is not deleted
            // here; its absolute path is what the helper verifies.
            outputFile = File.createTempFile("mub", ".tmp");
            logger.debug("Transferring file {} to location {} ...",bundleFilename,outputFile.getName());
            bundleFile.transferTo(outputFile);
            logger.info("Transferred file {} to location {}",bundleFilename,outputFile.getName());
        } catch (IOException ioe) {
            logger.error(ErrorCode.COULD_NOT_UPLOAD_BUNDLE.getId(), ioe,
                    "Could not upload upgrade bundle {} ", bundleFilename);
            throw new UploadBundleFailedException(
                    ErrorCode.COULD_NOT_UPLOAD_BUNDLE, bundleFilename);
        }
        // callHelperToVerify throws on any failure, so the next line is reached only for a
        // verified bundle.
        callHelperToVerify(outputFile.getAbsolutePath(), bundleFilename);
        upgradeBundleFileName = bundleFilename;
        logger.debug("Upload of bundle {} succeeded",bundleFilename);
    }

    /**
     * Rejects forward slash, backslash and NUL outright, then requires that File parses the whole
     * string as its own last name element, which catches anything the platform would still split
     * into a parent and a name.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0
                && name.equals(new File(name).getName());
    }

    /**
     * Returns the name of the first file in the destination directory whose name ends with the
     * inner suffix, or null if there is none, and throws UcUpgradeFailedException if the directory
     * is missing. listFiles gives no ordering, so when several files match, the one chosen is
     * whichever is listed first.
     */
    private String findInnerUpgradeBundle() {
        logger.debug("Finding Inner Upgrade Bundle ...");
        File bundleDirectory = new File(bundleDestinationDirectory);
        if (!bundleDirectory.exists()) {
            logger.debug("Directory {} does not exist.", bundleDestinationDirectory);
            throw new UcUpgradeFailedException(
                    ErrorCode.UPGRADE_UC_FAILED_BUNDLE_DIR_DOES_NOT_EXIST,
                    bundleDestinationDirectory);
        }
        File[] innerUpgradeBundleFiles = bundleDirectory
                .listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return pathname.getName().endsWith(innerBundleNameSuffix);
                    }
                });
        if (innerUpgradeBundleFiles.length == 0) {
            return null;
        }

        logger.debug("Found Inner Upgrade Bundle {}",innerUpgradeBundleFiles[0].getName());
        return innerUpgradeBundleFiles[0].getName();
    }

    /**
     * Loads the manifest from the metadata subdirectory of bundleRootDirRepoPath and turns each of
     * the three load failures into UcUpgradeFailedException. The target version and the component
     * contexts are updated only afterwards, because both read the metadata just loaded.
     */
    private void processMovedBundle() throws UcUpgradeFailedException {

        try {
		    populateMetadata(bundleRootDirRepoPath + File.separator + metadataDirname);
            logger.debug("Populated meta data for {}",(bundleRootDirRepoPath + File.separator + metadataDirname));
        } catch (IOException ex) {
            logger.error(ErrorCode.INVALID_BUNDLE_FORMAT_ONE_METADATA_FILE
                    .getId(), ex, "Upgrade of upgrade coordinator failed when reading metadata file");
            throw new UcUpgradeFailedException(
                    ex.getLocalizedMessage());
        } catch (InvalidMetadataDirectoryFormatException e) {
            logger.error(ErrorCode.INVALID_BUNDLE_FORMAT_ONE_METADATA_FILE.getId(),
                    "Invalid metadata directory format, expected only one metadata file in metadata directory");
            throw new UcUpgradeFailedException(ErrorCode.INVALID_BUNDLE_FORMAT_ONE_METADATA_FILE);
        } catch (MetadataDirDoesNotExistException ex) {
            throw new UcUpgradeFailedException(
                    ex.getLocalizedMessage());
        }
        persistTargetVersion();
        logger.debug("Successfully moved the bundle to repository");
        updateComponentVersionAndMetadataInContext();
        logger.debug("Successfully updated the target versions for components");
    }

    /**
     * Runs the helper's extract subcommand, which takes no bundle argument; bundleName appears
     * only in logs and errors. Statuses 100, 131 and 132 map to specific errors, and 131 reports
     * the destination directory. For any other nonzero status the captured output is logged before
     * an UploadBundleFailedException is thrown.
     */
    private void callHelperToExtract(String bundleName) {
        logger.debug("Calling helper to extract {} ...",bundleName);
        List<String> cmd = Arrays.asList("sudo", bundleHelper, "extract");
        processInfo pi = null;
        String seelogs = "See logs for more details";

        try {
            pi = executeCommand(cmd);
            logger.debug("Executed extractor {} with return {}.",cmd,pi.getReturnValue());
        } catch (InterruptedException ie) {
            logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(), ie,
                    "Interrupted while waiting for extraction of upgrade bundle {}",
                    bundleName);
            throw new UcUpgradeFailedException(bundleName);
        } catch (IOException ioe) {
            logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(), ioe,
                    "IOException while waiting for extraction of upgrade bundle {}",
                    bundleName);
            throw new UcUpgradeFailedException(bundleName);
        }

        if (pi.getReturnValue() != 0) {
            logger.error(ErrorCode.ERROR_WHILE_CALLING_UC_HELPER.getId(),
                    "Error while caling uc_helper for extraction of Upgrade bundle {}. See uc_helper logs",
                    bundleName);
            switch (pi.getReturnValue()) {
            case 100:
                throw new UcUpgradeFailedException(
                        ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED, bundleName,
                        seelogs);
            case 131:
                throw new UcUpgradeFailedException(
                        ErrorCode.UPGRADE_BITS_ALREADY_EXIST,
                        bundleDestinationDirectory);
            case 132:
                throw new UcUpgradeFailedException(
                        ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED_UNEXPECTED,
                        bundleName);
            default:
                try {
                    logger.error(
                            ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED.getId(),
                            "Error calling uc_helper for extraction ofupgrade bundle {}. err={} stdout={}",
                            bundleName,
                            IOUtils.toString(pi.getStderrStream()),
                            IOUtils.toString(pi.getStdoutStream()));
                } catch (IOException e) {
                    logger.error(
                            ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED.getId(),
                            "Error while reading stderr and stdout");
                }
                throw new UploadBundleFailedException(
                        ErrorCode.UPGRADE_BUNDLE_EXTRACTION_FAILED, bundleName,
                        seelogs);

            }
        }
    }

    /**
     * Runs the helper's uc_update subcommand with the bundle name. Every nonzero status is handled
     * the same way: the captured stderr and stdout are logged, and a UcUpgradeFailedException
     * naming the bundle is thrown.
     */
    private void callHelperToUcUpdate(String bundleName) {
        logger.debug("Calling helper to update UC {} ...",bundleName);
        List<String> cmd = Arrays.asList("sudo", bundleHelper, "uc_update",
                "--mub-name", bundleName);
        processInfo pi = null;

        try {
            pi = executeCommand(cmd);
            logger.debug("Executed {} with return {}",cmd,pi.getReturnValue());
        } catch (InterruptedException ie) {
            logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(), ie,
                    "Interrupted while updating upgrade coordinator using upgrade bundle {}",
                    bundleName);
            throw new UcUpgradeFailedException(bundleName);
        } catch (IOException ioe) {
            logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(), ioe,
                    "IOException while updating upgrade coordinator using upgrade bundle {}",
                    bundleName);
            throw new UcUpgradeFailedException(bundleName);
        }

        if (pi.getReturnValue() != 0) {
            logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(),
                    "Error while updating upgrade coordinator using  Upgrade bundle {}. See uc_helper logs",
                    bundleName);
            try {
                logger.error(
                        ErrorCode.UPGRADE_UC_FAILED.getId(),
                        "err={} stdout={}",
                        IOUtils.toString(pi.getStderrStream()),
                        IOUtils.toString(pi.getStdoutStream()));

            } catch (IOException e) {
                logger.error(ErrorCode.UPGRADE_UC_FAILED.getId(),
                        "Error while reading error and output stream");
            }
            throw new UcUpgradeFailedException(bundleName);
        }
    }

    /**
     * Derives the version by removing every match of the suffix and then of the prefix, both read
     * as regular expressions. For example, with prefix "P-" and suffix ".mub", "P-1.2.3.mub"
     * becomes "P-1.2.3" and then "1.2.3". Returns null when no bundle name is known.
     */
    private String upgradeBundleVersion() {
        String bundleName = getUpgradeBundleFileName();
        if (bundleName != null) {
            String replacedName = bundleName.replaceAll(bundleNameSuffix, "")
                    .replaceAll(bundleNamePrefix, "");
            logger.debug("Upgraded bundle version from {} to {}",bundleName,replacedName);
            return replacedName;
        }
        return null;
    }

    /**
     * The inner bundle must exist before anything changes. The plan status is reset to NOT_STARTED
     * before extraction, so a failure in any later step leaves that reset in place. The repository
     * path uses the version from getUpgradeBundleFileName, which can derive the name from the
     * inner file when nothing was uploaded through this instance.
     */
    @Override
    public void triggerUcUpgrade() {
        logger.debug("Triggering UC upgrade ...");
        String innerUpgradeBundleFileName = findInnerUpgradeBundle();
        if (innerUpgradeBundleFileName == null) {
            logger.error(
                    ErrorCode.UPGRADE_UC_FAILED_BUNDLE_DOES_NOT_EXIST.getId(),
                    "Upgrade bundle does not exist at {} location",
                    bundleDestinationDirectory);
            throw new UcUpgradeFailedException(
                    ErrorCode.UPGRADE_UC_FAILED_BUNDLE_DOES_NOT_EXIST);
        }
        upgradePlanService.setUpgradeStatus(UpgradeStatus.NOT_STARTED,
                true);
        logger.debug("Triggering UC upgrade, set the status to {}",UpgradeStatus.NOT_STARTED);

        callHelperToExtract(innerUpgradeBundleFileName);
        bundleRootDirRepoPath = repositoryLocation + File.separator
                + upgradeBundleVersion();
        processMovedBundle();
        logger.debug("Triggering UC upgrade moved bundle and calling helper to UC update {}",getUpgradeBundleFileName());
        callHelperToUcUpdate(getUpgradeBundleFileName());
        logger.debug("Triggering UC upgrade completed");
    }

    /**
     * Does nothing until a manifest is loaded. For each component type the plugin manager reports,
     * it asks for the target version, skips types with no version, and otherwise reuses the
     * existing context or creates one. It then sets the version and the shared metadataMap and
     * stores the context back under the same key.
     */
    @Override
    public void updateComponentVersionAndMetadataInContext() {
        if (metadata == null) {
            logger.info("Cannot populate upgrade context, metadata not populated");
            return;
        }

        for (String componentType : pluginManager.getComponentTypes()) {
            logger.debug("Updating version and meta data for component {} ...",componentType);
            UpgradeContext upgradeContext = null;
            String version = pluginManager.getComponentTargetVersion(
                    componentType, metadata);
            if (version == null) {
                logger.debug("Unsupported component type {}", componentType);
                continue;
            }

            if (upgradeContextMap.containsKey(componentType)) {
                upgradeContext = upgradeContextMap.get(componentType);
            } else {
                upgradeContext = new UpgradeContext();
            }
            upgradeContext.setToVersion(version);
            upgradeContext.setMetadata(metadataMap);
            logger.info(
                    "Upgrade bundle service updating upgrade context for component {} to version {}",
                    componentType, upgradeContext.getToVersion());
            upgradeContextMap.put(componentType, upgradeContext);
        }
    }

    /**
     * Looks up a nub path in metadataMap and derives the signature member name from its last path
     * element by turning a trailing ".nub" into ".bundle.sig". It then has tar write that member
     * of the nub archive under repositoryLocation to stdout and returns the stdout bytes. For
     * example, the value "a/b/foo.nub" makes tar read repositoryLocation/a/b/foo.nub and extract
     * foo.bundle.sig. An I/O failure while running tar propagates as IOException.
     */
    @VisibleForTesting
    public byte[] retrieveSigFileContent(String nubMetadataKey) throws IOException {
        String nsxNub = metadataMap.get(nubMetadataKey);
        String[] nsxNubComponents = nsxNub.split(File.separator);
        // In the replacement string, each backslash escapes the following dot, so the inserted
        // text is the literal ".bundle.sig".
        String nsxNubSigFileName = nsxNubComponents[nsxNubComponents.length-1].replaceFirst("\\.nub$", "\\.bundle\\.sig");
        String nsxNubFilePath = repositoryLocation + File.separator + nsxNub;
        List<String> listCommand = Arrays.asList("tar", "-xvOf", nsxNubFilePath, nsxNubSigFileName);
        processInfo pi = null;
        try {
            logger.info("nubType={} nsxNub={} nsxNubComponents={} nsxNubSigFileName={} nsxNubFilePath={}",
                            nubMetadataKey, nsxNub, nsxNubComponents, nsxNubSigFileName, nsxNubFilePath);
            pi = executeCommand(listCommand);
            logger.debug("While retrieving sign file content returning {} ",pi.getReturnValue());
        } catch (InterruptedException io) {
            logger.error(ErrorCode.UPGRADE_BUNDLE_NUB_SIG_EXTRACTION_FAILED.getId(), io,
                            "Interrupted Exception while extracting of upgrade bundle"+ upgradeBundleFileName);
            throw new UploadBundleFailedException(ErrorCode.UPGRADE_BUNDLE_NUB_SIG_EXTRACTION_FAILED, nubMetadataKey,
                                                  io.getLocalizedMessage());
        }
        // Both captured streams are read into arrays so they can go into the error text; on
        // success the stdout bytes are the signature content.
        byte[] stdoutByteArray = IOUtils.toByteArray(pi.getStdoutStream());
        byte[] stderrByteArray = IOUtils.toByteArray(pi.getStderrStream());
        int returnValue = pi.getReturnValue();
        if (returnValue != 0) {
            String errorStr = new String("Error while extracting of upgrade bundle "
                                            + upgradeBundleFileName + " " + nubMetadataKey
                                            + " signature file. Return value is "
                                            + returnValue + ". stdout is '"
                                            + new String(stdoutByteArray)
                                            + "'. stderr is '" + new String(stderrByteArray) + "'");
            logger.error(ErrorCode.UPGRADE_BUNDLE_NUB_SIG_EXTRACTION_FAILED.getId(),
                         errorStr);
            throw new UploadBundleFailedException(ErrorCode.UPGRADE_BUNDLE_NUB_SIG_EXTRACTION_FAILED, nubMetadataKey,
                                                  errorStr);
        }
        // Arrays.toString logs the raw bytes as lists of decimal values, not as text.
        logger.info("Upgrade bundle {} {} signature file extraction succeeded " +
                        "with stdout '{}' and stderr '{}' ",
                        upgradeBundleFileName, nubMetadataKey,
                        Arrays.toString(stdoutByteArray),
                        Arrays.toString(stderrByteArray));
        return stdoutByteArray;
    }

    /**
     * Requires the directory to exist and to contain the manifest. The filter matches only the
     * exact manifest name, so the length check rejects a directory without it. The properties are
     * then loaded, and metadataMap is rebuilt from them as a new map.
     */
    @Override
    public void populateMetadata(String metadataDirPath) throws IOException {
        logger.debug("Populating metadata from {}",metadataDirPath);
        File metadataDir = new File(metadataDirPath);

        if (!metadataDir.exists()) {
            logger.error(ErrorCode.METADATA_DIRECTORY_DOES_NOT_EXIST.getId(),
                    "Metadata directory {} does not exist, cannot populate metadata",
                    metadataDirPath);
            throw new MetadataDirDoesNotExistException(metadataDirPath);
        }
        File[] files = metadataDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File files) {
                if (files.getName().compareTo(manifestFilename) == 0)
                    return true;
                else
                    return false;
            }
        });
        if (files.length != 1) {
            throw new InvalidMetadataDirectoryFormatException();
        }
        // metadata is replaced before load runs, so a load that throws leaves it non-null but
        // partly filled, while metadataMap keeps its previous contents.
        FileInputStream fileInput = new FileInputStream(files[0]);
        metadata = new Properties();
        metadata.load(fileInput);
        fileInput.close();
        metadataMap = new HashMap<String, String>();
        for (String name : metadata.stringPropertyNames()) {
            metadataMap.put(name, metadata.getProperty(name));
        }
        logger.info("Populated metadata from {} successfully",metadataDirPath);

    }

    /**
     * Copies the manifest's product target version into the plan service, or only logs when no
     * version is available.
     */
    private void persistTargetVersion() {
        String targetVersion = getTargetSystemVersion();
        if (targetVersion != null) {
            upgradePlanService.setTargetVersion(targetVersion);
            logger.debug("Upgrade bundle service set target version as {}",targetVersion);
        } else {
            logger.debug("Upgrade bundle service could not set target version as it is null.");
        }
    }

    /**
     * Returns null until a manifest is loaded; otherwise the plugin manager extracts the product
     * version from the properties.
     */
    @Override
    public String getTargetSystemVersion() {
        if (metadata == null) {
            logger.info("Upgrade bundle is not uploaded, cannot return target version");
            return null;
        }
        return pluginManager.getProductTargetVersion(metadata);
    }

    /**
     * Lazily fills the name when nothing has been uploaded: the inner bundle's file name has every
     * match of the inner suffix, read as a regular expression, replaced by the outer suffix. A
     * missing directory is only logged, and a missing file leaves the name null, so later calls
     * try again.
     */
    @Override
    public String getUpgradeBundleFileName() {

        if (upgradeBundleFileName == null) {
            try {
                String innerUpgradeBundleFileName = findInnerUpgradeBundle();

                if (innerUpgradeBundleFileName != null) {
                    upgradeBundleFileName = innerUpgradeBundleFileName
                            .replaceAll(innerBundleNameSuffix, bundleNameSuffix);
                }
            } catch (UcUpgradeFailedException e) {
                logger.debug("Could not find upgrade bundle file in bundle destination directory, cannot populate bundle file name");
            }
        }
        logger.debug("Upgrade bundle file name {} ",upgradeBundleFileName);
        return upgradeBundleFileName;
    }
    
    /**
     * Returns the live map, not a copy; it is null before the first manifest load unless a test
     * sets it.
     */
    @Override
    public Map<String, String> getMetadataMap() {
        return metadataMap;
    }

    /**
     * The following setters let tests replace injected collaborators and configured values without
     * a Spring context.
     */
    @VisibleForTesting
    public void setUpgradeContextMap(
            Map<String, UpgradeContext> upgradeContextMap) {
        this.upgradeContextMap = upgradeContextMap;
    }

    @VisibleForTesting
    public void setUpgradePlanService(UpgradePlanService upgradePlanService) {
        this.upgradePlanService = upgradePlanService;
    }

    @VisibleForTesting
    void setBundleDestinationDirectory(String bundleDestinationDirectory) {
        this.bundleDestinationDirectory = bundleDestinationDirectory;
    }

    @VisibleForTesting
    void setMetadataDirname(String metadataDirname) {
        this.metadataDirname = metadataDirname;
    }

    @VisibleForTesting
    public void setManifestFilename(String manifestFilename) {
        this.manifestFilename = manifestFilename;
    }

    @VisibleForTesting
     public void setRepositoryLocation(String repositoryLocation) {
        this.repositoryLocation = repositoryLocation;
    }

    @VisibleForTesting
    void setBundleNamePrefix(String bundleNamePrefix) {
        this.bundleNamePrefix = bundleNamePrefix;
    }

    @VisibleForTesting
    void setBundleNameSuffix(String bundleNameSuffix) {
        this.bundleNameSuffix = bundleNameSuffix;
    }

    @VisibleForTesting
    void setInnerBundleNameSuffix(String innerBundleNameSuffix) {
        this.innerBundleNameSuffix = innerBundleNameSuffix;
    }

    @VisibleForTesting
    void setBundleHelper(String bundleHelper) {
        this.bundleHelper = bundleHelper;
    }

    @VisibleForTesting
    void setUpgradeNodeQueryService(
            UpgradeNodeQueryService upgradeNodeQueryService) {
        this.upgradeNodeQueryService = upgradeNodeQueryService;
    }

    /**
     * Sets only the map, not metadata, so the context update and the version getters still treat
     * the manifest as missing.
     */
    @VisibleForTesting
    void setMetadataMap(Map<String, String> map) {
        this.metadataMap = map;
    }

    @VisibleForTesting
    public void setPluginManager(PluginManager pluginManager){
        this.pluginManager = pluginManager;
    }

    /**
     * Returns null until a manifest is loaded; otherwise the plugin manager extracts the version
     * for this component type from the properties.
     */
    @Override
    public String getComponentTargetVersion(String componentType) {
        if (metadata == null) {
            logger.info("Metadata is not available, cannot return target version");
            return null;
        }
        return pluginManager.getComponentTargetVersion(componentType, metadata);
    }
}
