package com.vmware.vshield.vsm.techsupport.utils;

import com.vmware.nsx.logging.Logger;

import java.io.File;

import org.springframework.stereotype.Component;

/**
 * Tech support module utility class for disk space validation
 *
 */
@Component
public class DiskUsageUtils {

    private static final String COMMON = "/common/";
    private static final int LIMIT_VALUE_30 = 30;
    /**
     * 2^30 still fits in an int, so sizes can be divided down to whole gigabytes without overflow.
     */
    private final int gb = 1024 * 1024 * 1024;

    private static final int _100 = 100;

    private static Logger logger = Logger.getLogger();

    public boolean isDiskUsageLimitReached() {

        int availableDiskPercentage = _100 - getDiskUsage();
        // True once 30% or less is free, i.e. usage of 70% or more; usage 70 gives 100 - 70 = 30
        // and returns true.
        if (availableDiskPercentage <= LIMIT_VALUE_30) {

            return true;
        }

        return false;
    }

    //Disk usage statics collected from file in GB.
    //This may differ from the GB numbers collected from tools available on command line interface like df, du which may collect statics using completely different method.
    private int getDiskUsage() {
        File f = new File(COMMON);
        long totalSpace = f.getTotalSpace() / gb;
        long freeSpace = f.getFreeSpace() / gb;
        long usableSpace = f.getUsableSpace() / gb;
        // Takes the midpoint of free and usable space with integer division; free 20 and usable 18
        // give 19.
        long availableSpace = (freeSpace + usableSpace) / 2;
        long usedSpace = totalSpace - availableSpace;
        // A total below 1 GB rounds down to 0, and this division then throws ArithmeticException.
        int usage = (int) (usedSpace * _100 / totalSpace);

        logger.info("Disk usage - totalSpace : {} , availableSpace : {} , usedSpace : {} , usage : {}", totalSpace,
                availableSpace, usedSpace, usage);

        return usage;
    }
}
