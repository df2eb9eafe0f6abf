/*
 * Stands in for the controller cluster API library: the facade interface of its "doc" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.doc.facade;

import com.fasterxml.jackson.databind.jsonschema.JsonSchema;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiMethod;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiMethodQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.ApiSchemaQueryParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;

public interface DocFacade {

    QueryResult queryApiMethods(ApiMethodQueryParams requestParams);

    QueryResult querySchemas(ApiSchemaQueryParams requestParams);

    ApiMethod getApiMethod(String method_name, DefaultParams requestParams);

    void getApiReference();

    JsonSchema getSchema(String schema_name, DefaultParams requestParams);
}
