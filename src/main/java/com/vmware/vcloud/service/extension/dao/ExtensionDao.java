/*
 * Persistence contract for extensions and their service offerings (SO) and service offering
 * instances (SOI), built on the generic BaseDao for ExtensionModel keyed by BaseObjectId.
 * Extensions are handled through plain string fields and ids, while offerings and instances are
 * passed as presentation entities and looked up by BaseObjectId or ExtensionObjectRef. Separate
 * save and delete calls record links between an EntityRef and an offering or instance, and
 * hasEntityAssociateForSO reports whether such a link exists.
 */
package com.vmware.vcloud.service.extension.dao;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOfferingInstance;
import com.vmware.vcloud.api.presentation.entity.query.ServiceOfferingParameterQueryListData;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ExtensionModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ExtensionDao extends BaseDao<ExtensionModel, BaseObjectId> {

    String insert(String name, String type, String description, String url,
            String username, String password, String orgId);

    List<String> find(String name, String type, String url, String orgId);

    void delete(String entityId);

    ServiceOffering getServiceOffering(BaseObjectId serviceOfferingId);

    List<ServiceOffering> getServiceOfferingByExtension(String extensionId);

    void deleteSO(ExtensionObjectRef serviceOfferingRef);

    /**
     * Association calls come in matched pairs per kind: an SOI link is saved and deleted with the
     * same EntityRef and instance ref, and an SO link likewise with an offering ref.
     */
    void saveSOIEntityAssociation(EntityRef entityRef,
            ExtensionObjectRef serviceOfferingInstanceRef);

    void deleteEntityAssociationForSOI(EntityRef entityRef,
            ExtensionObjectRef serviceOfferingInstanceRef);

    void saveSOEntityAssociation(final EntityRef entityRef,
            final ExtensionObjectRef soRef);

    void deleteEntityAssociationForSO(final EntityRef entityRef,
            final ExtensionObjectRef soRef);

    void updateSOI(ServiceOfferingInstance soi);

    void updateSOISimple(ServiceOfferingInstance soi);

    void deleteSOI(ExtensionObjectRef serviceOfferingInstanceRef);

    List<ServiceOfferingInstance> getSOIByExtension(
            EntityRef serviceOfferingRef);

    List<ServiceOfferingInstance> getSOIBySO(BaseObjectId soId);

    void saveSOI(ServiceOfferingInstance soi);

    void saveSO(ServiceOffering serviceOffering);

    void updateSOSimple(ServiceOffering serviceOffering);

    void updateSO(ServiceOffering serviceOffering);

    ServiceOfferingInstance getSOIByRef(
            ExtensionObjectRef serviceOfferingInstanceRef);

    ServiceOfferingInstance getSOI(BaseObjectId serviceOfferingInstanceId);

    /**
     * Both map methods take a list of ids and return collections of parameter query rows grouped
     * under String keys.
     */
    Map<String, Collection<ServiceOfferingParameterQueryListData>> getSoiParamsListMap(List<BaseObjectId> serviceOfferingInstanceIds);

    Map<String, Collection<ServiceOfferingParameterQueryListData>> getSOMetaInfoParamsListMap(List<BaseObjectId> so);

    List<ServiceOfferingInstance> getSOIByVdc(EntityRef vdcRef);

    List<ServiceOfferingInstance> getSOIForVm(EntityRef vmRef);

    boolean hasEntityAssociateForSO(EntityRef vdcRef, ExtensionObjectRef soRef);
}
