/*
 * Receives a task's total amount of work, its incremental progress and its completion.
 */
package com.vmware.vcloud.activity.toolkit;

public interface ProgressMonitor {

   void beginTask( int totalWork );

   void done();

   void worked( int work );
}
