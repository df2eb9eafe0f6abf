/*
 * Stores extension provider records and the service offerings and service offering instances that
 * belong to them, using Hibernate criteria on the conversation returned by getConversation().
 * Write methods call beginTransaction, do their work, then commitTransaction, and
 * rollBackTransactionIfActive in a finally block rolls back anything left uncommitted when an
 * exception escapes. Reads turn model rows into API objects. An offering gets its parameter
 * meta-info and its internal name/value parameters from two further queries. An instance gets its
 * parameter values, each joined to an offering meta-info row that is found by name, so saving
 * instance parameters can create meta-info rows for the offering. The delete methods remove entity
 * mapping rows and parameter rows that refer to an offering or instance by id before they remove
 * the row itself.
 */
package com.vmware.vcloud.service.extension.dao.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionObjectRef;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExtensionParams;
import com.vmware.vcloud.api.presentation.entity.extensibility.Params;
import com.vmware.vcloud.api.presentation.entity.extensibility.ParamsMetaInfo;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOffering;
import com.vmware.vcloud.api.presentation.entity.extensibility.ServiceOfferingInstance;
import com.vmware.vcloud.api.presentation.entity.query.ServiceOfferingParameterQueryListData;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ExtensionModel;
import com.vmware.vcloud.common.model.SOEntityMappingModel;
import com.vmware.vcloud.common.model.SOIEntityMappingModel;
import com.vmware.vcloud.common.model.ServiceOfferingInstanceModel;
import com.vmware.vcloud.common.model.ServiceOfferingInstanceParamsModel;
import com.vmware.vcloud.common.model.ServiceOfferingModel;
import com.vmware.vcloud.common.model.ServiceOfferingParamsMetaInfoModel;
import com.vmware.vcloud.common.model.ServiceOfferingParamsModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.service.extension.dao.ExtensionDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.stereotype.Repository;

/**
 * DAO for Extension Providers
 * 
 */
