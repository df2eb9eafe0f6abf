/*
 * Runtime exception base that pairs a log-style message with error codes resolved through a Spring
 * message source. Constructors that take an ErrorId or a list of ErrorData fill dataList and build
 * one ErrorClass per entry inside errors, from the localized text and a root-cause string. The
 * plain string constructors leave dataList empty and errors without a list. The message source is
 * looked up from the application context at class load, and again on each construction while it is
 * still null; all instances share it. Most accessors read only entry 0 of dataList or of errors.
 */
package com.vmware.vshield.commons.exceptions;

import com.vmware.vshield.commons.utils.ApplicationContextProvider;
import com.vmware.vshield.commons.utils.ExceptionUtils;
import com.vmware.vshield.commons.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.core.NestedRuntimeException;

/**
 * Base Exception implementation.
 *
 */
public class BaseException extends NestedRuntimeException {

	private static final long serialVersionUID = -509570080345917490L;

	protected List<ErrorData> dataList = new ArrayList<ErrorData>();

	private Errors errors = new Errors();

	/**
	 * Shared by all instances. It stays null until an application context is available, and until
	 * then messages fall back to the inherited text.
	 */
	private static ReloadableResourceBundleMessageSource messageSource;

	static {
		setMessageSource();
	}

	/**
	 * Assigns only once; after a successful lookup, later calls do nothing.
	 */
	private static void setMessageSource() {
		if(messageSource == null) {
			ApplicationContext ctx = ApplicationContextProvider
										.getApplicationContext();
			if (ctx != null) {
				messageSource = ctx.getBean(ReloadableResourceBundleMessageSource.class);
			}
		}
	}

	/**
	 * msg and params go through Utils.formatAsLogSFPattern. No ErrorData is recorded here, so
	 * methods that read dataList entry 0 have nothing to read.
	 */
	public BaseException(Throwable ex, String msg, Object... params) {
		super(Utils.formatAsLogSFPattern(msg, params), ex);
		setMessageSource();
	}

	public BaseException(String msg, Object... params){
		super(Utils.formatAsLogSFPattern(msg, params));
		setMessageSource();
	}

	public BaseException(ErrorId error, String msg, String rootCauseStr, Object... params) {
		this(error, msg, null, rootCauseStr, params);
	}

	/**
	 * The ErrorData must be added before getLocalizedMessage and getErrorCode run, because both
	 * read dataList entry 0. The message source is refreshed before a null rootCauseStr is derived
	 * from ex, since that derivation uses it. msg reaches the superclass without formatting.
	 */
	public BaseException(ErrorId error, String msg, Throwable ex, String rootCauseStr, Object... params) {
		super(msg, ex);
		ErrorData baseExceptionData = new ErrorData(error, params);
		dataList.add(baseExceptionData);
		setMessageSource();

		if (rootCauseStr == null) {
			rootCauseStr = ExceptionUtils.getRootCauseString(ex, messageSource);
		}

		List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
		listOfErrors.add(new ErrorClass(this.getLocalizedMessage(), getErrorCode()
				.getId(), getErrorCode().getModuleName(), rootCauseStr));
		errors.setErrors(listOfErrors);
	}

	public BaseException(ErrorId error, String msg, Object... params) {
		this(error, msg, (String) null, params);
	}

	public BaseException(ErrorId error, String msg, Throwable ex, Object... params) {
		this(error, msg, ex, null, params);
	}

	/**
	 * The parameter shadows the field; addMultipleErrorData copies its entries into the field.
	 */
	public BaseException(List<ErrorData> dataList, String msg, Throwable ex, String rootCauseStr) {
        super(msg, ex);
		setMessageSource();
		if (rootCauseStr == null) {
			rootCauseStr = ExceptionUtils.getRootCauseString(ex, messageSource);
		}
		addMultipleErrorData(dataList, rootCauseStr);
	}

	/**
	 * Builds one ErrorClass per entry, each with its own localized text, code and module but the
	 * shared rootCauseStr, and copies in that entry's extra data map. It replaces any earlier list
	 * held by errors. With two entries, errors holds two items and isCollectionOfMultipleErrors
	 * returns true.
	 */
	protected void addMultipleErrorData(List<ErrorData> dataList, String rootCauseStr) {
		this.dataList.addAll(dataList);
		List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
		for(ErrorData baseExceptionData : dataList){
			ErrorClass errorClass = new ErrorClass(getLocalizedMessage(baseExceptionData), baseExceptionData.getErrorCode()
					.getId(), baseExceptionData.getErrorCode().getModuleName(), rootCauseStr);
			HashMap<String, Object> errorData = baseExceptionData.getErrorData();
			if (errorData != null) {
				for (String key : errorData.keySet()) {
					errorClass.addData(key, errorData.get(key));
				}
			}
			listOfErrors.add(errorClass);
		}

		errors.setErrors(listOfErrors);
	}

	public ErrorId getErrorCode() {
        return dataList.get(0).getErrorCode();
	}

	public String getRootCauseString() {
		return errors.getErrors().get(0).getRootCauseString();
	}

	public ErrorClass getErrorClass() {
		return errors.getErrors().get(0);
	}

	/**
	 * Writes the same key and value to both the first ErrorData and the first ErrorClass, so the
	 * two stay in step.
	 */
	public void addErrorData(String key, Object value) {
		ErrorData baseExceptionData = dataList.get(0);
		ErrorClass errorClass = errors.getErrors().get(0);
		if (errorClass != null) {
			baseExceptionData.addData(key, value);
			errorClass.addData(key, value);
		}
	}

	public int getNumParams() {
       ErrorData baseExceptionData = dataList.get(0);
	   return baseExceptionData.getNumParams();
	}

	public boolean hasParams() {
	   ErrorData baseExceptionData = dataList.get(0);
	   return baseExceptionData.hasParams();
	}

	public Object getParam(int index) {
       ErrorData baseExceptionData = dataList.get(0);
	   return baseExceptionData.getParam(index);
	}

	public void setParams(Object[] params) {
       ErrorData baseExceptionData = dataList.get(0);
	   baseExceptionData.setParams(params);
	}

	public Object[] getParams() {
       ErrorData baseExceptionData = dataList.get(0);
	   return baseExceptionData.getParams();
	}

	public Errors getErrors() {
		return errors;
	}

	public boolean isCollectionOfMultipleErrors(){
		if(errors.getErrors().size() > 1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getLocalizedMessage() {
		// This branch serves instances built by the plain-message constructors, which have no
		// error codes.
		if(dataList.isEmpty()){
			return super.getLocalizedMessage();
		}

		//retrieves the error message only for the first error in the list
		ErrorData baseExceptionData = dataList.get(0);

		return getLocalizedMessage(baseExceptionData);
	}

	/*
	 * Resolves the localized message for the given error data from the message source.
	 */
	public String getLocalizedMessage(ErrorData data) {
        // Looks up text for the error code and params, passing getMessage() as the last argument
        // to ExceptionUtils.getMessageFromErrorCode.
        if (messageSource == null || data == null) return super.getLocalizedMessage();

        return ExceptionUtils.getMessageFromErrorCode(messageSource, data.getErrorCode(), data.getParams(), this.getMessage());
	}

	/**
	 * Gives the class name followed by the errors text, for example "BaseException:
	 * \nmod:12:details:cause" when there is a single error.
	 */
	@Override
	public String toString() {
		StringBuilder sbuff = new StringBuilder();
		String s = getClass().getName();
		sbuff.append(s).append(": ");
		sbuff.append(errors.toString());

		return sbuff.toString();
	}

}
