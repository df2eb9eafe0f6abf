/*
 * Error value with a code, a localized message, free-text details, key/value data kept by the
 * ErrorData parent, and nested related errors. It can be built from an ErrorId, with its message
 * looked up through UCExceptionUtils, or from a message given directly. It can also start empty
 * and be filled through setters, as ErrorClassConverter.toModel does. getErrorDataMap exposes the
 * parent's data as a fresh map of strings, which both toString and the converter read. toString
 * renders JSON-style text that nests related errors by calling their own toString.
 */
package com.vmware.nsx.management.common.exceptions;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.helper.UCExceptionUtils;
import com.vmware.vshield.vsm.common.ErrorData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Embeddable;

import org.apache.commons.lang.StringUtils;

@Embeddable
public class ErrorClass extends ErrorData {
    private static final String FIELD_SEPARATOR = ":";

    private static Logger logger = Logger.getLogger();

    private String details;

    private String errorMessage;

    /**
     * Each element renders through its own toString inside a bracketed list.
     */
    private Collection<ErrorClass> relatedErrors;

    private static final long serialVersionUID = 1L;

    /**
     * Leaves code and message null, and is used for JPA embedding and by the converter.
     */
    public ErrorClass() {

    }

    public ErrorClass(com.vmware.vshield.vsm.common.ErrorId code, Object... params) {
        super(code, params);
        // A null code is rejected only after super() has run, since the parent call must come
        // first.
        if (code == null)
            throw new IllegalArgumentException("Error Code can not be null");
        // A missing message source is only logged, and the lookup below still runs with it.
        if (UCExceptionUtils.getMessageSource() == null) {
            logger.warn("Error message source was not found");
        }
        this.errorMessage = UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils.getMessageSource(), code, params,
                null);
    }

    /**
     * Takes the message as given, with no lookup.
     */
    public ErrorClass(String localizedMessage, com.vmware.vshield.vsm.common.ErrorId code) {
        super(code);
        this.errorMessage = localizedMessage;
    }

    /**
     * Method to get the error detail
     * 
     * @return String
     */
    public String getDetails() {
        return details;
    }

    /**
     * Method to set the error detail
     * 
     * @param details
     *            , String
     */
    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public com.vmware.vshield.vsm.common.ErrorId getErrorCode() {
        return super.getErrorCode();
    }

    @Override
    public void setErrorCode(com.vmware.vshield.vsm.common.ErrorId errorCode) {
        super.setErrorCode(errorCode);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String localizedMessage) {
        this.errorMessage = localizedMessage;
    }

    /**
     * Method which gets the error code and returns the Module name
     * 
     * @return String
     */
    public String getModuleName() {
        // A null code yields a null module name rather than failing.
        return getErrorCode() != null ? getErrorCode().getModuleName() : null;
    }

    public void addData(String key, String value) {
        super.addData(key, value);
    }

    public void setErrorData(Map<String, String> errorData) {
        // Null is ignored, and entries are added to the existing data, which is never cleared
        // here.
        if (errorData != null) {
            for (Map.Entry<String, String> error : errorData.entrySet()) {
                super.addData(error.getKey(), error.getValue());
            }
        }
    }

    /**
     * Method returns the errorClass along with the module Name, error code,
     * error message, details, error Data and followed by an optional related errors.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Stays empty until a field is written, so the first field present gets no leading comma.
        // For code 3000100 of common-services and message boom, the output starts
        // {"moduleName":"common-services","errorCode":3000100,"errorMessage":"boom".
        String separator = "";
        if (getErrorCode() != null) {
            builder.append("\"moduleName\"").append(FIELD_SEPARATOR).append("\"").append(getErrorCode().getModuleName())
                    .append("\",");
            builder.append("\"errorCode\"").append(FIELD_SEPARATOR).append(getErrorCode().getId());
            separator = ",";
        }
        if (errorMessage != null) {
            builder.append(separator).append("\"errorMessage\"").append(FIELD_SEPARATOR).append("\"")
                    .append(errorMessage).append("\"");
            separator = ",";
        }
        if (details != null) {
            builder.append(separator).append("\"details\"").append(FIELD_SEPARATOR).append("\"").append(details)
                    .append("\"");
            separator = ",";
        }

        // getErrorDataMap never returns null, so errorData always appears, rendered as {} when
        // there is no data.
        if (getErrorDataMap() != null) {
            builder.append(separator).append("\"errorData\"").append(FIELD_SEPARATOR).append("{");
            // The first entry opens with a quote and later ones with a comma and a quote, so data
            // a=1, b=2 renders as "a":"1","b":"2".
            String sep = "\"";
            for (Map.Entry<String, String> e : getErrorDataMap().entrySet()) {
                builder.append(sep);
                sep = ",\"";
                builder.append(e.getKey()).append("\"").append(FIELD_SEPARATOR).append("\"").append(e.getValue())
                        .append("\"");
            }
            builder.append("}");
            separator = ",";
        }

        if (relatedErrors != null) {
            builder.append(separator).append("\"relatedErrors\"").append(FIELD_SEPARATOR).append("[");
            builder.append(StringUtils.join(relatedErrors, ","));
            builder.append("]");
        }

        builder.append("}");
        return builder.toString();
    }

    public Collection<ErrorClass> getRelatedErrors() {
        return relatedErrors;
    }

    public void setRelatedErrors(Collection<ErrorClass> relatedErrors) {
        this.relatedErrors = relatedErrors;
    }

    public Map<String, String> getErrorDataMap() {
        // Values are stringified with String.valueOf, so a null value becomes "null". Callers get
        // a new map, so editing it does not change the parent's data.
        HashMap<String, Object> errorData = super.getErrorData();
        if (errorData != null && !errorData.isEmpty()) {
            // Capacity size+1 with load factor 1.0 holds all entries without a rehash.
            Map<String, String> errorMap = new HashMap<String, String>(errorData.size() + 1, 1f);
            for (Map.Entry<String, Object> error : errorData.entrySet()) {
                errorMap.put(error.getKey(), String.valueOf(error.getValue()));
            }
            return errorMap;
        }

        // Null or empty data gives a new empty map rather than null.
        return new HashMap<String, String>(1, 1f);
    }

    public static List<ErrorData> getErrorDataList(List<ErrorClass> errors) {
        // Copies into a new list of the parent type, and a null list throws NullPointerException.
        List<ErrorData> errorData = new ArrayList<ErrorData>(errors.size());
        for (ErrorClass error : errors) {
            errorData.add(error);
        }

        return errorData;
    }
}
