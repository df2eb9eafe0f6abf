package com.vmware.vcloud.common.main;

import com.vmware.cell.ExitReason;
import com.vmware.cell.runtime.app.CellApplication;
import com.vmware.cell.runtime.app.LifecycleEvent;
import com.vmware.cell.runtime.app.LifecycleState;
import com.vmware.cell.runtime.app.LifecycleStateManager;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Base of the cell applications: holds the application's lifecycle state and Spring context and
 * moves it through its start and stop, leaving the work of each to the subclass.
 */
public abstract class AbstractCellApplication implements CellApplication, ApplicationContextAware {
   private static final Logger logger = LoggerHelper.getLogger(AbstractCellApplication.class);

   /**
    * How long {@link #doStart()} waits for the Spring context to be given to this application.
    */
   private static final long APPLICATION_CONTEXT_WAIT_SECONDS = 60;

   protected final LifecycleStateManager lifecycleStateManager;

   private final String name;
   private final CompletableFuture<ApplicationContext> applicationContext =
         new CompletableFuture<ApplicationContext>();

   protected AbstractCellApplication(final String name) {
      this.name = name;
      lifecycleStateManager = new LifecycleStateManager(name);
   }

   public String getName() {
      return name;
   }

   @Override
   public LifecycleState getState() {
      return lifecycleStateManager.getState();
   }

   @Override
   public void setApplicationContext(final ApplicationContext applicationContext) {
      this.applicationContext.complete(applicationContext);
   }

   /**
    * @return the application's Spring context, or null while it has not been given
    */
   protected ApplicationContext getApplicationContext() {
      return applicationContext.getNow(null);
   }

   /**
    * Moves the application to STARTED on the thread named {@link #getThreadName()}: waits for its
    * Spring context, then runs {@link #doStart(Object)}.
    */
   @Override
   public synchronized void start() throws Exception {
      final LifecycleState transitionState;
      switch (lifecycleStateManager.getState()) {
      case STARTED:
         return;
      case QUIESCED:
         transitionState = LifecycleState.STARTING_FROM_QUIESCED;
         break;
      case QUIESCE_COMPLETED:
         transitionState = LifecycleState.STARTING_FROM_QUIESCE_COMPLETED;
         break;
      case STOPPED:
         transitionState = LifecycleState.STARTING_FROM_STOPPED;
         break;
      case LIMITED:
         transitionState = LifecycleState.STARTING_FROM_LIMITED;
         break;
      default:
         throw new IllegalStateException(name + " is in transition: " + lifecycleStateManager.getState());
      }

      final LifecycleEvent event = lifecycleStateManager.initiateTransition(transitionState, LifecycleState.STARTED);
      final Thread thread = Thread.currentThread();
      final String callerThreadName = thread.getName();
      thread.setName(getThreadName());
      try {
         doStart();
         if (getApplicationContext() == null) {
            throw new IllegalStateException(name + ": application context is not available");
         }
         doStart(null);
         lifecycleStateManager.completeTransition(event);
      } catch (Exception e) {
         lifecycleStateManager.failTransition(event, e);
         throw e;
      } finally {
         thread.setName(callerThreadName);
      }
   }

   /**
    * Moves a started application to STOPPED through {@link #doStop()}.
    */
   @Override
   public synchronized void stop() {
      if (lifecycleStateManager.getState() == LifecycleState.STOPPED) {
         return;
      }
      final LifecycleEvent event = lifecycleStateManager.initiateTransition(LifecycleState.STOPPING, LifecycleState.STOPPED);
      try {
         doStop();
         lifecycleStateManager.completeTransition(event);
      } catch (RuntimeException e) {
         lifecycleStateManager.failTransition(event, e);
         throw e;
      }
   }

   /**
    * Waits until the application has been given its Spring context.
    */
   protected void doStart() throws InterruptedException {
      try {
         applicationContext.get(APPLICATION_CONTEXT_WAIT_SECONDS, TimeUnit.SECONDS);
      } catch (ExecutionException | TimeoutException e) {
         logger.error("{0}: no application context after {1} s", name, APPLICATION_CONTEXT_WAIT_SECONDS);
      }
   }

   /**
    * The application's own start, with the arguments it was launched with (none when the cell
    * runtime starts it).
    */
   protected void doStart(final Object args) throws Exception {
   }

   protected void doStop() {
   }

   public Future<Void> doQuiesce() {
      return CompletableFuture.completedFuture(null);
   }

   protected abstract String getThreadName();

   /**
    * Ends the cell process with the given exit code. The exit runs on its own thread, so this
    * returns, and a caller inside a shutdown hook does not wait for itself.
    */
   protected void shutdownSystem(final int exitCode) {
      logger.info("{0}: shutting down the cell with exit code {1}", name, exitCode);
      final Thread exit = new Thread(() -> System.exit(exitCode), name + " shutdown");
      exit.setDaemon(true);
      exit.start();
   }

   protected void handleApplicationException(final Throwable t) {
      logger.fatal(t, "{0}: unrecoverable application error", name);
      shutdownSystem(ExitReason.OTHER.code());
   }
}
