/*
 * Reads JVM management beans for a thread's CPU time, JVM uptime and processor count, returning 0
 * for the first two when the platform does not support the measurement.
 */
package com.vmware.vshield.commons.utils;

import com.vmware.nsx.logging.Logger;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.management.ThreadMXBean;

public class ThreadCPUHelper {

    private final static Logger logger = Logger.getLogger();

    public static long getThreadCPUTimeMs(Thread thr) {
        ThreadMXBean mxBean = ManagementFactory.getThreadMXBean();
        if (mxBean.isThreadCpuTimeSupported()) {
            try {
                // Converts nanoseconds to milliseconds by dividing by 1000000, so 2500000 ns
                // becomes 2 ms; the -1 returned for a dead thread or disabled CPU timing also
                // truncates to 0.
                return mxBean.getThreadCpuTime(thr.getId()) / (1000 * 1000);
            } catch (UnsupportedOperationException e) {
                logger.error(e, "");
                return 0;
            }
        }
        logger.info("Not supported");
        return 0;
    }

    /**
     *
     * Get JVM UpTime
     *
     * @return long in ms
     */
    public static long getJVMUpTime() {
        RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();
        try {
            return runtimeMXBean.getUptime();
        } catch (UnsupportedOperationException e) {
            logger.error(e, "");
            return 0;
        }
    }

    /**
     *
     * Get number of CPUs
     *
     * @return number
     */
    public static int getNoofCPUs(){
        OperatingSystemMXBean osMxBean = ManagementFactory.getOperatingSystemMXBean();
        int nrCPUs = osMxBean.getAvailableProcessors();
        // The logged load average is negative when the platform cannot provide it; it is only
        // logged and does not affect the returned count.
        logger.debug("System Load : {}", osMxBean.getSystemLoadAverage());
        return nrCPUs;
    }

}
