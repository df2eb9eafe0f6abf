package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The AnswerFileValidationInfo data object contains status and validation 
 * information.
 */
@internal
@versionClass(version12.class)
@wsdlName("AnswerFileValidationInfo")
@data @propertyOrder({"status", "result"})
public interface AnswerFileValidationInfo extends DynamicData {
	
	// The constant names match the strings documented for the status property. That property is
	// typed String, not this enum, so renaming a constant breaks the match.
	@wsdlName("AnswerFileValidationInfoStatus")
	@versionClass(version12.class)
	public enum Status {
		success, 
		failed, 
		/**
		 * The underscore is part of the value, as written in the documented "failed_defaults"
		 * status string.
		 */
		failed_defaults
	}

	/**
	 * Status of validation request.
	 *
	 * <p>One of"success", if the answer file validation succeeded and all the 
	 * policy options in Answer file were reported user input; 
	 * "failed_defaults", if validation failed and default values were 
	 * reported;  "failed", if validation failed for reasons unrelated to 
	 * default values, such as malformed Profile or invalid combinations.
	 */
	@versionClass(version12.class)
	String getStatus();
	
	/**
	 * Status of validation request.
	 *
	 * <p>One of"success", if the answer file validation succeeded and all the 
	 * policy options in Answer file were reported user input; 
	 * "failed_defaults", if validation failed and default values were 
	 * reported;  "failed", if validation failed for reasons unrelated to 
	 * default values, such as malformed Profile or invalid combinations.
	 */
	@versionClass(version12.class)
	void setStatus(String _value);
	
	/**
	 * Association of question id and execute result.
	 */
	@versionClass(version12.class)
	ExecuteResult getResult();
	
	/**
	 * Association of question id and execute result.
	 */
	@versionClass(version12.class)
	void setResult(ExecuteResult _value);
}
