/*
 * Stands in for the progress listener of the cloud back end's library (outside code): told the
 * percentage done, asked whether the work is to be canceled.
 */
package com.vmware.ssdc.library;

public interface ProgressListener {

   void onProgressUpdate(int percentComplete);

   boolean isCancelRequested();
}
