package com.vmware.vcloud.common.model.logicalresource;

/**
 * Kind of logical disk: a CD-ROM (ISO) image or a disk.
 */
public enum LogicalDiskType {
   CDROM,
   DISK
}
