/*
 * Static helpers for the VDN layer: sizing work batches against a thread limit, refusing an
 * operation while a controller sync job is recorded, and parsing hexadecimal text to an int.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

public class VdnUtils {

    private static final Logger logger = Logger.getLogger();

    public final static byte HARDWARE_GATEWAY_BFD_ENABLED_FLAG = 0x01;
    public final static byte HARDWARE_GATEWAY_BFD_DISABLED_FLAG = 0x00;

    public static final String DEFAULT_PTEP_CLUSTER_ID = "7fffffff";
    public static final String PTEP_CLUSTER_ID_PREFIX = "replicationcluster";

    public static final String DEFAULT_PTEPCLUSTER_MOID = "replicationcluster-default";

    public static int getOptimalBatchSize(int batchSize, int totalNumberEntitiesToProcess, int maxNumThreads) {
        if (maxNumThreads < 1) {
            maxNumThreads = 1;
        }
        if (totalNumberEntitiesToProcess <= batchSize) {
            logger.info("Processing total entities {} with batchsize {}", totalNumberEntitiesToProcess, batchSize);
            return batchSize;
        }

        // Uses integer division, so a batchSize of zero fails here; for example, 1000 entities in
        // batches of 50 need 20 workers.
        int numRequiredThreads = totalNumberEntitiesToProcess / batchSize;

        if (numRequiredThreads < maxNumThreads) {
            logger.info("Processing total entities {} with batchsize {}", totalNumberEntitiesToProcess, batchSize);
            return batchSize;
        }

        // There are too many batches for the thread limit, so the work is spread evenly: 1000
        // entities over 10 threads gives ceil(100.0) = 100 per batch.
        int newBatchSize = (int) Math.ceil((double) totalNumberEntitiesToProcess / maxNumThreads);
        logger.info("Processing total entities {} with batchsize {}", totalNumberEntitiesToProcess, newBatchSize);
        return newBatchSize;
    }

    public static void abortIfControllerSyncInProgress(ControllerService controllerService, String errMsg) {
        String jobId = controllerService.getControllerSyncJobId();
        // A non-null job id means a sync job is recorded; errMsg goes only to the log, while the
        // exception carries the job id.
        if (jobId != null) {
            logger.info("Controller force sync job {} is in progress, {}.", jobId, errMsg);
            throw new BaseException(ErrorCode.FORCE_SYNC_JOB_IN_PROGRESS, null, new Object[] { jobId });
        }
    }

    /**
     * Convert hexadecimal string to a integer.
     * 
     * @param hexString
     *            string to be converted
     * @return converted integer
     */
    public static int stringToHex(String hexString) {
        // Parses base 16 despite the method name, so "ff" gives 255; non-hex text, or a value
        // above 7fffffff, throws NumberFormatException.
        return Integer.parseInt(hexString, 16);
    }

}
