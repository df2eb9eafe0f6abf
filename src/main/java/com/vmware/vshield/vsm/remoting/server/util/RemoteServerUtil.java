/*
 * Converts any Throwable into a RemoteBaseException that holds localized error entries and the
 * original stack trace as text. It is used by the HTTP invoker exporter when custom exception
 * handling is on. convertException is static, so postConstruct copies the injected message source
 * into a static field that createErrorClass reads. Conversions made before this bean has been
 * initialized therefore see a null message source. Framework exceptions reach a single ErrorCode
 * through an ordered chain of type checks; BaseException keeps its own entries.
 */
package com.vmware.vshield.vsm.remoting.server.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.remoting.server.exceptions.RemoteBaseException;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;
import com.vmware.vshield.vsm.utils.ExceptionUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.annotation.PostConstruct;
import javax.persistence.OptimisticLockException;

import org.hibernate.StaleObjectStateException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.stereotype.Component;

@Component
public class RemoteServerUtil {

	private static Logger								logger					= Logger.getLogger();

	@Autowired
	private ReloadableResourceBundleMessageSource		messageSource;

	private static ReloadableResourceBundleMessageSource			staticMessageSource	= null;

	@PostConstruct
	public void postConstruct() {

		// Makes the injected source reachable from the static methods.
		staticMessageSource = messageSource;
	}

	/**
	 * Builds one entry from the localized text for the code and the code's id.
	 */
	private static ErrorClass createErrorClass(ErrorCode errorCode) {

		String details = ExceptionUtils.getMessageFromErrorCode(staticMessageSource, errorCode, null);

		return new ErrorClass(details, errorCode.getId());
	}

	/**
	 * Captures printStackTrace output in memory and decodes it with the platform default charset.
	 */
	private static String getStackTrace(Throwable t) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);

		try {
			t.printStackTrace(ps);
			ps.flush();
			return bos.toString();
		} finally {
			ps.close();
		}
	}

	/**
	 * A null input returns null rather than an exception object.
	 */
	public static RemoteBaseException convertException(Throwable t) {

		if (t == null) {
			return null;
		}

		RemoteBaseException remoteBaseException;

		Errors errors = null;
		String stackTrace = null;
		String rootCauseString = null;

		// Order matters because DuplicateKeyException, DataIntegrityViolationException and
		// EmptyResultDataAccessException are all DataAccessException subclasses. For example, a
		// DuplicateKeyException is also a DataIntegrityViolationException, so it is checked first
		// and maps to DUPLICATE_KEY instead of INVALID_PARAMETER.
		if (t instanceof BaseException) {
			errors = ((BaseException) t).getErrorsWithObjectNames();
			stackTrace = getStackTrace(t);
		} else if (t instanceof StaleObjectStateException || t instanceof OptimisticLockException ||
				t instanceof HibernateOptimisticLockingFailureException) {
			ErrorClass errorClass = createErrorClass(ErrorCode.CONCURRENT_OBJECT_ACCESS_ERROR);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		} else if (t instanceof DuplicateKeyException) {
			ErrorClass errorClass = createErrorClass(ErrorCode.DUPLICATE_KEY);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		} else if (t instanceof DataIntegrityViolationException) {
			ErrorClass errorClass = createErrorClass(ErrorCode.INVALID_PARAMETER);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		} else if (t instanceof EmptyResultDataAccessException) {
			ErrorClass errorClass = createErrorClass(ErrorCode.EMPTY_RESULT_DATA_ACCESS);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		} else if (t instanceof DataAccessException) {
			ErrorClass errorClass = createErrorClass(ErrorCode.DATA_ACCESS_EXCEPTION);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		} else if (t instanceof Throwable) {
			ErrorClass errorClass = createErrorClass(ErrorCode.INTERNAL_SERVER_ERROR);
			errors = new Errors();
			errors.setErrors(Arrays.asList(errorClass));
			stackTrace = getStackTrace(t);
		}

		// RemoteBaseException uses the root-cause text only when errors is null.
		rootCauseString = t.getLocalizedMessage();
		remoteBaseException = new RemoteBaseException(errors, stackTrace, rootCauseString);
		// The certificate and its hash are attached under the keys "cert" and "certSha1Hash",
		// whichever branch built the errors.
		if (t instanceof UntrustedCertificateException){			
			X509Certificate cert = ((UntrustedCertificateException) t).getCert();
			String hash = ((UntrustedCertificateException) t).getCertShaHash();
			remoteBaseException.addAdditionalInformation("cert", cert);
			remoteBaseException.addAdditionalInformation("certSha1Hash", hash);
		}
				
		logger.debug(remoteBaseException, "Throwing remote base exception");

		return remoteBaseException;
	}
}
