/*
 * Stands in for the VDC template DAO of the cell (outside code).
 */
package com.vmware.vcloud.vdc;

import com.vmware.vcloud.common.model.vdc.VdcTemplateSpecificationModel;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

public interface VdcTemplateDao {

   VdcTemplateSpecificationModel findSpecification(EntityRef vdcTemplateRef);
}
