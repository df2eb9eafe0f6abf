/*
 * Runtime exception that carries a list of ErrorClass entries to a remote caller. The first entry
 * supplies the message, error code and root cause. When no Errors object is given, the constructor
 * builds a single internal-server-error entry from the localized text and the root-cause string.
 * An additional-data map holds extra named values for the caller.
 */
package com.vmware.vshield.vsm.remoting.server.exceptions;

import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.NestedRuntimeException;

public class RemoteBaseException extends NestedRuntimeException {

	private static final long		serialVersionUID	= 1L;
	private static final String		errorCode			= "errorcode.102";
	private Errors					errors;
	private String					stackTrace;
	private Map<String, Object>		additionalData		= new HashMap<String, Object>();

	public RemoteBaseException() {
		// Produces the default single entry with a null root cause and no stack trace.
		this(null, null, null);
	}

	public RemoteBaseException(Errors errors, String stackTraceString, String rootCauseString) {
		super(LocaleUtils.getLocalizedMessage(errorCode));

		// In this branch the rootCauseString argument is not stored; the root cause comes from the
		// supplied entries instead.
		if (errors != null) {
			this.errors = errors;
			this.stackTrace = stackTraceString;
		} else {
			this.errors = new Errors();
			List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
			listOfErrors.add(new ErrorClass(LocaleUtils.getLocalizedMessage(errorCode),
					ErrorCode.INTERNAL_SERVER_ERROR.getId(), ErrorCode.INTERNAL_SERVER_ERROR.getModuleName(),
					rootCauseString));
			this.errors.setErrors(listOfErrors);
		}
	}

	public boolean isCollectionOfMultipleErrors() {
		// True only when there are two or more entries.
		if (errors.getErrors().size() > 1) {
			return true;
		}

		return false;
	}

	public Errors getErrors() {
		return errors;
	}

	public int getErrorCode() {
		// Like the other first-entry getters below, this requires a non-empty error list.
		return errors.getErrors().get(0).getErrorCode();
	}

	@Override
	public String getMessage() {
		return errors.getErrors().get(0).getDetails();
	}

	/**
	 * Joins every entry's details with newlines. For example, entries "A" and "B" give "A\nB".
	 */
	public String getMessages() {
		StringBuilder message = new StringBuilder();

		for (ErrorClass errorClass : errors.getErrors()) {
			if (message.length() == 0) {
				message.append(errorClass.getDetails());
			} else {
				message.append("\n");
				message.append(errorClass.getDetails());
			}
		}

		return message.toString();
	}

	@Override
	public String getLocalizedMessage() {
		return errors.getErrors().get(0).getDetails();
	}

	public String getRootCauseString() {
		return errors.getErrors().get(0).getRootCauseString();
	}

	public String getStackTraceString() {
		return stackTrace;
	}

	public void addAdditionalInformation(String name, Object value) {
		additionalData.put(name, value);
	}

	public Object getAdditionalInformation(String name) {
		return additionalData.get(name);
	}

}
