package com.vmware.vshield.vsm.vdn.nvpcontroller.service.nvprpc;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpRpcCallException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpRestClientManager;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NvpRpcClient {
    static final Logger    log = Logger.getLogger();

    @Autowired
    private NvpRestClientManager    nvpRestClient;

    @Resource (name = "taskScheduler")
    private TaskScheduler			scheduler;


    /**
     * Upper bound in milliseconds on how long callWithStopChecker blocks waiting for the checker;
     * 30000 when the property is not set.
     */
    @Value("#{configProperties['vxlan.nvpapi.nvprpc.timeout'] ?: 30000 }")
    private int     timeout;
    /**
     * Longest single wait in milliseconds between checker.canStop() checks. A completion signal
     * sent while nobody is waiting is not lost for longer than this.
     */
    @Value("#{configProperties['vxlan.nvpapi.nvprpc.interval'] ?: 1000 }")
    private int     interval;

    /**
     * Call all active controllers in parallel and wait until checker.canStop() returns
     * true or until the timeout expires.
     * 
     * Throws the exception collected by the checker if the call was not successful.
     * 
     * 
     * $sampleCode
     * <pre>
     * {@code
     *   
     *   NvpRpcCallChecker<ControllerSummary> checker = new OneOfMultiCallChecker<ControllerSummary>() {
     *       @Override
     *       public boolean isResponseExpected(ControllerSummary response) {
     *           ControllerSummary summary = (ControllerSummary) response;
     *           if (summary != null
     *                   && "true".equalsIgnoreCase(summary.getIs_master())) {
     *               return true;
     *           }
     *           return false;
     *       }
     *   };
     *   rpcClient.callWithStopChecker(HttpMethod.GET, "/ws.v1/control-cluster",
     *           null, ControllerSummary.class, checker);
     *   assertNotNull(checker.getException());
     * 
     * } 
     *</pre> 
     * 
     * $param httpMethod HTTP method to call the controller
     * $param url REST API end point to call
     * $param request object to send as request body
     * $param checker NvpRpcCallChecker which implements canStop()
     * $return the result computed by the checker; this must not be called from a transaction
     */
    @Transactional(propagation = Propagation.NEVER)
    public <T> T callWithStopChecker(HttpMethod httpMethod, String url, Object request, Class<T> responseClass, NvpRpcCallChecker<T> checker) {
        // Blocks the calling thread until checker.canStop() is true or the timeout passes. Then it
        // cancels all calls and either returns the checker's result or throws its exception.
        log.info("callWithStopChecker({}, {}, ...)", new Object[] {httpMethod, url});

        final List <Controller> activeControllerList = nvpRestClient.getActiveControllers();

        // A null or empty controller list fails at once, before any call is created.
        if (activeControllerList == null || activeControllerList.size() == 0) {
            throw new NvpControllerException(ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION,
                    "no active controller", null);
        }

        log.info("get active controllers: {}", new Object[]{activeControllerList.size()});
        
        List <NvpRpcCall<T>> callList = new LinkedList<NvpRpcCall<T>>();
        /*
         * Auxiliary lock and condition. Use condition to wake up the main waiting thread when a call completes
         */
        final Lock lock = new ReentrantLock();
        final Condition callsFinished = lock.newCondition();

        NvpRpcCallback callback = new NvpRpcCallback() {
            @Override
            public void onComplete(NvpRpcCall call) {
                log.info("NvpRpcCallback.onComplete()");

                // The signal needs the lock. While the main thread checks canStop() while holding
                // the lock, this callback waits, so it cannot signal in the middle of that check.
                lock.lock();
                try {
                    callsFinished.signal();
                } finally {
                    lock.unlock();
                }
            }
            
        };
        
        for (Controller i : activeControllerList) {
            NvpRpcCall<T> call = new NvpRpcCall<T>(i.getIpAddress(), httpMethod, url, request,
                    responseClass, callback);
            callList.add(call);
        }

        // The checker must get the call list before any call starts, because canStop() reads the
        // calls themselves.
        checker.setCallList(callList);
        for (NvpRpcCall<T> i : callList) {
            i.startCall();
        }

        // The timeout is measured from after all calls have been started, not from method entry.
        long t0 = System.currentTimeMillis();

        /*
         * The main thread will wait here until checker.canStop() returns true or the timeout expires.
         * For example: as soon as a master controller is found
         */
        lock.lock();
        try {
            log.info("Is blocking for NVP RPC calls");
            // canStop() is checked before the first wait, so calls that finished before the lock
            // was taken are still seen.
            while (!checker.canStop()) {
                // The timeout is only checked between waits. With 30000 and 1000, the loop can end
                // up to about one interval after 30000 ms.
                if (System.currentTimeMillis() - t0 >= timeout) {
                    break; // timeout
                }
                try {
                    // Returns on a completion signal or after interval ms, whichever comes first.
                    // Either way canStop() is checked again.
                    callsFinished.await(interval, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) { // not interesting
                }
            }
            log.info("Stopped blocking, isSuccessful = {}", new Object[]{checker.isSuccessful()});
        } finally {
            lock.unlock();
        }

        
        // Calls still running are cancelled whether the loop ended by success or by timeout.
        for (NvpRpcCall<T> i : callList) {
            i.tryCancel();
        }
        if (checker.isSuccessful()) {
            // computeResult() is called only on success.
            checker.computeResult();
            log.info("Finally, got the result: {}", new Object[]{checker.getResult()});
            return checker.getResult();
        } else {
            NvpRpcCallException callEx = checker.getException();
            if (callEx != null) {
                List <Throwable> exList = callEx.getCauses();
                if (exList != null && exList .size() > 0) {
                    for (int i=0; i<exList.size(); i++) {
                        log.error(exList.get(i), "Got exceptions when calling controllers. This is {} of {}:",
                                new Object[] {i+1, exList.size()});
                    }
                }
            }
            throw callEx;
        }
    }


    /**
     * Returns without waiting. The callback gets onComplete(call) for each finished call, then
     * onComplete(checker) once when the broadcast ends. The broadcast ends when canStop() is true,
     * timeOutInMilli has passed, or the forced run fires.
     */
    public <T> void asyncBroadcast(HttpMethod httpMethod, String url, String methodName, Object request, Class<T> responseClass, long timeOutInMilli, final NvpBroadcastCallback<T> callback) {
    	log.info("broadcast ({}, {}, ...)", new Object[]{httpMethod, url});
    	
    	final String taskName = httpMethod + " " + url;
    	final NvpBroadcastCallChecker<T> checker =  new NvpBroadcastCallChecker<T>(taskName);
    	
    	final List activeControllerList = nvpRestClient.getActiveControllers();
    	
    	// With no active controller nothing is thrown. The callback is given the checker with a
    	// localized error message on the caller's thread.
    	if (activeControllerList == null || activeControllerList.size() == 0) {
            log.info("broadcast failed - no active controller for: {}", new Object[]{taskName});
        	String lMsg = LocaleUtils.getLocalizedMessage(ErrorCode.CONTROLLER_NOT_AVAILABLE_FOR_OP_EXCEPTION, methodName);
            checker.addExceptionMsg(lMsg);
 
    		if (callback != null) {
    			try {
    				callback.onComplete(checker);
     			} catch (Exception ex) {
                    log.error(ex, "Unexpected, callback failed", new Object[0]);
    			}
    		}
    		return;
    	}
        
        log.debug("Number of active controllers: {}", new Object[]{activeControllerList.size()});
        
    	final TaskScheduler taskScheduler = scheduler;
    	final List <NvpRpcCall <T>> callList = new LinkedList<NvpRpcCall<T>>();
        
        // There are two triggers, a call completion and the forced run at the timeout.
        // doneActionRun makes sure the done action runs at most once, whichever trigger wins.
        class BroadcastDoneHandlerTask implements Runnable {
        	long startTime;
        	
        	final long timeout;
    		final AtomicBoolean forceDone = new AtomicBoolean(false);
    		final AtomicBoolean doneActionRun = new AtomicBoolean(false);
    		
    		final String taskName;
        	public BroadcastDoneHandlerTask (String tskName, long timeOutMilli) {
        		this.timeout = timeOutMilli;
        		this.taskName = tskName;
        	}
        	
        	public void init () {
        		this.startTime = System.currentTimeMillis();
        	}
        	
        	public boolean isExpired() {
        		// Math.abs counts a clock moved backwards as elapsed time too.
        		long diff = Math.abs(System.currentTimeMillis() - startTime);
        		if (diff > timeout) {
        			return true;
        		}
        		return false;
        	}
    		
        	// returns true only for the first caller and only if the done action has not run yet
        	public boolean forceDone() {
        		// Once the done action has run, this returns false, so the forced run only logs.
        		if (!doneActionRun.get()) {
        			return forceDone.compareAndSet(false, true);
        		}
        		return false;
        	}
        	
    		public void run() {
    			// if already run then nothing to do
    			if (doneActionRun.get()) {
    				return;
    			}
    			// Broadcast ends if someone has forced it, the checker can stop or it timed out
    			if (forceDone.get() || checker.canStop() || isExpired()) {
    				// Set the atomic boolean. Will only succeed if some one else has not done this already
    				if (doneActionRun.compareAndSet(false, true)) {
    					log.debug("Broadcast is done - calling doneAction for: {} forced: ({})", new Object[] {taskName, forceDone.get()});
    					// If we won the race then call the done action
    					doneAction();
    				}
    			} else {
    				log.debug("broadcast continuing for: {}", new Object[]{taskName});
    			}
    		}
    		
    		public void doneAction() {
    			final Iterator <NvpRpcCall<T>> i = callList.iterator();
    			while(i.hasNext()) {
    				final NvpRpcCall<T> call = i.next();
    				try {
    					// tryCancel any calls in progress
    					call.tryCancel();
    				} catch (Exception ex) {
    					log.error(ex, "Unexpected, tryCancel for: {}", new Object[]{taskName});
    				}
    			}
    			
    			try {
    				log.debug("Calling onComplete for broadcast : {}", new Object[]{taskName});
    				callback.onComplete(checker);
    			} catch (Exception ex) {
    				log.error(ex, "Unexpected, during broadcast for: {}", new Object[]{taskName});
    			}
    		}
        }
        
        final BroadcastDoneHandlerTask broadcastDoneHandler = new BroadcastDoneHandlerTask(taskName, timeOutInMilli);
        
        NvpRpcCallback <T> rpcCallback = new NvpRpcCallback<T> () {
			@Override
			public void onComplete(NvpRpcCall<T> call) {
				log.debug("unicast onComplete() called");
				if (callback != null) {
					try {
						callback.onComplete(call);
						log.debug("calling unicast onComplete() callback");
					} catch (Exception ex) {
						log.error(ex, "Unexpected exception in onComplete", new Object[0]);
					}
				}

				/*
				 * Each unicast completion schedules the done handler, which runs
				 * the done action once the broadcast can stop.
				 */ 
				taskScheduler.schedule(broadcastDoneHandler, new Date(0));
			}
        };
        
        // The expiry window starts before any call is started, so every call falls inside it.
        broadcastDoneHandler.init();
        
    	for (int i = 0; i < activeControllerList.size(); i++) {
    		Controller controller = (Controller) activeControllerList.get(i);
    		NvpRpcCall<T> call = new NvpRpcCall<T>(controller.getIpAddress(), httpMethod, url, request, responseClass, rpcCallback);
    		callList.add(call);
    	}
    	
    	checker.setCallList(callList);
    	
    	for (Iterator <NvpRpcCall<T>> i = callList.iterator(); i.hasNext();) {
    		i.next().startCall();
    	}
    	
        Runnable forcebroadcastDoneHandler = new Runnable() {

			@Override
			public void run() {
				// forceDone() makes run() end the broadcast even if canStop() is false and
				// isExpired() is not yet true.
				if (broadcastDoneHandler.forceDone()) {
					log.info("Broadcast timed out -forcing done op: {}", new Object[]{taskName});
					broadcastDoneHandler.run();
				}
				else {
					log.debug("Broadcast already complete - no need to force  op: {}", new Object[]{taskName});
				}
			}
        };
    	
    	// Makes sure the broadcast ends even if no call ever completes.
    	taskScheduler.schedule(forcebroadcastDoneHandler, new Date(System.currentTimeMillis() + timeOutInMilli));
    }

    
}
