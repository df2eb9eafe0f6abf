package com.vmware.vshield.commons.systeminfo;

import com.google.common.collect.Iterables;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.systeminfo.model.CpuInfo;
import com.vmware.vshield.commons.systeminfo.model.StorageInfo;
import com.vmware.vshield.commons.utils.rest.CommonErrorCode;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileStore;
import java.nio.file.FileSystems;
import java.nio.file.Files;

import org.hyperic.sigar.CpuPerc;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

/**
 * Static helpers reporting CPU and disk usage. CPU figures come from one Sigar instance shared by
 * all callers.
 */
public class SystemInfoUtil {

    private static Sigar sigar = new Sigar();
    private static Logger logger = Logger.getLogger();

    /**
     * Bytes per GB (1073741824). Byte totals are doubles divided by this, so 2147483648 bytes
     * gives 2.00.
     */
    private static final int gb = 1024 * 1024 * 1024;
    private static final String GB_STR = "G";
    /**
     * Two decimals, followed by GB_STR: 1.5 becomes "1.50G".
     */
    private static final String format = "%.02f";

    private static final String IGNORED_FS_ROOT = "/dev/root";
    private static final String IGNORED_FS_LOOP = "/dev/loop";

    /**
     * Only the first CPU entry is read. Example: 2400 MHz at combined 0.25 gives used 600, free
     * 1800 and 25%.
     */
    public static CpuInfo getCpuUsage() throws SigarException {

        org.hyperic.sigar.CpuInfo[] infos = sigar.getCpuInfoList();
        CpuPerc cpuPerc = sigar.getCpuPerc();
        int totalCores = infos[0].getTotalCores();
        Integer capacity = infos[0].getMhz();
        double used = infos[0].getMhz() * cpuPerc.getCombined();
        Integer usedCapacity = (int) used;
        // Used is truncated to int before the subtraction, so used plus free always equals
        // capacity.
        Integer freeCapacity = infos[0].getMhz() - (int) used;
        // This rounds while usedCapacity truncates. For 600.96 MHz of 2400, usedCapacity is 600
        // and the percentage is 25.
        int usedPercentage = (int) Math.round(used*100 / infos[0].getMhz());
        CpuInfo cpuInfo = new CpuInfo(totalCores,capacity,usedCapacity,freeCapacity,usedPercentage);
        return cpuInfo;
    }

    /**
     * Returns a summary of the disk space of all file stores of the default
     * file system.
     *
     * @return The StorageInfo summed over all file stores
     */
    public static StorageInfo getStorageInfo() throws IOException {
        Iterable<FileStore> fileStoreIter = FileSystems.getDefault().getFileStores();
        // Every store of the default file system is included. The skip rules in _getStorageInfo
        // decide which ones count.
        return _getStorageInfo(Iterables.toArray(fileStoreIter, FileStore.class));
    }

    /**
     * Returns a summary of the disk space on the partition on which the given
     * directory lives.
     *
     * @param f
     *            File or directory for which to get partition info
     * @return StorageInfo the partition the file lives on
     */
    public static StorageInfo getStorageInfo(File f) throws IOException {
        FileStore fileStore = Files.getFileStore(f.toPath());
        return _getStorageInfo(new FileStore[] { fileStore });
    }

    /*
     * This method calculates the various space parameters for the provided
     * fileStores and returns the resultant StorageInfo.
     */
    private static StorageInfo _getStorageInfo(FileStore[] fileStores) {

        double total = 0;
        double used = 0;
        long totalSpace = 0;
        long usedSpace = 0;
        long unallocatedSpace = 0;
        try {
            for (FileStore fs : fileStores) {
                // Stores without a name are left out of every total.
                if (fs.name() == null) {
                    continue;
                }
                // The name is lower-cased before matching, so "/DEV/LOOP0" is skipped as well.
                String deviceName = fs.name().toLowerCase();

                /*
                 * The root (/dev/root) and loop (/dev/loop*) devices are left
                 * out of the calculation.
                 */
                if (deviceName.equals(IGNORED_FS_ROOT) || deviceName.startsWith(IGNORED_FS_LOOP)) {
                    continue;
                }

                totalSpace = fs.getTotalSpace();
                unallocatedSpace = fs.getUnallocatedSpace();

                // Unallocated space counts as free, and everything else on the store counts as
                // used.
                usedSpace = totalSpace - unallocatedSpace;

                total += totalSpace;
                used += usedSpace;
                logger.debug("device name :" + deviceName + ", total space :" + totalSpace + ", free space :"
                        + unallocatedSpace + ", used space :" + usedSpace);
            }

        } catch (IOException e) {
            // An IOException on any one store aborts the whole summary. No partial totals are
            // returned.
            logger.error(CommonErrorCode.IO_EXCEPTION.getId(), e.getMessage());
            throw new BaseException(CommonErrorCode.IO_EXCEPTION, "Unable to calculate storage info", e);
        }

        double free = total - used;
        // If every store is skipped, total is 0 and this yields NaN. Math.round(NaN) gives 0, so
        // the percentage is 0.
        int usedPercentage = (int) Math.round(used*100 / total);

        // Example: 10737418240 total and 2684354560 used give "10.00G", "2.50G", "7.50G" and 25.
        StorageInfo storageInfo = new StorageInfo(String.format(format, total / gb) + GB_STR, String.format(format,
                used / gb)
                + GB_STR, String.format(format, free / gb) + GB_STR, usedPercentage);

        return storageInfo;
    }
}
