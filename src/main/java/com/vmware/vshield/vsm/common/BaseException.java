package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.utils.ExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.springframework.core.NestedRuntimeException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Purpose: General strategy is thus:
 * 1. All user-facing exceptions should be derived from BaseException. These exceptions
 * should take in the signature which captures the error code, the error message, and
 * any parameters that are necessary to generate the error message.
 * 2. Any exceptions that are not derived from BaseException are logged as ERROR, along
 * with a generic error message, that will be sent back to the user.
 * 3. The intended use of RootCauseString is to use the class/file name and the line number
 * of the cause of the exception. This should be used by exception creators 
 * *only* if the user-facing error message is not descriptive enough.
 * 4. The exception creator can, at any point, decide if they need to display the root cause 
 * string to the user, they can do so
 * by adding that detail separately to the error message.
 *
 */
public class BaseException extends NestedRuntimeException {

    private static final long serialVersionUID = -509570080345917490L;

    /**
     * dataList and errors.getErrors() stay index-aligned. Entry i of each describes the same
     * error, and getErrorsWithObjectNames depends on that pairing.
     */
    private final List<ErrorData> dataList = new ArrayList<ErrorData>();
    private final Errors errors = new Errors();

    public BaseException(ErrorId error, String msg, String rootCauseStr, Object... params) {
        this(error, msg, null, rootCauseStr, params);
    }

    public BaseException(ErrorId error, String msg, Throwable cause, String rootCauseStr, Object... params) {
        super(msg, cause);
        // In the single-error form this entry becomes index 0, which every single-error accessor
        // below reads.
        ErrorData baseExceptionData = new ErrorData (error, params);
        dataList.add(baseExceptionData);

        // rootCauseStr can be specified at the time of exception or can be created by traversing the stack trace of cause
        if (rootCauseStr == null) {
            rootCauseStr = ExceptionUtils.getRootCauseString(cause, ExceptionUtils.getMessageSource());
        }

        List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
        
        // getLocalizedMessage and getErrorCode read dataList, so the entry must be added before
        // this call.
        listOfErrors.add(new ErrorClass(getLocalizedMessage(), 
            getErrorCode().getId(), getErrorCode().getModuleName(), rootCauseStr));

        errors.setErrors(listOfErrors);
    }
    
    /**
     * The (String) cast selects the rootCauseStr overload. A bare null would also fit the
     * Throwable overload.
     */
    public BaseException(ErrorId error, String msg, Object... params) {
        this(error, msg, (String) null, params);
    }
    
    public BaseException(ErrorId error, String msg, Throwable cause, Object... params) {
        // A null rootCauseStr makes the main constructor derive it from cause.
        this(error, msg, cause, null, params);
    }
    
    /**
     * Use this constructor if you want to embed multiple errors - each exception can have one error
     * embedded.
     * If the rootCauseStr is not passed, then ExceptionUtils#getRootCauseString 
     * is used to generate the string.
     */
    public BaseException(List<ErrorData> dataList, String msg, Throwable cause, String rootCauseStr) {
        super(msg, cause);
        
        // rootCauseStr can be specified at the time of exception or can be created by traversing the stack trace of cause
        if (rootCauseStr == null) {
            rootCauseStr = ExceptionUtils.getRootCauseString(cause, ExceptionUtils.getMessageSource());
        }

        // Copies the references into this exception's own list. Later changes to the caller's list
        // do not show here, but the ErrorData objects are shared. An empty list leaves index 0
        // missing, so the index-0 accessors throw IndexOutOfBoundsException.
        this.dataList.addAll(dataList);
        
        List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
       
                for (ErrorData baseExceptionData : dataList) {
			// Each error gets its own message from its own code and params, but all errors share
			// one root-cause string.
			ErrorClass errorClass = new ErrorClass(getLocalizedMessage(baseExceptionData), baseExceptionData
            .getErrorCode().getId(), baseExceptionData.getErrorCode().getModuleName(), rootCauseStr);
			
			HashMap<String, Object> errorData = baseExceptionData.getErrorData();
			
			if (errorData != null) {
				for (String key : errorData.keySet()) {
					errorClass.addData(key, errorData.get(key));
				}
			}
			
			listOfErrors.add(errorClass);
        };
                
        errors.setErrors(listOfErrors);        
    }
    
