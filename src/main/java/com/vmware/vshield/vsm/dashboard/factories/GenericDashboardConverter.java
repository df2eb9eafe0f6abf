/*
 * Contract for converting between persisted DashboardDomainObject models, common DTOs of type T
 * and dashboard DTOs of type U. It also covers copying one model into another and building
 * QueryParameters from a widget query DTO. Implementations are obtained through
 * DasboardEntityConverterFactory, which matches them by class.
 */
package com.vmware.vshield.vsm.dashboard.factories;

import com.vmware.nsx.common.dashboard.QueryParameters;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.vshield.vsm.dashboard.dto.custom.DashboardDomainObjectInfo;
import com.vmware.vshield.vsm.dashboard.dto.custom.WidgetQueryParametersDto;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

/**
 * Generic dashboard converter interface for objects T representing Common DTOs and objects U
 * representing dashboard DTOs
 */
public interface GenericDashboardConverter<T extends Identifiable, U extends DashboardDomainObjectInfo> {

   T modelToCommon(DashboardDomainObject model) throws InvalidArgumentException;

   DashboardDomainObject commonToModel(Class<?> clazz, T common) throws InvalidArgumentException;

   U commonToDto(T common) throws InvalidArgumentException;

   T dtoToCommon(U dto, T common) throws InvalidArgumentException;

   void copyModel(DashboardDomainObject source, DashboardDomainObject destination);

   QueryParameters dtoToQueryParams(WidgetQueryParametersDto dto) throws InvalidArgumentException;

}
