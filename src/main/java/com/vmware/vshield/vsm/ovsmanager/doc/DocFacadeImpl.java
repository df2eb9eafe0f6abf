/*
 * Spring service that fulfils the DocFacade contract for looking up API methods, schemas and the
 * API reference; as written, each query and lookup method returns null and getApiReference returns
 * without doing anything.
 */
package com.vmware.vshield.vsm.ovsmanager.doc;

import com.fasterxml.jackson.databind.jsonschema.JsonSchema;
import com.vmware.vshield.nvpapi.doc.facade.DocFacade;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiMethod;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiMethodQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiSchemaQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

import org.springframework.stereotype.Service;

/**
 * Registering the class as a Spring service lets it be injected wherever a DocFacade is required.
 */
@Service
public class DocFacadeImpl implements DocFacade {

	@Override
	public QueryResult queryApiMethods(ApiMethodQueryParams requestParams) {
		return null;
	}

	@Override
	public QueryResult querySchemas(ApiSchemaQueryParams requestParams) {
		return null;
	}

	@Override
	public ApiMethod getApiMethod(String method_name, DefaultParams requestParams) {
		return null;
	}

	@Override
	public void getApiReference() {
	}

	@Override
	public JsonSchema getSchema(String schema_name, DefaultParams requestParams) {
		return null;
	}

}
