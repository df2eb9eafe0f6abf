package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ExpressionMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vim.binding.vim.profile.host.HostProfile;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ComplianceManager object is responsible for generating compliance
 * reports and recording compliance failures when they occur.
 *
 */
@fullyQualifiedVmodlName("vim.profile.host.profileEngine.ComplianceManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("ProfileHostProfileEngineComplianceManager")
public interface ComplianceManager extends ManagedObject {
	
	/**
	 * Perform a compliance check against a stand alone host.
	 */
	@internal
	@versionClass(version7.class)
	@wsdlName("CheckHostCompliance")
	@privilege("Global.VCServer")
	void checkHostCompliance(
			@name("config") @versionClass(version7.class) HostProfile.ConfigInfo config, 
			@optional @name("hostInfo") @versionClass(version7.class) HostInfo hostInfo, 
			@optional @list @name("deferredParam") @versionClass(version7.class) DeferredPolicyOptionParameter[] deferredParam, 
			Future<ComplianceResult> _returnval);
	
	/**
	 * Perform a compliance check against a stand alone host.
	 */
	@wsdlName("CheckHostCompliance")
	ComplianceResult checkHostCompliance(
			HostProfile.ConfigInfo config, 
			HostInfo hostInfo, 
			DeferredPolicyOptionParameter[] deferredParam);
	
	/**
	 * Queries a set of metadata corresponding to one or more pre-defined
	 * expressions.
	 */
	@internal
	@versionClass(version7.class)
	@wsdlName("HostdQueryExpressionMetadata")
	@privilege("Global.VCServer")
	void queryExpressionMetadata(
			@optional @map @name("expressionName") @versionClass(version7.class) String[] expressionName, 
			@optional Future<ExpressionMetaArray> _returnval);
	
	/**
	 * Queries a set of metadata corresponding to one or more pre-defined
	 * expressions.
	 */
	@wsdlName("HostdQueryExpressionMetadata")
	@optional
	ExpressionMetaArray queryExpressionMetadata(
			String[] expressionName);
	
	/**
	 * Create a default config info instance from the given host
	 * profile.
	 */
	@internal
	@versionClass(version7.class)
	@wsdlName("GetDefaultCompliance")
	@privilege("Global.VCServer")
	void getDefaultCompliance(
			@name("profile") @versionClass(version7.class) HostApplyProfile profile, 
			Future<HostProfile.ConfigInfo> _returnval);
	
	/**
	 * Create a default config info instance from the given host
	 * profile.
	 */
	@wsdlName("GetDefaultCompliance")
	HostProfile.ConfigInfo getDefaultCompliance(
			HostApplyProfile profile);
	
	/**
	 * This holds the result of queryExpressionMetadata. Both overloads of that query share one
	 * wsdlName and reach the same operation, and the synchronous form is marked optional, so a
	 * caller may get no instance at all and must handle null. The single exprMeta property is a
	 * list and may come back empty. Unlike the nested Status enum in AnswerFileValidationInfo,
	 * this wsdlName spells out the full enclosing path. Keep it unique, since two types with one
	 * wire name could not be told apart when read back.
	 */
	@internal
	@data
	@propertyOrder("exprMeta")
	@wsdlName("ProfileHostProfileEngineComplianceManagerExpressionMetaArray")
	@versionClass(version7.class)
	public interface ExpressionMetaArray extends DynamicData {
		
		/**
		 * A set of expression definition.
		 */
		@list
		@versionClass(version7.class)
		ExpressionMetadata[] getExprMeta();
		
		/**
		 * A set of expression definition.
		 */
		@list
		@versionClass(version7.class)
		void setExprMeta(ExpressionMetadata[] _value);
	}
}