@Repository("extensionDao")
public class HibernateExtensionDao extends AbstractHibernateDao<ExtensionModel, BaseObjectId> implements
        ExtensionDao {

    /**
     * {@inheritDoc}
     */
    @Override
    public String insert(String id, String type, String name, String url, String username, String password,
            String description) {

        // The caller supplies the id as a string, and BaseObjectId.from parses it. The method
        // returns that same string, not a generated key.
        ExtensionModel extModel = new ExtensionModel();
        BaseObjectId baseOldId = BaseObjectId.from(id);
        extModel.setId(baseOldId);

        extModel.setDescription(description);
        extModel.setName(name);
        extModel.setPassword(password);
        extModel.setType(type);
        extModel.setUrl(url);
        extModel.setUsername(username);

        // Persists through the insert inherited from AbstractHibernateDao. This method opens no
        // transaction of its own.
        insert(extModel);

        return id;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> find(String type, String name, String url, String username) {
        // Each argument adds an equality restriction only when it is non-null. For example,
        // find("x", null, null, null) matches every extension whose type is "x", and four nulls
        // match every extension row.
        Criteria criteria = getConversation().createCriteria(ExtensionModel.class);

        if (type != null) {
            criteria.add(Restrictions.eq("type", type));
        }

        if (name != null) {
            criteria.add(Restrictions.eq("name", name));
        }

        if (username != null) {
            criteria.add(Restrictions.eq("username", username));
        }

        if (url != null) {
            criteria.add(Restrictions.eq("url", url));
        }

        List<ExtensionModel> list = criteria.list();

        // An empty result comes back as null rather than as an empty list, so callers must check
        // for null. Ids are turned into strings with toString.
        if (list != null && list.size() != 0) {
            List<String> idList = new ArrayList<String>();
            for (ExtensionModel extModel : list) {
                String id = extModel.getId().toString();
                idList.add(id);
            }

            return idList;
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    protected Class<ExtensionModel> getModelClass() {
        // Tells the generic superclass which entity class its shared operations, such as
        // deleteById, work on.
        return ExtensionModel.class;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(String id) {

        // Removes only the extension row through the inherited deleteById. Offerings and instances
        // that carry this extension id are not touched here.
        super.deleteById(BaseObjectId.from(id));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServiceOffering getServiceOffering(BaseObjectId soId) {
        // getSOModel returns null for an unknown id and fromSoModel passes null through, so the
        // caller receives null. Otherwise two more queries load the meta-info and the internal
        // parameters.
        ServiceOffering so = fromSoModel(getSOModel(soId));
        return so;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ServiceOffering> getServiceOfferingByExtension(String extId) {
        // Returns one offering for each model row whose extensionId equals extId. Each conversion
        // runs two parameter queries, so an extension with 3 offerings costs 1 + 2·3 = 7 queries.
        List<ServiceOffering> soList = new ArrayList<ServiceOffering>();
        List<ServiceOfferingModel> soModelList = getSOModelByExtension(extId);
        for (ServiceOfferingModel soModel : soModelList) {
            ServiceOffering so = fromSoModel(soModel);
            soList.add(so);
        }
        return soList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSO(ExtensionObjectRef soRef) {

        // Deletes the offering's entity mappings, its meta-info rows and its internal parameter
        // rows before the offering row, which those rows reference by offering id. Instance rows
        // of the offering are not deleted by this method.
        Conversation conversation = getConversation();

        conversation.beginTransaction();         
        try {
            BaseObjectId soId = BaseObjectId.from(soRef.getId());
            deleteEntityAssociationForSO(soRef);
            // The model is loaded by primary key before the child deletes, and it is handed to
            // conversation.delete once they are done.
            ServiceOfferingModel soModel = getSOModel(soId);
            deleteParamsMetaInfoForSo(soId);
            deleteParamsForSo(soId);

            conversation.delete(soModel);
            conversation.commitTransaction();

        } finally {
            // Runs when commitTransaction was not reached, for example when a helper threw, so the
            // shared conversation is not left with an open transaction.
            conversation.rollBackTransactionIfActive();
        }
    }

    /*
     * delete SO parameters
     */
    private void deleteParamsForSo(BaseObjectId soId) {

        Conversation conversation = getConversation();

        conversation.beginTransaction();
        try {

            // Loads every internal name/value parameter row of the offering and deletes them one
            // at a time. When there are zero rows, nothing is deleted and the commit still runs.
            Criteria criteria = conversation.createCriteria(ServiceOfferingParamsModel.class);
            criteria.add(Restrictions.eq("serviceOfferingId", soId));
            List<ServiceOfferingParamsModel> paramsList = criteria.list();

            for (ServiceOfferingParamsModel soParam : paramsList) {
                conversation.delete(soParam);
            }

            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /*
     * delete SO meta-info parameters
     */
    private void deleteParamsMetaInfoForSo(BaseObjectId soId) {

        Conversation conversation = getConversation();

        conversation.beginTransaction();

        try {
            // Removes the offering's parameter meta-info rows, which saveSO, updateSO and
            // toSoiParamsModel create.
            Criteria criteria = conversation.createCriteria(ServiceOfferingParamsMetaInfoModel.class);
            criteria.add(Restrictions.eq("serviceOfferingId", soId));
            List<ServiceOfferingParamsMetaInfoModel> paramsList = criteria.list();

            for (ServiceOfferingParamsMetaInfoModel soParam : paramsList) {
                conversation.delete(soParam);
            }

            conversation.commitTransaction();

        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSOIEntityAssociation(EntityRef entityRef, ExtensionObjectRef soiRef) {

        Conversation conversation = getConversation();

        conversation.beginTransaction();

        try {
            // The mapping row stores the entity id parsed from the EntityRef, the entity's type
            // string, and the instance id parsed from the reference's string id.
            SOIEntityMappingModel entitySoiModel = new SOIEntityMappingModel();
            entitySoiModel.setEntityId(BaseObjectId.from(entityRef));
            entitySoiModel.setEntityType(entityRef.getType());
            entitySoiModel.setServiceOfferingInstanceId(BaseObjectId.from(soiRef.getId()));

            conversation.save(entitySoiModel);
            conversation.commitTransaction();
        } catch (ConstraintViolationException ex) {
            // A constraint violation raised during save or commit is reported as a duplicate
            // association with a BadRequestException, and the finally block then rolls the
            // transaction back.
            throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_DUPLICATE_ASSOCIATION);
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteEntityAssociationForSOI(EntityRef entityRef, ExtensionObjectRef soiRef) {

        Conversation conversation = getConversation();

        conversation.beginTransaction();
        try {
            // Matches on entity id and instance id only, not on entity type. uniqueResult expects
            // at most one matching row, and Hibernate throws when the criteria return more than
            // one.
            Criteria criteria = conversation.createCriteria(SOIEntityMappingModel.class);
            criteria.add(Restrictions.eq("entityId", BaseObjectId.from(entityRef)));
            criteria.add(Restrictions.eq("serviceOfferingInstanceId", BaseObjectId.from(soiRef.getId())));

            SOIEntityMappingModel entitySoiModel = (SOIEntityMappingModel) criteria.uniqueResult();
            conversation.delete(entitySoiModel);

            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /*
     * deleteEntityAssociationForSOI overload
     */
    private void deleteEntityAssociationForSOI(ExtensionObjectRef soiRef) {

        Conversation conversation = getConversation();

        conversation.beginTransaction();

        try {
            // Removes every mapping row for the instance, whatever the entity. deleteSOI calls it
            // before it deletes the instance row.
            Criteria criteria = conversation.createCriteria(SOIEntityMappingModel.class);
            criteria.add(Restrictions.eq("serviceOfferingInstanceId", BaseObjectId.from(soiRef.getId())));
            List<SOIEntityMappingModel> soiEntityList = criteria.list();

            for (SOIEntityMappingModel soiEntity : soiEntityList) {
                conversation.delete(soiEntity);
            }

            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSOEntityAssociation(EntityRef entityRef, ExtensionObjectRef soRef) {
        Conversation conversation = getConversation();

        conversation.beginTransaction();

        try {
            // Same shape as saveSOIEntityAssociation, but it writes to the offering mapping table
            // with the offering id parsed from soRef.
            SOEntityMappingModel entitySoModel = new SOEntityMappingModel();
            entitySoModel.setEntityId(BaseObjectId.from(entityRef));
            entitySoModel.setEntityType(entityRef.getType());
            entitySoModel.setServiceOfferingId(BaseObjectId.from(soRef.getId()));

            conversation.save(entitySoModel);
            conversation.commitTransaction();
        } catch (ConstraintViolationException ex) {
            // A constraint violation is reported as a duplicate association, as in the instance
            // variant.
            throw new BadRequestException(MessageId.MSG_SVC_EXTENSIBILITY_DUPLICATE_ASSOCIATION);
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteEntityAssociationForSO(EntityRef entityRef, ExtensionObjectRef soRef) {
        Conversation conversation = getConversation();

        conversation.beginTransaction();
        try {

            // Matches on entity id and offering id, ignoring entity type. uniqueResult makes
            // Hibernate throw if more than one row matches.
            Criteria criteria = conversation.createCriteria(SOEntityMappingModel.class);
            criteria.add(Restrictions.eq("entityId", BaseObjectId.from(entityRef)));
            criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(soRef.getId())));

            SOEntityMappingModel entitySoModel = (SOEntityMappingModel) criteria.uniqueResult();
            conversation.delete(entitySoModel);

            conversation.commitTransaction();

        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /*
     * deleteEntityAssociationForSO overload
     */
    private void deleteEntityAssociationForSO(ExtensionObjectRef soRef) {
        Conversation conversation = getConversation();

        conversation.beginTransaction();

        try {
            // Removes every mapping row that points at the offering, whatever the entity. deleteSO
            // calls it first.
            Criteria criteria = conversation.createCriteria(SOEntityMappingModel.class);
            criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(soRef.getId())));
            List<SOEntityMappingModel> soEntityList = criteria.list();

            for (SOEntityMappingModel soiEntity : soEntityList) {
                conversation.delete(soiEntity);
            }

            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasEntityAssociateForSO(EntityRef entityRef, ExtensionObjectRef soRef) {

        // A read-only check that opens no transaction. It returns true when one or more mapping
        // rows link this entity id to this offering id, and entity type plays no part.
        Conversation conversation = getConversation();

        try {
            Criteria criteria = conversation.createCriteria(SOEntityMappingModel.class);
            criteria.add(Restrictions.eq("entityId", BaseObjectId.from(entityRef)));
            criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(soRef.getId())));

            List<SOEntityMappingModel> soEntityList = criteria.list();

            if (soEntityList == null || soEntityList.isEmpty()) {
                return false;
            } else {
                return true;
            }

        } finally {
            // Rolls back any transaction still active on the shared conversation before returning.
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSOI(ServiceOfferingInstance soi) {
        Conversation conversation = getConversation();
        conversation.beginTransaction();

        try {
            BaseObjectId soiId = BaseObjectId.from(soi.getId().getId());
            // Loads the stored row so that fields left null on the incoming instance keep their
            // stored values once updateSoiModel overlays the non-null ones.
            ServiceOfferingInstanceModel soiModel = conversation.get(ServiceOfferingInstanceModel.class, soiId);

            updateSoiModel(soi, soiModel);
            conversation.update(soiModel);

            // Built after updateSoiModel, so a new offering reference on the incoming instance
            // wins. The reference carries only the id string, with no extension ref.
            ExtensionObjectRef soRef = new ExtensionObjectRef();
            soRef.setId(soiModel.getServiceOfferingId().toString());

            // soi.getParams() must be non-null here, because the conversion reads the array's
            // length.
            ServiceOfferingInstanceParamsModel[] soiParams = toSoiParamsModel(soi.getParams(), soi.getId(), soRef);
            for (ServiceOfferingInstanceParamsModel soiParam : soiParams) {
                // saveOrUpdate is used because toSoiParamsModel returns stored rows when it finds
                // them and new rows otherwise.
                conversation.saveOrUpdate(soiParam);
            }
            conversation.commitTransaction();

        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSOISimple(ServiceOfferingInstance soi) {
        // Like updateSOI but leaves the parameter rows alone. Only the instance row's non-null
        // fields are overlaid and updated.
        Conversation conversation = getConversation();
        conversation.beginTransaction();

        try {
            BaseObjectId soiId = BaseObjectId.from(soi.getId().getId()); // Gets the soiId of the requested soi
            ServiceOfferingInstanceModel soiModel = conversation.get(ServiceOfferingInstanceModel.class, soiId);

            updateSoiModel(soi, soiModel);
            conversation.update(soiModel);
            conversation.commitTransaction();

        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSOI(ExtensionObjectRef soiRef) {

        // Deletes the mappings, then the parameter values, then the instance row. Meta-info rows
        // belong to the offering and remain.
        Conversation conversation = getConversation();
        conversation.beginTransaction();
        try {

            BaseObjectId soiId = BaseObjectId.from(soiRef.getId());
            deleteEntityAssociationForSOI(soiRef);
            deleteParamsForSoi(soiId);
            ServiceOfferingInstanceModel soiModel = getSOIModel(soiId);
            conversation.delete(soiModel);
            conversation.commitTransaction();

        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /*
     * delete SOI parameters
     */
    private void deleteParamsForSoi(BaseObjectId soiId) {

        Conversation conversation = getConversation();
        conversation.beginTransaction();

        try {
            // Selects the instance's parameter value rows by instance id and deletes each one.
            // When there are zero rows, only the commit runs.
            Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceParamsModel.class);
            criteria.add(Restrictions.eq("serviceOfferingInstanceId", soiId));
            List<ServiceOfferingInstanceParamsModel> paramsList = criteria.list();

            for (ServiceOfferingInstanceParamsModel soiParam : paramsList) {
                conversation.delete(soiParam);
            }
            conversation.commitTransaction();
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ServiceOfferingInstance> getSOIByExtension(EntityRef extensionRef) {
        // Each instance is converted and then given its parameters, so one extension with N
        // instances costs N+1 queries.
        List<ServiceOfferingInstance> soiList = new ArrayList<ServiceOfferingInstance>();
        List<ServiceOfferingInstanceModel> soiModelList = getSOIModelByExtension(BaseObjectId.from(extensionRef));
        for (ServiceOfferingInstanceModel soiModel : soiModelList) {
            ServiceOfferingInstance soi = fromSoiModel(soiModel);
            populateParams(soi);
            soiList.add(soi);
        }
        return soiList;
    }

    /*
     * Retrieve SOI model list based on extension Id
     */
    private List<ServiceOfferingInstanceModel> getSOIModelByExtension(BaseObjectId extensionId) {
        // A plain read with no transaction. It matches instance rows on their stored extension id.
        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceModel.class);
        criteria.add(Restrictions.eq("extensionId", extensionId));
        List<ServiceOfferingInstanceModel> soiList = criteria.list();
        return soiList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ServiceOfferingInstance> getSOIBySO(BaseObjectId soId) {
        // Same conversion loop as getSOIByExtension, selecting instance rows by their offering id
        // instead.
        List<ServiceOfferingInstance> soiList = new ArrayList<ServiceOfferingInstance>();
        List<ServiceOfferingInstanceModel> soiModelList = getSOIModelBySO(soId);
        for (ServiceOfferingInstanceModel soiModel : soiModelList) {
            ServiceOfferingInstance soi = fromSoiModel(soiModel);
            populateParams(soi);
            soiList.add(soi);
        }
        return soiList;
    }

    /*
     * Retrieve SOI model list based on Service Offering id
     */
    private List<ServiceOfferingInstanceModel> getSOIModelBySO(BaseObjectId soId) {
        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceModel.class);
        criteria.add(Restrictions.eq("serviceOfferingId", soId));
        List<ServiceOfferingInstanceModel> soiList = criteria.list();
        return soiList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSOI(ServiceOfferingInstance soi) {

        // toSoiModel always starts from a new model, so saveOrUpdate lets Hibernate choose between
        // insert and update from the model's id state.
        getConversation().beginTransaction();
        try {
            ServiceOfferingInstanceModel soiModel = toSoiModel(soi);
            getConversation().saveOrUpdate(soiModel);
            // A null or empty params array skips the parameter step entirely, so an instance can
            // be saved with no parameter rows.
            if (soi.getParams() != null && soi.getParams().length > 0) {
                // Each parameter's meta-info is found by name among the rows of the offering named
                // by soi.getServiceOfferingRef(), and a meta-info row is created when none
                // matches.
                ServiceOfferingInstanceParamsModel[] soiParams = toSoiParamsModel(soi.getParams(), soi.getId(),
                    soi.getServiceOfferingRef());
                for (ServiceOfferingInstanceParamsModel soiParam : soiParams) {
                    getConversation().save(soiParam);
                }
            }

            getConversation().commitTransaction();

        } finally {
            getConversation().rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveSO(ServiceOffering so) {

        getConversation().beginTransaction();
        try {
            // The offering row is saved before its children, because the meta-info rows and the
            // internal parameter rows take soModel.getId() as their offering id.
            ServiceOfferingModel soModel = toSoModel(so);
            getConversation().save(soModel);
            // so.getParams() must be non-null, because the conversion sizes its list from the
            // array's length.
            ServiceOfferingParamsMetaInfoModel[] soParamsMetaInfo = toSoParamsMetaInfoModel(so.getParams(),
                soModel.getId());

            for (ServiceOfferingParamsMetaInfoModel paramMetaInfo : soParamsMetaInfo) {
                getConversation().save(paramMetaInfo);
            }

            // Internal parameters are optional, and a null array skips them. Each entry becomes a
            // new row with no lookup for an existing row of the same name.
            ExtensionParams[] soInternalParams = so.getSoInternalParams();

            if (soInternalParams != null) {
                for (ExtensionParams param : soInternalParams) {
                    ServiceOfferingParamsModel soParamsModel = new ServiceOfferingParamsModel();
                    soParamsModel.setName(param.getName());
                    soParamsModel.setValue(param.getValue());
                    soParamsModel.setServiceOfferingId(soModel.getId());
                    getConversation().save(soParamsModel);
                }
            }

            getConversation().commitTransaction();

        } finally {
            getConversation().rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSOSimple(ServiceOffering so) {

        getConversation().beginTransaction();
        try {
            // toSoModel reloads the stored row by id and overlays name and description only when
            // they are non-null, while isAvailable is always copied. Parameter rows are untouched.
            ServiceOfferingModel soModel = toSoModel(so);
            getConversation().update(soModel);
            getConversation().commitTransaction();
        } finally {
            getConversation().rollBackTransactionIfActive();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSO(ServiceOffering so) {

        getConversation().beginTransaction();
        try {
            // Updates the offering row, then merges its parameter meta-info by name. Internal
            // name/value parameters are not touched.
            ServiceOfferingModel soModel = toSoModel(so);
            getConversation().update(soModel);
            ServiceOfferingParamsMetaInfoModel[] soParamsMetaInfo = toSoParamsMetaInfoModel(so.getParams(),
                soModel.getId());

            for (ServiceOfferingParamsMetaInfoModel paramMetaInfo : soParamsMetaInfo) {
                // saveOrUpdate is used because the conversion returns stored rows for names that
                // already exist and new rows for new names. Stored meta-info whose name is absent
                // from so.getParams() is left in place.
                getConversation().saveOrUpdate(paramMetaInfo);
            }
            getConversation().commitTransaction();
        } finally {
            getConversation().rollBackTransactionIfActive();
        }
    }

    /*
     * Converts ServiceOffering to corresponding ServiceOfferingModel
     */
    private ServiceOfferingModel toSoModel(ServiceOffering so) {

        // Returns the stored row when so has an id that exists. Otherwise it returns a new model,
        // whose id and extension id are set only if so carries an id.
        ServiceOfferingModel soModel = null;
        if (so.getId() != null) {
            soModel = getConversation().get(ServiceOfferingModel.class, BaseObjectId.from(so.getId().getId()));
        }
        if (soModel == null) {
            soModel = new ServiceOfferingModel();
            if (so.getId() != null) {
                soModel.setId(BaseObjectId.from(so.getId().getId()));
                // The assert is checked only when the JVM runs with assertions enabled.
                assert (so.getId().getExtensionRef() != null);
                soModel.setExtensionId(BaseObjectId.from(so.getId().getExtensionRef()));
            }
        }
        // Name and description are overwritten only when non-null. For example, an update with a
        // null name keeps the stored name.
        if (so.getDescription() != null) {
            soModel.setDescription(so.getDescription());
        }
        if (so.getName() != null) {
            soModel.setName(so.getName());
        }
        // isAvailable is copied unconditionally, so the incoming object's value always replaces
        // the stored one.
        soModel.setIsAvailable(so.getIsAvailable());

        return soModel;
    }

    /*
     * Converts array of ParamsMetaInfo to array of ServiceOfferingParamsMetaInfoModel
     */
    private ServiceOfferingParamsMetaInfoModel[] toSoParamsMetaInfoModel(ParamsMetaInfo[] metaInfoList,
            BaseObjectId soId) {

        // A single query loads every existing meta-info row of the offering, and incoming entries
        // are matched to them in memory by name.
        List<ServiceOfferingParamsMetaInfoModel> metaInfoModels = new ArrayList<ServiceOfferingParamsMetaInfoModel>(
            metaInfoList.length);

        Conversation conversation = getConversation();

        Criteria criteria = conversation.createCriteria(ServiceOfferingParamsMetaInfoModel.class);
        criteria.add(Restrictions.eq("serviceOfferingId", soId));
        List<ServiceOfferingParamsMetaInfoModel> soiParamsModelList = criteria.list();

        for (ParamsMetaInfo metaInfo : metaInfoList) {
            ServiceOfferingParamsMetaInfoModel metaInfoModel = null;
            for (ServiceOfferingParamsMetaInfoModel oldMetaInfo : soiParamsModelList) {
                // Example: the stored names are "size" and "region" and the incoming names are
                // "size" and "color". The "size" row is reused and updated, "color" gets a new
                // model, and "region" is neither returned nor removed.
                if (oldMetaInfo.getName().equals(metaInfo.getName()) && oldMetaInfo.getServiceOfferingId().equals(soId)) {
                    metaInfoModel = oldMetaInfo;
                    break;
                }
            }
            if (metaInfoModel == null) {
                metaInfoModel = new ServiceOfferingParamsMetaInfoModel();
            }

            metaInfoModel.setName(metaInfo.getName());
            metaInfoModel.setDescription(metaInfo.getDescription());
            metaInfoModel.setType(metaInfo.getType());
            metaInfoModel.setIsInput(metaInfo.isInput());
            metaInfoModel.setIsOutput(metaInfo.isOutput());
            metaInfoModel.setIsRequired(metaInfo.isRequired());
            // Every model, reused or new, is stamped with the offering id passed in, so the
            // caller's save or saveOrUpdate writes it under that offering.
            metaInfoModel.setServiceOfferingId(soId);
            metaInfoModels.add(metaInfoModel);
        }
        return metaInfoModels.toArray(new ServiceOfferingParamsMetaInfoModel[metaInfoModels.size()]);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServiceOfferingInstance getSOIByRef(ExtensionObjectRef soiRef) {
        // Parses the reference's string id and delegates to getSOI.
        return getSOI(BaseObjectId.from(soiRef.getId()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServiceOfferingInstance getSOI(BaseObjectId soiId) {
        // An unknown id yields null without a parameter query. Otherwise the parameter array is
        // loaded onto the result.
        ServiceOfferingInstance soi = fromSoiModel(getSOIModel(soiId));
        if (soi != null) {
            populateParams(soi);
        }
        return soi;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Collection<ServiceOfferingParameterQueryListData>> getSoiParamsListMap(List<BaseObjectId> soiIds) {

        // Keys are the ids' toString forms. Each id costs one query, an id with no parameters maps
        // to an empty collection, and repeated ids overwrite the same key.
        Map<String, Collection<ServiceOfferingParameterQueryListData>> soiParamsListMap = new HashMap<String, Collection<ServiceOfferingParameterQueryListData>>();

        for (BaseObjectId soiId : soiIds) {
            Collection<ServiceOfferingParameterQueryListData> paramDataList = getParamsQueryData(soiId.toString());
            soiParamsListMap.put(soiId.toString(), paramDataList);
        }
        return soiParamsListMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Collection<ServiceOfferingParameterQueryListData>> getSOMetaInfoParamsListMap(List<BaseObjectId> soIds) {

        // Same keying as getSoiParamsListMap, but each entry holds the offering's meta-info
        // definitions, which carry no values.
        Map<String, Collection<ServiceOfferingParameterQueryListData>> soMetaInfoParamsListMap = new HashMap<String, Collection<ServiceOfferingParameterQueryListData>>();

        for (BaseObjectId soId : soIds) {
            Collection<ServiceOfferingParameterQueryListData> paramDataList = getSOMetaInfoParamsQueryData(soId.toString());
            soMetaInfoParamsListMap.put(soId.toString(), paramDataList);
        }
        return soMetaInfoParamsListMap;
    }

    /*
     * Converts SOI parameters to ServiceOfferingParameterQueryListData format
     */
    private Collection<ServiceOfferingParameterQueryListData> getParamsQueryData(String soiId) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceParamsModel.class);
        // The string key is parsed back into a BaseObjectId to match the stored instance id
        // column.
        criteria.add(Restrictions.eq("serviceOfferingInstanceId", BaseObjectId.from(soiId)));
        List<ServiceOfferingInstanceParamsModel> soiParamsModelList = criteria.list();

        Collection<ServiceOfferingParameterQueryListData> paramQueryList = new ArrayList<ServiceOfferingParameterQueryListData>();

        for (ServiceOfferingInstanceParamsModel param : soiParamsModelList) {
            ServiceOfferingParameterQueryListData queryData = new ServiceOfferingParameterQueryListData();
            // Name, description, type and the input/output/required flags come from the linked
            // meta-info row. The id and value come from the instance parameter row itself.
            ServiceOfferingParamsMetaInfoModel metaInfoModel = param.getParamMetaInfo();
            queryData.setId(param.getId().toString());
            queryData.setName(metaInfoModel.getName());
            queryData.setDescription(metaInfoModel.getDescription());
            queryData.setType(metaInfoModel.getType());
            queryData.setInput(metaInfoModel.getIsInput());
            queryData.setOutput(metaInfoModel.getIsOutput());
            queryData.setRequired(metaInfoModel.getIsRequired());
            // Only the instance id is set on these entries. The offering id stays unset.
            queryData.setServiceOfferingInstanceId(soiId);
            queryData.setValue(param.getValue());

            paramQueryList.add(queryData);
        }

        return paramQueryList;
    }

    /*
     * Converts SO parameters to ServiceOfferingParameterQueryListData format
     */
    private Collection<ServiceOfferingParameterQueryListData> getSOMetaInfoParamsQueryData(String soId) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingParamsMetaInfoModel.class);
        criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(soId)));
        List<ServiceOfferingParamsMetaInfoModel> soMetaInfoParamsModelList = criteria.list();

        Collection<ServiceOfferingParameterQueryListData> paramQueryList = new ArrayList<ServiceOfferingParameterQueryListData>();

        for (ServiceOfferingParamsMetaInfoModel param : soMetaInfoParamsModelList) {
            ServiceOfferingParameterQueryListData queryData = new ServiceOfferingParameterQueryListData();
            // Entries carry the meta-info row's id and the offering id, and no value, because
            // meta-info rows hold definitions only.
            queryData.setId(param.getId().toString());
            queryData.setName(param.getName());
            queryData.setDescription(param.getDescription());
            queryData.setType(param.getType());
            queryData.setInput(param.getIsInput());
            queryData.setOutput(param.getIsOutput());
            queryData.setRequired(param.getIsRequired());
            queryData.setServiceOfferingId(soId);
            paramQueryList.add(queryData);
        }

        return paramQueryList;
    }

    /*
     * Returns the SOI model based on the id of the requested SOI
     */
    private ServiceOfferingInstanceModel getSOIModel(BaseObjectId soiId) {

        Conversation conversation = getConversation();
        // Callers pass the result to fromSoiModel, which maps a null model to a null instance.
        ServiceOfferingInstanceModel soiModel = conversation.get(ServiceOfferingInstanceModel.class, soiId);
        return soiModel;
    }

    /*
     * Returns the model object for Service Offering belonging to a particular extension provider
     */
    private List<ServiceOfferingModel> getSOModelByExtension(String extId) {
        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingModel.class);
        // The extension id arrives as a string and is parsed to match the stored extensionId
        // column.
        criteria.add(Restrictions.eq("extensionId", BaseObjectId.from(extId)));
        List<ServiceOfferingModel> soModels = criteria.list();
        return soModels;
    }

    /*
     * get Service Offering Model
     */
    private ServiceOfferingModel getSOModel(BaseObjectId soId) {
        Conversation conversation = getConversation();
        ServiceOfferingModel soModel = conversation.get(ServiceOfferingModel.class, soId);
        return soModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ServiceOfferingInstance> getSOIByVdc(EntityRef vdcRef) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceModel.class);
        // Matches instance rows on their stored vdc id. Each match then costs one parameter query.
        criteria.add(Restrictions.eq("vdcId", BaseObjectId.from(vdcRef)));
        List<ServiceOfferingInstanceModel> soiModels = criteria.list();

        List<ServiceOfferingInstance> soiList = new ArrayList<ServiceOfferingInstance>(soiModels.size());
        for (ServiceOfferingInstanceModel soiModel : soiModels) {
            ServiceOfferingInstance soi = fromSoiModel(soiModel);
            populateParams(soi);
            soiList.add(soi);
        }
        return soiList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ServiceOfferingInstance> getSOIForVm(EntityRef vmRef) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(SOIEntityMappingModel.class);
        // Matches mapping rows written by saveSOIEntityAssociation on both entity id and entity
        // type, then loads each mapped instance by primary key.
        criteria.add(Restrictions.eq("entityId", BaseObjectId.from(vmRef)));
        criteria.add(Restrictions.eq("entityType", vmRef.getType()));

        List<SOIEntityMappingModel> entitySoiList = criteria.list();

        List<ServiceOfferingInstance> soiList = new ArrayList<ServiceOfferingInstance>(entitySoiList.size());
        for (SOIEntityMappingModel entitySoi : entitySoiList) {
            // One get and one parameter query per mapping, so a VM linked to 2 instances costs 1 +
            // 2·2 = 5 queries.
            ServiceOfferingInstanceModel soiModel = getSOIModel(entitySoi.getServiceOfferingInstanceId());
            ServiceOfferingInstance soi = fromSoiModel(soiModel);
            populateParams(soi);
            soiList.add(soi);
        }
        return soiList;
    }

    /*
     * Updates the SOI model object
     */
    private void updateSoiModel(ServiceOfferingInstance soi, ServiceOfferingInstanceModel soiModel) {

        // The id is taken from soi first, so soi.getId() must be non-null for both new and stored
        // models.
        soiModel.setId(BaseObjectId.from(soi.getId().getId()));

        // Each field is copied only when non-null. For example, an update carrying only a new
        // state keeps the stored name, description and offering name.
        if (soi.getDescription() != null) {
            soiModel.setDescription(soi.getDescription());
        }
        if (soi.getName() != null) {
            soiModel.setName(soi.getName());
        }
        if (soi.getServiceOfferingName() != null) {
            soiModel.setServiceOfferingName(soi.getServiceOfferingName());
        }
        if (soi.getState() != null) {
            soiModel.setState(soi.getState());
        }

        // The offering reference sets the offering id. The extension id changes only when that
        // reference also carries an extension ref.
        if (soi.getServiceOfferingRef() != null) {
            soiModel.setServiceOfferingId(BaseObjectId.from(soi.getServiceOfferingRef().getId()));

            if (soi.getServiceOfferingRef().getExtensionRef() != null) {
                soiModel.setExtensionId(BaseObjectId.from(soi.getServiceOfferingRef().getExtensionRef().getId()));
            }
        }

        if (soi.getId().getId() != null) {
            soiModel.setId(BaseObjectId.from(soi.getId().getId()));
        }

        // Vdc, user and org ids arrive as values that BaseObjectId.from parses, and each is copied
        // only when present.
        if (soi.getVdcId() != null) {
            soiModel.setVdcId(BaseObjectId.from(soi.getVdcId()));
        }

        if (soi.getUserId() != null) {
            soiModel.setUserId(BaseObjectId.from(soi.getUserId()));
        }

        if (soi.getOrgId() != null) {
            soiModel.setOrgId(BaseObjectId.from(soi.getOrgId()));
        }
    }

    /*
     * Converts SOI object to corresponding SOI Model object
     */
    private ServiceOfferingInstanceModel toSoiModel(ServiceOfferingInstance soi) {

        // Starts from an empty model, so any field the instance leaves null stays null on the row
        // that saveSOI writes.
        ServiceOfferingInstanceModel soiModel = new ServiceOfferingInstanceModel();

        updateSoiModel(soi, soiModel);
        return soiModel;

    }

    /*
     * Converts a ServiceOfferingInstanceModel to the corresponding
     * ServiceOfferingInstance, without parameters
     */
    private ServiceOfferingInstance fromSoiModel(ServiceOfferingInstanceModel soiModel) {
        // A null model maps to null, so lookups of unknown ids pass straight through.
        if (soiModel == null) {
            return null;
        }
        ServiceOfferingInstance soi = new ServiceOfferingInstance();
        soi.setDescription(soiModel.getDescription());
        // The instance reference and the offering reference below both nest an extension EntityRef
        // built from the row's extension id, with an empty name.
        soi.setId(new ExtensionObjectRef(soiModel.getId().toString(),
            "com.vmware.vcloud.entity.vcdServiceOfferingInstance", new EntityRef(soiModel.getExtensionId().toString(),
                "com.vmware.vcloud.entity.externalService", "")));
        soi.setName(soiModel.getName());
        // Parameters are left null here. The callers in this class fill them afterwards with
        // populateParams.
        soi.setParams(null);

        soi.setServiceOfferingRef(new ExtensionObjectRef(soiModel.getServiceOfferingId().toString(),
            "com.vmware.vcloud.entity.vcdServiceOffering", new EntityRef(soiModel.getExtensionId().toString(),
                "com.vmware.vcloud.entity.externalService", "")));
        // The row's vdc, user and org ids are not copied onto the returned instance.
        soi.setServiceOfferingName(soiModel.getServiceOfferingName());
        soi.setState(soiModel.getState());
        return soi;
    }

    /*
     * retrieve ServiceOffering corresponding
     * to ServiceOfferingModel object, with its parameters loaded from database
     */
    private ServiceOffering fromSoModel(ServiceOfferingModel soModel) {

        if (soModel == null) {
            return null;
        }

        ServiceOffering so = new ServiceOffering();
        so.setDescription(soModel.getDescription());
        // The id has to be set before the two populate calls below, because both select rows by
        // so.getId().getId().
        so.setId(new ExtensionObjectRef(soModel.getId().toString(), "com.vmware.vcloud.entity.vcdServiceOffering",
            new EntityRef(soModel.getExtensionId().toString(), "com.vmware.vcloud.entity.externalService", null)));
        so.setName(soModel.getName());
        so.setIsAvailable(soModel.getIsAvailable());

        // Loads the meta-info definitions, then the internal name/value parameters, at a cost of
        // two queries per offering.
        populateParamsMetaInfo(so);
        populateSoInternalParameters(so);
        return so;
    }

    /*
     * retrieve SO parameters and populate them
     */
    private void populateSoInternalParameters(ServiceOffering so) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingParamsModel.class);
        criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(so.getId().getId())));
        // An offering with no internal parameter rows ends up with an empty array, not null.
        List<ServiceOfferingParamsModel> soParamsModelList = criteria.list();
        List<ExtensionParams> soParamsList = new ArrayList<ExtensionParams>(soParamsModelList.size());

        for (ServiceOfferingParamsModel soParamsModel : soParamsModelList) {
            soParamsList.add(fromSoInternalParamsModel(soParamsModel));
        }
        so.setSoInternalParams(soParamsList.toArray(new ExtensionParams[soParamsList.size()]));
    }

    /*
     * Converts a ServiceOfferingParamsModel to the corresponding ExtensionParams
     */
    private ExtensionParams fromSoInternalParamsModel(ServiceOfferingParamsModel model) {

        // Copies only name and value, because internal parameter rows carry nothing else.
        ExtensionParams param = new ExtensionParams();
        param.setName(model.getName());
        param.setValue(model.getValue());

        return param;
    }

    /*
     * Converts array of Params to array of ServiceOfferingInstanceParamsModel
     */
    private ServiceOfferingInstanceParamsModel[] toSoiParamsModel(Params[] soiParams, ExtensionObjectRef soiRef,
            ExtensionObjectRef soRef) {

        // Converts the parameters in input order. Each conversion may run two queries and one
        // save.
        List<ServiceOfferingInstanceParamsModel> soiParamsModelList = new ArrayList<ServiceOfferingInstanceParamsModel>(
            soiParams.length);

        for (Params soiParam : soiParams) {
            soiParamsModelList.add(toSoiParamsModel(soiParam, soiRef, soRef));
        }
        return soiParamsModelList.toArray(new ServiceOfferingInstanceParamsModel[soiParamsModelList.size()]);

    }

    /*
     * Converts Params to ServiceOfferingInstanceParamsModel
     */
    private ServiceOfferingInstanceParamsModel toSoiParamsModel(Params soiParam, ExtensionObjectRef soiRef,
            ExtensionObjectRef soRef) {

        ServiceOfferingInstanceParamsModel soiParamsModel = null;
        // When the offering has no meta-info of this name, a new empty meta-info model comes back;
        // it is filled from the parameter and saved before the lookup below.
        ServiceOfferingParamsMetaInfoModel metaInfoModel = toParamMetaInfoModel(soiParam.getMetaInfo(), soRef);
        assert (metaInfoModel != null);

        Conversation conversation = getConversation();
        // A null name marks the new empty model that toParamMetaInfoModel returns when no stored
        // row matched, since rows it finds were selected by a name. The offering id comes from
        // soRef.
        if (metaInfoModel.getName() == null) {
            ParamsMetaInfo metaInfo = soiParam.getMetaInfo();
            metaInfoModel.setName(metaInfo.getName());
            metaInfoModel.setDescription(metaInfo.getDescription());
            metaInfoModel.setType(metaInfo.getType());
            metaInfoModel.setIsInput(metaInfo.isInput());
            metaInfoModel.setIsOutput(metaInfo.isOutput());
            metaInfoModel.setIsRequired(metaInfo.isRequired());
            metaInfoModel.setServiceOfferingId(BaseObjectId.from(soRef.getId()));
            conversation.save(metaInfoModel);
        }
        // Selects by instance id and by the meta-info entity, so each instance holds one parameter
        // row per meta-info. If several match, the first is reused.
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceParamsModel.class);
        criteria.add(Restrictions.eq("serviceOfferingInstanceId", BaseObjectId.from(soiRef.getId())));
        criteria.add(Restrictions.eq("paramMetaInfo", metaInfoModel));
        List<ServiceOfferingInstanceParamsModel> soiParamsModelList = criteria.list();
        if (soiParamsModelList.size() > 0) {
            soiParamsModel = soiParamsModelList.get(0);
        } else {
            // New rows begin with the placeholder value, which the lines below then overwrite or
            // keep.
            soiParamsModel = new ServiceOfferingInstanceParamsModel();
            soiParamsModel.setParamMetaInfo(metaInfoModel);
            soiParamsModel.setServiceOfferingInstanceId(BaseObjectId.from(soiRef.getId()));
            soiParamsModel.setValue("NONE");
        }

        // The incoming value wins, and a null value is stored as "NONE". Example: a stored "size"
        // row holding "large" that is resent with a null value becomes "NONE".
        if (soiParam.getValue() != null) {
            soiParamsModel.setValue(soiParam.getValue());
        } else {
            soiParamsModel.setValue("NONE");
        }

        return soiParamsModel;
    }

    /*
     * Returns the stored meta-info model with the given name for the specified SO,
     * or a new empty one if none exists
     */
    private ServiceOfferingParamsMetaInfoModel toParamMetaInfoModel(ParamsMetaInfo metaInfo, ExtensionObjectRef soRef) {

        // Matches on offering id and parameter name. If several rows match, the first returned is
        // used.
        ServiceOfferingParamsMetaInfoModel metaInfoModel = new ServiceOfferingParamsMetaInfoModel();

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingParamsMetaInfoModel.class);
        criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(soRef.getId())));
        criteria.add(Restrictions.eq("name", metaInfo.getName()));
        List<ServiceOfferingParamsMetaInfoModel> soiParamsModelList = criteria.list();

        if (soiParamsModelList.size() > 0) {
            metaInfoModel = soiParamsModelList.get(0);
        }
        return metaInfoModel;
    }

    /*
     * populate SOI parameters
     */
    private void populateParams(ServiceOfferingInstance soi) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingInstanceParamsModel.class);
        // Selects the instance's value rows by the id already set on soi, so fromSoiModel must
        // have run first.
        criteria.add(Restrictions.eq("serviceOfferingInstanceId", BaseObjectId.from(soi.getId().getId())));
        List<ServiceOfferingInstanceParamsModel> soiParamsModelList = criteria.list();
        List<Params> soiParams = new ArrayList<Params>(soiParamsModelList.size());
        for (ServiceOfferingInstanceParamsModel soiParamsModel : soiParamsModelList) {
            soiParams.add(fromSoiParamsModel(soiParamsModel));
        }
        // An instance with no parameter rows gets an empty array rather than null.
        soi.setParams(soiParams.toArray(new Params[soiParams.size()]));
    }

    /*
     * populate SO parameters
     */
    private void populateParamsMetaInfo(ServiceOffering so) {

        Conversation conversation = getConversation();
        Criteria criteria = conversation.createCriteria(ServiceOfferingParamsMetaInfoModel.class);
        // Selects the offering's meta-info rows by the id already set on so. No rows gives an
        // empty array.
        criteria.add(Restrictions.eq("serviceOfferingId", BaseObjectId.from(so.getId().getId())));
        List<ServiceOfferingParamsMetaInfoModel> soParamsMetaInfoModelList = criteria.list();
        List<ParamsMetaInfo> soParamsMetaInfo = new ArrayList<ParamsMetaInfo>(soParamsMetaInfoModelList.size());
        for (ServiceOfferingParamsMetaInfoModel soiParamsMetaInfoModel : soParamsMetaInfoModelList) {
            soParamsMetaInfo.add(fromSoParamsMetaInfoModel(soiParamsMetaInfoModel));
        }
        so.setParams(soParamsMetaInfo.toArray(new ParamsMetaInfo[soParamsMetaInfo.size()]));

    }

    /*
     * Converts a ServiceOfferingParamsMetaInfoModel to the corresponding ParamsMetaInfo
     */
    private ParamsMetaInfo fromSoParamsMetaInfoModel(ServiceOfferingParamsMetaInfoModel soParamsMetaInfoModel) {

        // Copies every definition field, because ParamsMetaInfo mirrors the meta-info row one to
        // one.
        ParamsMetaInfo paramMetaInfo = new ParamsMetaInfo();
        paramMetaInfo.setName(soParamsMetaInfoModel.getName());
        paramMetaInfo.setDescription(soParamsMetaInfoModel.getDescription());
        paramMetaInfo.setInput(soParamsMetaInfoModel.getIsInput());
        paramMetaInfo.setOutput(soParamsMetaInfoModel.getIsOutput());
        paramMetaInfo.setRequired(soParamsMetaInfoModel.getIsRequired());
        paramMetaInfo.setType(soParamsMetaInfoModel.getType());

        return paramMetaInfo;
    }

    /*
     * Converts a ServiceOfferingInstanceParamsModel to the corresponding Params
     */
    private Params fromSoiParamsModel(ServiceOfferingInstanceParamsModel soiParamsModel) {

        Params param = new Params();
        // The value is copied as stored, so placeholder values written by toSoiParamsModel come
        // back as "NONE". The name and metadata come from the linked meta-info row.
        param.setValue(soiParamsModel.getValue());
        ServiceOfferingParamsMetaInfoModel metaInfoModel = soiParamsModel.getParamMetaInfo();
        param.setName(metaInfoModel.getName());
        param.getMetaInfo().setDescription(metaInfoModel.getDescription());
        param.getMetaInfo().setInput(metaInfoModel.getIsInput());
        param.getMetaInfo().setOutput(metaInfoModel.getIsOutput());
        param.getMetaInfo().setRequired(metaInfoModel.getIsRequired());
        param.getMetaInfo().setType(metaInfoModel.getType());

        return param;
    }

}
