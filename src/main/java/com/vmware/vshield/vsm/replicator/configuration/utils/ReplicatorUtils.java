/*
 * Controls the local replicator service through a management script whose path comes from the
 * vsm.replicator.script property. startReplicator and stopReplicator both run the script with
 * status first and classify the text of a fixed /tmp output file with readStatus. They return
 * early if the service is already in, or moving to, the wanted state. Otherwise they run start or
 * stop, and a nonzero exit or any other failure ends in a ReplicatorException coded
 * REPLICATOR_START_ERROR or REPLICATOR_STOP_ERROR.
 */
package com.vmware.vshield.vsm.replicator.configuration.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.replicator.configuration.exceptions.ReplicatorException;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ReplicatorUtils {
    public static final String         MODULE_NAME                  = "UniversalSync";

    private static final Logger        logger                       = Logger.getLogger();

    /**
     * Each constant's value equals its name, except UNREGISTER_ALL, whose value is
     * UNREGISTER_ALL_NSX_MANAGERS.
     */
    public static final String         REGISTER_NSX_MANAGER         = "REGISTER_NSX_MANAGER";
    public static final String         UNREGISTER_NSX_MANAGER       = "UNREGISTER_NSX_MANAGER";
    public static final String         UPDATE_NSX_MANAGER           = "UPDATE_NSX_MANAGER";
    public static final String         UNREGISTER_ALL               = "UNREGISTER_ALL_NSX_MANAGERS";
    public static final String         ASSIGN_PRIMARY_ROLE          = "ASSIGN_PRIMARY_ROLE";
    public static final String         ASSIGN_SECONDARY_ROLE        = "ASSIGN_SECONDARY_ROLE";
    public static final String         ASSIGN_STANDALONE_ROLE       = "ASSIGN_STANDALONE_ROLE";

    /**
     * Method to start Replicator service on NSXV.
     */
    public void startReplicator() {

        String replicatorScript = System.getProperty("vsm.replicator.script", "/opt/vmware/bin/nsxreplicator-mgmt.sh");
        String replicatorScriptErrorFile = "/tmp/nsxreplicator-mgmt-vsmvam.err";
        String replicatorOutFile = "/tmp/nsxreplicator-mgmt-vsmvam.out";
        try {
            // The status verdict comes from the output file, not from the returned ProcessOutput.
            // UNKNOWN, from a blank or unreadable file, is neither RUNNING nor STARTING, so start
            // is attempted.
            Utils.ProcessOutput po = Utils.systemExecute(replicatorScript, "status");
            String status = readStatus(replicatorOutFile);
            if (status.equals("RUNNING") || status.equals("STARTING")) {
                return;
            }
            logger.info("Starting Replicator service...");
            po = Utils.systemExecute(replicatorScript, "start");
            int exitCode = po.getExitCode();
            if (exitCode != 0) {
                throw new ReplicatorException(ErrorCode.REPLICATOR_START_ERROR,
                        "Error occurred while starting Replicator Service", null,
                        readError(replicatorScriptErrorFile), null);
            }
        } catch (Throwable t) {
            // Every failure in the try, including the nonzero-exit exception above, lands here. It
            // is rethrown as a new REPLICATOR_START_ERROR with the caught Throwable as cause and
            // no detail text.
            logger.error(t, "Error occurred while starting Replicator Service");
            throw new ReplicatorException(ErrorCode.REPLICATOR_START_ERROR,
                    "Error occurred while starting Replicator Service", t, null, null);
        }

    }

    /**
     * Method to stop Replicator on NSXV.
     */
    public void stopReplicator() {

        String replicatorScript = System.getProperty("vsm.replicator.script", "/opt/vmware/bin/nsxreplicator-mgmt.sh");
        String replicatorScriptErrorFile = "/tmp/nsxreplicator-mgmt-vsmvam.err";
        String replicatorOutFile = "/tmp/nsxreplicator-mgmt-vsmvam.out";
        try {
            Utils.ProcessOutput po = Utils.systemExecute(replicatorScript, "status");
            String status = readStatus(replicatorOutFile);
            // STOPPED or STOPPING returns early, while RUNNING, STARTING or UNKNOWN go on to run
            // stop.
            if (status.equals("STOPPED") || status.equals("STOPPING")) {
                return;
            }
            logger.info("Stopping Replicator service.");
            po = Utils.systemExecute(replicatorScript, "stop");
            int exitCode = po.getExitCode();
            if (exitCode != 0) {
                throw new ReplicatorException(ErrorCode.REPLICATOR_STOP_ERROR,
                        "Error occurred while stopping Universal Sync Service", null,
                        readError(replicatorScriptErrorFile), null);
            }

        } catch (Throwable t) {
            // As in startReplicator, the nonzero-exit exception is caught here as well and
            // rewrapped, so its error-file detail is reachable only through the cause.
            logger.error(t, "Error occurred while stopping Replicator Service");
            throw new ReplicatorException(ErrorCode.REPLICATOR_STOP_ERROR,
                    "Error occurred while stopping Universal Sync Service", t, null, null);
        }
    }

    /**
     * Reads the whole file in 10240-char chunks, upper-cases it and checks phrases in a fixed
     * order, so "nsxreplicator is not running" maps to STOPPED before the fallback can return
     * RUNNING. Blank text or an IOException gives UNKNOWN, and nonblank text matching no phrase
     * counts as RUNNING.
     */
    private String readStatus(String outputFile) {
        FileReader fileReader = null;
        StringBuffer sb = new StringBuffer();
        try {
            fileReader = new FileReader(outputFile);
            char chars[] = new char[10240];
            int iread = fileReader.read(chars);
            while (iread >= 0) {
                sb.append(chars, 0, iread);
                iread = fileReader.read(chars);
            }
            String string = sb.toString().toUpperCase();
            if (!StringUtils.hasText(string)) {
                return "UNKNOWN";
            } else if (string.contains("NOT RUNNING") || string.contains("STOPPED")
                    || string.contains("NO SERVER RUNNING")) {
                return "STOPPED";
            } else if (string.contains("STARTING")) {
                return "STARTING";
            } else if (string.contains("STOPPING")) {
                return "STOPPING";
            }
            return "RUNNING";
        } catch (IOException ioe) {
            logger.warn(ioe, "Error while reading output file");
            return "UNKNOWN";
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Copies the entire file into memory and decodes it with the platform default charset. Any
     * failure, such as a missing file, yields a fixed message instead, so the caller always gets a
     * non-null detail string.
     */
    private String readError(String errorFile) {
        FileInputStream fin = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            fin = new FileInputStream(errorFile);
            IOUtils.copyLarge(fin, bos);
            bos.flush();
            return bos.toString();
        } catch (Throwable t) {
            logger.warn(t, "Error while reading error file");
            return "Error occurred while reading Error file";
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                }
            }
        }

    }
}
