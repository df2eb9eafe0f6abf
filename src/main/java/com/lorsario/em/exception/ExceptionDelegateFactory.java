package com.lorsario.em.exception;

import com.lorsario.em.common.enums.SeverityEnum;
import com.vmware.nsx.logging.Logger;

/**
 * Singleton factory to create <tt>ExceptionDelegate</tt>s.
 */ 
public class ExceptionDelegateFactory
{
	private static Logger log = Logger.getLogger();
	private static final String DELEGATE_PROPERTY = "lorsario.exception.Delegate";
	
	/**
	 * Private constructor; obtain the factory through getInstance.
	 */
	private ExceptionDelegateFactory()
	{
	}
	
	/**
	 * Creates a <tt>ExceptionDelegate</tt> (and sets the passed in parameters
	 * on that <tt>ExceptionDelegate</tt>).
	 * @param cause
	 * @param delegatee
	 * @return An instance of a <tt>ExceptionDelegate</tt>
	 */
	public ExceptionDelegate createDelegate(Class exceptionSource, SeverityEnum severity, Throwable delegatee, String message, Throwable cause)
	{
		// Each call builds a fresh delegate, so exceptions never share one.
		ExceptionDelegate delegate = newDelegate();
		
		delegate.setExceptionSource(exceptionSource);
		delegate.setSeverity(severity);
		delegate.setDelegatee(delegatee);
		delegate.setMessage(message);
		delegate.setCause(cause);
		
        return delegate;
	}
	
	protected ExceptionDelegate newDelegate() {
	
		String className = "com.lorsario.em.exception.DefaultExceptionDelegateImpl";
		ExceptionDelegate delegate = null;
		if (className != null)
		{
			try
			{
				// Loaded through this factory's class loader and initialised before instantiation.
				Class delegateClass = Class.forName(className, true, getClass().getClassLoader());
			    delegate = (ExceptionDelegate) delegateClass.newInstance();
			}
			catch (InstantiationException ie)
			{
				// Load failures are logged, not thrown, and the fallback below supplies a
				// delegate, so a null delegate is never returned.
				log.error("",
						new Object[] {"",
						"Could not instantiate configured exception delegate [" +
						className + "]: " +
						ExceptionUtility.printStackTracesToString(ie)});
	
			}

			catch (IllegalAccessException iae)
			{
				log.error("",
						new Object[] {"",
						"Could not access configured exception delegate [" +
						className + "]: " +
						ExceptionUtility.printStackTracesToString(iae)});
			}

			catch (ClassNotFoundException cnfe)
			{
				log.error("",
						new Object[] {"",
						"Could not find configured exception delegate [" +
						className + "]: " +
						ExceptionUtility.printStackTracesToString(cnfe)});
			}
		}
		
		//If we still don't have a delegate, use the default
		if (delegate == null) 
		{
			delegate = new DefaultExceptionDelegateImpl();
		}
		
		return delegate;
	}
	
	/**
	 * Created eagerly during class initialisation, after the logger field above it.
	 */
	private static final ExceptionDelegateFactory INSTANCE = new ExceptionDelegateFactory();

	/**
	 * Retrieve an instance of the <tt>ExceptionDelegateFactory</tt> (for creating <tt>ExceptionDelegate</tt>s).
	 * @return The instance of <tt>ExceptionDelegateFactory</tt>
	 */
	public static ExceptionDelegateFactory getInstance()
	{
		return INSTANCE;
	}
}
