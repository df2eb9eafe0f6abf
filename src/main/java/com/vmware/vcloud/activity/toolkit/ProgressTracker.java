/*
 * Tracks how many work units remain for an operation and forwards progress to an Eclipse
 * SubMonitor built over a ProgressMonitor. Callers report work, skip it, add more, or split off
 * child trackers with startWork. Each child owns a share of the parent's progress space and has
 * its own counter of remaining units. A request that overruns the remaining count is logged and
 * clamps the counter to zero instead of throwing; once the counter is zero, resizing and adding
 * work are refused. Non-positive amounts throw IllegalArgumentException.
 */
package com.vmware.vcloud.activity.toolkit;

import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * Provides a convenient interface for tracking progress of an operation.
 */
public final class ProgressTracker {

   private static final Logger logger = LoggerHelper.getLogger( ProgressTracker.class.getName() );

   /**
    * Describes the source in log messages as its class name, @, its hash code and its own
    * toString.
    */
   private static class LogObjectProxy {

      private final Object source;

      public LogObjectProxy( Object source ) {
         this.source = source;
      }

      @Override
      public String toString() {
         return source.getClass().getName() + "@" + source.hashCode() + " " + source.toString();
      }
   }

   /**
    * Bridges the Eclipse monitor interface to ProgressMonitor. Only beginTask, worked and done are
    * forwarded, the task name is dropped, and the other methods trip an assertion when assertions
    * are enabled.
    */
   private static final class IProgressMonitorAdapter implements
            IProgressMonitor {

      private final ProgressMonitor progressMonitor;

      public IProgressMonitorAdapter( ProgressMonitor progressMonitor ) {
         if ( progressMonitor == null ) {
            throw new NullPointerException( "progressMonitor" );
         }
         this.progressMonitor = progressMonitor;
      }

      @Override
      public void beginTask( String name, int totalWork ) {
         progressMonitor.beginTask( totalWork );
      }

      @Override
      public void done() {
         progressMonitor.done();
      }

      @Override
      public void internalWorked( double work ) {
         assert false : "unsupported";
      }

      @Override
      public boolean isCanceled() {
         assert false : "unsupported";
         return false;
      }

      @Override
      public void setCanceled( boolean value ) {
         assert false : "unsupported";
      }

      @Override
      public void setTaskName( String name ) {
         assert false : "unsupported";
      }

      @Override
      public void subTask( String name ) {
         assert false : "unsupported";
      }

      @Override
      public void worked( int work ) {
         progressMonitor.worked( work );
      }
   }

   private final LogObjectProxy source;
   /**
    * Units this tracker may still hand out. It starts at 1, so a tracker can report work before
    * setTotalRemainingWork is called.
    */
   private AtomicInteger totalRemainingWork;

   private final SubMonitor subMonitor;

   public ProgressTracker( Object source, ProgressMonitor progressMonitor ) {
      this( source, new IProgressMonitorAdapter( progressMonitor ) );
   }

   private ProgressTracker( Object source, IProgressMonitor progressMonitor ) {
      if ( source == null ) {
         throw new NullPointerException( "source" );
      }
      if ( progressMonitor == null ) {
         throw new NullPointerException( "progressMonitor" );
      }
      this.source = new LogObjectProxy( source );

      this.totalRemainingWork = new AtomicInteger( 1 );
      // All progress reporting goes through this SubMonitor, and startWork creates children from
      // it.
      this.subMonitor = SubMonitor.convert( progressMonitor );
   }

   /**
    * Adjusts the number of total remaining work units; work already completed is kept.
    * @param totalRemainingWork the new number of remaining work units, must be positive
    */
   public void setTotalRemainingWork( int totalRemainingWork ) {
      if ( totalRemainingWork <= 0 ) {
         throw new IllegalArgumentException( "totalRemainingWork" );
      }
      // Once the space is used up, the request is ignored with a warning instead of reopening
      // progress.
      if ( this.totalRemainingWork.get() <= 0 ) {
         logger
                  .warn(
                           "[{0}] Cannot change total number of remaining work units to {1} because all progress space has been consumed",
                           new Object[] { this.source, Integer.valueOf( totalRemainingWork ) } );
         return;
      }

      this.totalRemainingWork.set( totalRemainingWork );
      // Example: setTotalRemainingWork(10) tells the SubMonitor to split its leftover space into
      // 10 units; work already reported is not recounted.
      getSubMonitor().setWorkRemaining( totalRemainingWork );
   }

