/*
 * Stands in for the progress listener of the cell's progress library (outside code): told the
 * percentage done.
 */
package com.vmware.vcloud.progress;

public interface ProgressListener extends com.vmware.ssdc.library.ProgressListener {
}
