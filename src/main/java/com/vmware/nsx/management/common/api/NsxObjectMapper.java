/*
 * Jackson ObjectMapper that reads the abstract ExpressionElementDto type through a custom
 * deserializer, so query expression trees can be bound to concrete DTO classes.
 */
package com.vmware.nsx.management.common.api;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.vmware.nsxapi.queryservice.dto.ExpressionElementDto;
import com.vmware.nsxapi.queryservice.dto.QueryConstantDto;
import com.vmware.nsxapi.queryservice.dto.QueryExpressionDto;
import com.vmware.nsxapi.queryservice.dto.QueryPropertyDto;

public class NsxObjectMapper extends ObjectMapper {

	private static final long serialVersionUID = 1L;

public NsxObjectMapper() {
      // Each register call pairs a JSON property name with one concrete subtype: "operation" with
      // QueryExpressionDto, "name" with QueryPropertyDto and "value" with QueryConstantDto.
      UniquePropertyTypeDeserializer<ExpressionElementDto> deSerializer = new UniquePropertyTypeDeserializer<ExpressionElementDto>(ExpressionElementDto.class);
      deSerializer.register("operation", QueryExpressionDto.class);
      deSerializer.register("name", QueryPropertyDto.class);
      deSerializer.register("value", QueryConstantDto.class);

      SimpleModule module = new SimpleModule("QueryDeserializer", new Version(1, 0, 0, null, "com.vmware.nsx.management", "common"));
      // Registering the module makes every ExpressionElementDto read by this mapper, including
      // nested ones, pass through the deserializer.
      module.addDeserializer(ExpressionElementDto.class, deSerializer);
      registerModule(module);
   }

}