    /**
     * Builds a new set of errors in which the internal IDs in the parameters are replaced
     * with their corresponding names.
     */
    @Transactional(readOnly=true)
    public Errors getErrorsWithObjectNames() {
    	Errors errors = new Errors();
    	List<ErrorClass> listOfErrors = new ArrayList<ErrorClass>();
    	Iterator<ErrorClass> errorItr = this.errors.getErrors().iterator();
    	
    	// Walks dataList and the stored errors in step, so both must have the same order and
    	// length.
    	for (ErrorData baseExceptionData : dataList) {
    		ErrorClass currentError = errorItr.next();
    		// Overwrites the stored params with the name-substituted ones. Later getParams and
    		// getLocalizedMessage calls see names, while the errors field keeps the old messages.
    		baseExceptionData.setParams(ExceptionUtils.getNamesForIdParams(baseExceptionData.getParams()));
    		
    		// The root-cause string is reused from the stored error, not recomputed.
    		ErrorClass errorClass = new ErrorClass(getLocalizedMessage(baseExceptionData), baseExceptionData
                .getErrorCode().getId(), baseExceptionData.getErrorCode().getModuleName(), currentError.getRootCauseString());
    		
    		HashMap<String, Object> errorData = baseExceptionData.getErrorData();
			
			if (errorData != null) {
				for (String key : errorData.keySet()) {
					errorClass.addData(key, errorData.get(key));
				}
			}
			
			listOfErrors.add(errorClass);
    	};
    	        
		errors.setErrors(listOfErrors);
    
    	return errors;
    }

    public ErrorId getErrorCode() {
        // All single-error accessors use the first entry. In a multi-error exception the rest are
        // reachable only through getDataList or getErrors.
        return dataList.get(0).getErrorCode();
    }

    public String getRootCauseString() {
        return errors.getErrors().get(0).getRootCauseString();
    }
    
    public ErrorClass getErrorClass() {
        return errors.getErrors().get(0);
    }
    
    public void addErrorData(String key, Object value) {
        ErrorData baseExceptionData = dataList.get(0);
        ErrorClass errorClass = errors.getErrors().get(0);
        
        if (errorClass != null) {
            // Recorded on both objects so getErrorsWithObjectNames, which rebuilds from ErrorData,
            // keeps the custom data.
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

    /**
     * Method to get Nth parameter
     */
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
   
    public boolean isCollectionOfMultipleErrors() {
        // True only when the list constructor received more than one ErrorData.
        if (errors.getErrors().size() > 1) {
            return true;
        }
        return false;
    }
    
    @Override
    public String getLocalizedMessage() {
        ErrorData baseExceptionData = dataList.get(0);
	return getLocalizedMessage(baseExceptionData);
    }
    
    public String getLocalizedMessage(ErrorData baseExceptionData) {
        // Until the message source exists, messages fall back to the superclass message built from
        // msg.
        if (ExceptionUtils.getMessageSource() == null) {
            // message source not yet fully configured
            return super.getLocalizedMessage();
        }
        
        return ExceptionUtils.getMessageFromErrorCode(
            ExceptionUtils.getMessageSource(), baseExceptionData.getErrorCode(), 
            baseExceptionData.getParams(), getMessage());
    }
    
    public List<ErrorData> getDataList() {
        return dataList;
    }

    @Override
    public String toString() {
        StringBuilder sbuff = new StringBuilder();
        // For example "InternalServerException: " followed by each error's module:code:details
        // text, one per line.
        String s = this.getClass().getSimpleName();
        sbuff.append(s).append(": ");
        sbuff.append(errors.toString());
        
	return sbuff.toString();
    }
}
