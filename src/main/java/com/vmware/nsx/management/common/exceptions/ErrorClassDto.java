/*
 * Serializable form of an error, written by Jackson under snake_case names such as error_code and
 * related_errors, with the HTTP status kept out of the JSON. It mirrors ErrorClass field for field
 * and holds related errors as an array. toString gives multi-line log text in which each level of
 * related errors is rendered two spaces deeper.
 */
package com.vmware.nsx.management.common.exceptions;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Embeddable;

import org.springframework.http.HttpStatus;

@Embeddable
public class ErrorClassDto implements Serializable {
	private static final long serialVersionUID = -3817359624055303445L;
	
    @JsonProperty("error_code")
	private int errorCode;
    @JsonProperty("module_name")
	private String moduleName;
    @JsonProperty("error_message")
	private String errorMessage;
    @JsonProperty
	private String details;
    @JsonProperty("error_data")
	private Map<String, String> errorData;
    @JsonProperty("related_errors")
	private ErrorClassDto[] relatedErrors;

    @JsonIgnore
	private HttpStatus httpStatus = HttpStatus.BAD_REQUEST;
	
    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
    }

    public String getModuleName() {
		return this.moduleName;
    }

    public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
    }

    public String getErrorMessage() {
		return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
		this.details = details;
    }

    public Map<String, String> getErrorData() {
		return this.errorData;
    }

    public void setErrorData(Map<String, String> errorData) {
        // The map is copied so later changes to the caller's map do not reach this DTO, and null
        // stays null.
        if (errorData != null) {
            this.errorData = new HashMap<String, String>(errorData.size());
            this.errorData.putAll(errorData);
        } else {
            this.errorData = null;
        }
    }

    public ErrorClassDto[] getRelatedErrors() {
		return this.relatedErrors;
    }

    public void setRelatedErrors(ErrorClassDto[] relatedErrors) {
		// The array is stored as given, not copied.
		this.relatedErrors = relatedErrors;
    }

	@JsonIgnore
	public HttpStatus getHttpStatus() {
		return httpStatus;
	}

	@JsonIgnore
	public void setHttpStatus(HttpStatus httpStatus) {
		this.httpStatus = httpStatus;
	}
	
    @Override
	public String toString() {
		return toString(0);
	}

	/**
	 * Package-private so the nested call below can pass a deeper indent. With indent 0, code
	 * 3000100, module common-services and message boom, the text starts error_code=3000100,
	 * module_name=common-services, error_message='boom'.
	 */
	String toString(int indent) {
		StringBuilder builder = new StringBuilder();
		addIndent(builder, indent);
		builder.append("error_code=").append(this.errorCode)
				.append(", module_name=").append(this.moduleName).append(", ")
				.append("error_message='").append(this.errorMessage)
				.append("'");

		if (this.details != null) {
			addIndent(builder, indent);
			builder.append("\n  details='").append(this.details).append("'");
		}

		if (this.errorData != null) {
			addIndent(builder, indent);
			builder.append("\n  error_data=[");
			boolean first = true;
			for (Map.Entry<String, String> e : this.errorData.entrySet()) {
				// Entries are joined with a comma and a space, so a=1 and b=2 print as a=1, b=2 in
				// map iteration order.
				if (!first) {
					builder.append(", ");
				}
				builder.append(e.getKey()).append("=").append(e.getValue());
				first = false;
			}
			builder.append("]");
		}

		// An empty array prints nothing, the same as null.
		if ((this.relatedErrors != null) && (this.relatedErrors.length > 0)) {
			addIndent(builder, indent);
			builder.append("\n  related_errors=[");
			for (ErrorClassDto e : this.relatedErrors) {
				// Each child renders at this indent plus 2.
				builder.append("\n").append(e.toString(indent + 2));
			}
			addIndent(builder, indent);
			builder.append("\n  ]");
		}

		return builder.toString();
	}

	private void addIndent(StringBuilder builder, int indent) {
		for (int i = 0; i < indent; i++)
			builder.append(" ");
	}
}