   public int getTotalRemainingWork() {
      return totalRemainingWork.get();
   }

   public void worked( int work ) {
      if ( work <= 0 ) {
         throw new IllegalArgumentException( "work" );
      }
      // Example: with 3 units left, worked(5) logs a warning, sets the count to 0 and reports
      // nothing to the SubMonitor.
      if ( work > totalRemainingWork.get() ) {
         logger.warn(
                  "[{0}] The number of completed work units exceeds total number of remaning work units: {1} > {2}",
                  new Object[] { this.source, Integer.valueOf( work ), totalRemainingWork } );
         totalRemainingWork.set( 0 );
         return;
      }
      totalRemainingWork.addAndGet( -work );
      getSubMonitor().worked( work );
   }

   /**
    * Example: with 10 units left, startWork(4) leaves 6 and returns a child whose own counter
    * starts at 1, backed by a SubMonitor child worth 4 of this tracker's units.
    */
   public ProgressTracker startWork( int work ) {
      if ( work <= 0 ) {
         throw new IllegalArgumentException( "work" );
      }
      if ( work > totalRemainingWork.get() ) {
         logger.warn( "[{0}] The number of requested work units exceeds total number of remaning work units: {1} > {2}",
                  new Object[] { this.source, Integer.valueOf( work ), totalRemainingWork } );
         totalRemainingWork.set( 0 );
      }
      else {
         totalRemainingWork.addAndGet( -work );
      }
      // Even when the request overran, the child gets the full requested amount. It shares this
      // tracker's log source, so its warnings name the same object.
      return new ProgressTracker( this.source, getSubMonitor().newChild( work ) );
   }

   public void skipWork( int work ) {
      if ( work <= 0 ) {
         throw new IllegalArgumentException( "work" );
      }
      // Skipping more than remains finishes this monitor outright.
      if ( work > totalRemainingWork.get() ) {
         logger.warn(
                  "[{0}] The number of requested work units to skip exceeds total number of remaning work units: {1} > {2}",
                  new Object[] { this.source, Integer.valueOf( work ), totalRemainingWork } );
         totalRemainingWork.set( 0 );
         getSubMonitor().done();
      }
      else {
         totalRemainingWork.addAndGet( -work );
         // The skipped units are not reported as worked; only the new remaining count is
         // announced, so the SubMonitor spreads its leftover space over fewer units. Example: with
         // 10 left, skipWork(4) sets the remaining count to 6.
         getSubMonitor().setWorkRemaining( totalRemainingWork.get() );
      }
   }

   public void addWork( int work ) {
      if ( work <= 0 ) {
         throw new IllegalArgumentException( "work" );
      }
      // Refused with a warning once the count has reached zero.
      if ( totalRemainingWork.get() <= 0 ) {
         logger.warn( "[{0}] Cannot add {1} work units because all progress space has been consumed",
                  new Object[] { this.source, Integer.valueOf( work ) } );
         return;
      }
      // Example: with 6 left, addWork(4) makes 10 and splits the SubMonitor's leftover space into
      // 10 units.
      totalRemainingWork.addAndGet( work );
      getSubMonitor().setWorkRemaining( totalRemainingWork.get() );
   }

   public void done() {
      // Zeroing the count first makes later setTotalRemainingWork and addWork calls refuse with
      // warnings.
      totalRemainingWork.set( 0 );
      getSubMonitor().done();
   }

   /**
    * Every access to the SubMonitor goes through this method, which locks on the tracker.
    */
   private synchronized SubMonitor getSubMonitor() {
      return subMonitor;
   }
}
