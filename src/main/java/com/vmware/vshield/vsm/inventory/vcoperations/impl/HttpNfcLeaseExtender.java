package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.HttpNfcLease;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.inventory.vcoperations.HttpNfcLeaseFailedException;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * A background thread that keeps an HttpNfcLease alive by reporting progress every 2 seconds until
 * setDone. run and getProgress go through the transaction aspect with NEVER, so they must not be
 * called inside an active transaction.
 */
@Transactional(propagation = Propagation.NEVER)
class HttpNfcLeaseExtender extends Thread
{

	/**
	 * The HttpNfcLease to extend and release.
	 */
	private final ManagedObjectReference httpNfcLeaseMor;
	
	private final VcConnection vcConnection;
	
	/**
	 * Bytes transferred so far.
	 */
	private volatile long bytesWritten;
	
	/**
	 * Total bytes the lease will transfer.
	 */
	private final long totalBytes;
	
	/**
	 * Indicate whether the extend thread shall finish.
	 */
	private volatile boolean done = false;
	
	/**
	 * Indicate after the extend thread is done, whether shall release the HttpNfcLease.
	 */
	private volatile boolean success = false;
	
	private static final Logger logger;
	
	/*
	 * Join points passed to the transaction aspect for run() and getProgress().
	 */
	private static JoinPoint.StaticPart runJoinPoint;
	
	private static JoinPoint.StaticPart getProgressJoinPoint;
	
	static
	{
		initJoinPoints();
		logger = Logger.getLogger();
	}
	
	protected HttpNfcLeaseExtender(ManagedObjectReference httpNfcLeaseMor, long totalBytes, VcConnection vcConnection) 
	{
		this.httpNfcLeaseMor = httpNfcLeaseMor;
		this.vcConnection = vcConnection;
		this.bytesWritten = 0;
		this.totalBytes = totalBytes;
		// As a daemon thread, a lease extender left running does not keep the JVM alive.
		setDaemon(true);
		setName("HttpNfcLeaseExtender");
	}

	@Override
	public void run()
	{
		// Executes run_aroundBody0 through the transaction aspect.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// args[0] is the extender that the body works on.
		Object[] args = new Object[1];
		args[0] = this;
		aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new HttpNfcLeaseExtender$AjcClosure1(args), runJoinPoint);
	}
	
	/*
	 * Mark the extend thread to be finished. If bSuccess is true, then this thread
	 * shall process HttpNfcLease release. 
	 */
	protected synchronized void setDone(boolean bSuccess)
	{
		// Only the first call counts; a later call cannot change success.
		if (done)
		{
			return;
		}

		this.success = bSuccess;
		
		done = true;
		// done is set before the interrupt, so the loop sees it when the 2-second sleep is cut
		// short and exits without waiting out the sleep.
		interrupt();
	}

	protected void addBytesWritten(long bytesWritten) 
	{
		this.bytesWritten += bytesWritten;
	}
	
	/**
	 * Return the HttpNfcLeaseExtender's progress value. 
	 * 
	 * @return the progress in percent
	 */
	public int getProgress()
	{
		// Executes getProgress_aroundBody2 through the transaction aspect.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		Object[] args = new Object[1];
		args[0] = this;
		return Conversions.intValue(aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new HttpNfcLeaseExtender$AjcClosure3(args), getProgressJoinPoint));
	}

	/*
	 * Body of run(): keeps extending the lease until done, then completes it on success.
	 */
	static final void run_aroundBody0(HttpNfcLeaseExtender extender)
	{
		try
		{
			/*
			 * TODO: How it handles leaseState -- timeout, error, etc.
			 */
			while (!extender.done)
			{	
				logger.info("Extending HttpNfcLease..");
				// getProgress_aroundBody2 multiplies before dividing so integer division keeps the percentage.
				// For example, 512 of 2048 bytes gives 512*100/2048 = 25.
				int progressPercent = getProgress_aroundBody2(extender);
				try 
				{
					HttpNfcLease httpNfcLease = extender.vcConnection.getVimClient()
							.createStub(HttpNfcLease.class, extender.httpNfcLeaseMor);
					httpNfcLease.progress(progressPercent);
					/*
					 * Let it sleep for 2 seconds. 
					 */
					logger.debug("Extended HttpNfcLease with progress at '{}' percent. Now sleeping for 2 seconds.", progressPercent);
					// This sets the interval between progress reports that keep the lease alive.
					Thread.sleep(2000);
				}
				catch (InterruptedException e)
				{
					/*
					 * It's okay to be interrupted to finish early, i.e. done changed true. 
					 */
					logger.debug("Sleep was interrupted.");
				} 
			}
		}
		catch (Exception e)
		{
			logger.error("Failed to extend HttpNfcLease.");
			throw new HttpNfcLeaseFailedException(e);
		}
		finally
		{
			try 
			{
				/*
				 * Finish the lease by calling complete on success.
				 */
				if (extender.success)
				{
					HttpNfcLease httpNfcLease = extender.vcConnection.getVimClient()
							.createStub(HttpNfcLease.class, extender.httpNfcLeaseMor);
					// Full progress is reported before complete.
					httpNfcLease.progress(100);
					httpNfcLease.complete();
					logger.info("HttpNfcLease complete call success");
				}
			} 
			catch (Exception e)
			{
				logger.error("Failed to release HttpNfcLease.");
				throw new HttpNfcLeaseFailedException(e);
			}
		}
	}

	/*
	 * Body of getProgress().
	 */
	static final int getProgress_aroundBody2(HttpNfcLeaseExtender extender)
	{
		int progressValue = 0;
		
		// A non-positive total or a negative count gives 0 with a warning. A count above the total
		// is capped at 100; for example, 3000 of 2048 bytes reports 100.
		if (extender.totalBytes > 0 && extender.bytesWritten >= 0)
		{
			if (extender.bytesWritten <= extender.totalBytes)
				progressValue = (int)(extender.bytesWritten * 100 / extender.totalBytes);
			else
			{
				logger.warn("Progress value calculation overflow in pushing files: expected total bytes '{}',real transmitted bytes '{}'",
						extender.totalBytes, extender.bytesWritten);
				progressValue = 100;
			}

		}
		else 
		{
			logger.warn("Abnormal progress value in pushing files: expected total bytes '{}',real transmitted bytes '{}'",
					extender.totalBytes, extender.bytesWritten);
		}
		return progressValue;
	}

	/**
	 * These build the method-execution join points for run and getProgress that are handed to the
	 * transaction aspect. They are created once, when the class loads.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory("HttpNfcLeaseExtender.java", HttpNfcLeaseExtender.class);
		runJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "run",
				"com.vmware.vshield.vsm.inventory.vcoperations.impl.HttpNfcLeaseExtender", "", "", "", "void"), 43);
		getProgressJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getProgress",
				"com.vmware.vshield.vsm.inventory.vcoperations.impl.HttpNfcLeaseExtender", "", "", "", "int"), 96);
	}

}
