/*
 * A generic dashboard store converts common-model entities into dashboard domain objects with
 * per-class converters, saves them through the DAO and converts stored rows back. Each operation
 * maps the caller's entity class to its domain class through DomainClassMapper and looks objects
 * up by string id. Create, read, update and delete all follow a lookup, convert, save and re-read
 * path. Writes are checked against system-resource flags, revision numbers and, for widget
 * configurations, the creator or shared flag. Some internal exceptions are wrapped in the
 * library's InvalidArgumentException before they leave the store.
 */
package com.vmware.vshield.vsm.dashboard.store;

import com.vmware.nsx.common.dashboard.exceptions.InvalidArgumentException;
import com.vmware.nsx.common.dashboard.interfaces.GenericStore;
import com.vmware.nsx.common.dashboard.interfaces.Identifiable;
import com.vmware.nsx.common.dashboard.utils.Counts;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dashboard.factories.DasboardEntityConverterFactory;
import com.vmware.vshield.vsm.dashboard.factories.GenericDashboardConverter;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;
import com.vmware.vshield.vsm.dashboard.model.ViewModel;
import com.vmware.vshield.vsm.dashboard.model.WidgetConfigModel;
import com.vmware.vshield.vsm.dashboard.util.DashboardUtils;
import com.vmware.vshield.vsm.exceptions.StaleObjectStateException;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The type parameter is the common-model entity; every conversion to and from stored domain
 * objects goes through the converter that the factory returns for the entity's runtime class.
 */
@Configurable
@Service
public class DefaultStore<T extends Identifiable> implements GenericStore<T> {

    /**
     * Shared by all instances and set once in the static block below.
     */
    private static Logger                      logger;

    private DashboardDomainObjectDao           dao;
    private DashboardUtils                     utils;
    /**
     * Supplies the converter for a common-model class, used in both directions: commonToModel
     * before saving and modelToCommon after re-reading.
     */
    private DasboardEntityConverterFactory     converterFactory;

    static {
        logger = Logger.getLogger();
    }

    /**
     * Spring injects the dependencies through this constructor; none of them is checked for null
     * here.
     */
    @Autowired
    public DefaultStore(DashboardDomainObjectDao _dao, DashboardUtils _utils, DasboardEntityConverterFactory _converterFactory) {
        this.dao = _dao;
        this.utils = _utils;
        this.converterFactory = _converterFactory;
    }

    /**
     * Derives the stored id first, so the existence check and the save both use the same form; for
     * example, type widget with id cpu is checked and saved as widget_cpu. An existing object is
     * an error except for id dashboard, which returns the stored object instead of failing. That
     * id can only come through getIdentifier unprefixed when the entity's type is system.
     */
    @Transactional
    public T persist(T entity) throws InvalidArgumentException {

        String entityId = getIdentifier(entity);
        if (exists(entity.getClass(), entityId)) {
            if ("dashboard".equals(entityId)) {
                Class<?> cls1 = DomainClassMapper.getInstance()
                                                 .getDomainClass(entity.getClass());
                return /* return Dashboard If exists */ read(cls1, entityId);
            }
            // The internal exception carries ALREADY_EXISTS and the id, and is then wrapped in the
            // library exception for the caller.
            com.vmware.vshield.vsm.exceptions.InvalidArgumentException e = new com.vmware.vshield.vsm.exceptions.InvalidArgumentException(ErrorCode.ALREADY_EXISTS, new Object[] { entityId });
            logger.warn("{} already exists.", new Object[] { entityId });
            throw convertToLibraryException(e);
        }

        // Assign the generated ID to the domain object
        DashboardDomainObject domainObject = getDomainObject(entity);
        // Overwrites whatever id the converter set with the derived id, so the saved row matches
        // what exists() checked.
        domainObject.setObjectId(entityId);

        dao.save(domainObject);
        logger.info("Created Entity {} with Id {}", new Object[] { entity.getClass(), domainObject.getObjectId() });

        // Re-read the saved object from the DB
        DashboardDomainObject created = dao.findByIdentifier(domainObject.getClass(), domainObject.getObjectId());
        // Returns the freshly read row converted back rather than the input entity, so the caller
        // gets what the store holds.
        return (T) converterFactory.getConverter(entity.getClass())
                               .modelToCommon(created);
    }

    /**
     * A null type or id is rejected through nullCheckConvert before any lookup. The id is used as
     * given, so callers pass the stored, already prefixed id. A missing row raises
     * ENTITY_ID_NOT_FOUND rather than returning null.
     */
    @Transactional
    public T read(Class<?> entityType, String id) throws InvalidArgumentException {

        utils.nullCheckConvert(entityType, ErrorCode.INVALID_OBJECT_TYPE_UNKNOWN,
                               "", "Entity type is unknown.");
        utils.nullCheckConvert(id, ErrorCode.NULL_ID,
                               entityType.getName(), "Empty Dashboard entity id provided for {}");

        // Now fetch the domain class mapped to this entity
        Class<?> modelType = DomainClassMapper.getInstance()
                                              .getDomainClass(entityType);

        // Fetch the domain object
        DashboardDomainObject model = dao.findByIdentifier(modelType, id);
        utils.nullCheckConvert(model, ErrorCode.ENTITY_ID_NOT_FOUND, id,
                               "Dashboard Entity {} not found.");

        // Convert to the domain model to common model using the proper converter
        return (T) converterFactory.getConverter(entityType)
                               .modelToCommon(model);
    }

    @Transactional
    public List<T> readAll(Class<?> entityType, List<String> ids) throws InvalidArgumentException {
        // TODO to be implemented
        return null;
    }

    /**
     * Optimistic update in which the incoming entity becomes a source domain object whose revision
     * is compared with the stored target. Up to five passes are made. Only a stale system-type
     * view is retried, and each retry raises the source revision by one; any other stale case is
     * wrapped and thrown. Example: source revision 3 against stored 4 fails the first pass,
     * becomes 4 and passes the second.
     */
    @Transactional
    public T update(T entity) throws InvalidArgumentException {

        int loopCount = 0;
        DashboardDomainObject target = null;
        utils.nullCheckConvert(entity, ErrorCode.NULL_OBJECT_TYPE_UNKNOWN, "", "Dashboard Entity is null");
        // Unlike persist, no type prefix is added here, so entity.getId() must already be the
        // stored id.
        utils.nullCheckConvert(entity.getId(), ErrorCode.NULL_ID, entity.toString(), "Dashboard Entity not found. Rejecting update of object{}.");

        DashboardDomainObject source = getDomainObject(entity);
        utils.nullCheckConvert(source, ErrorCode.INVALID_OBJECT, entity.getId(), "Dashboard Entity not found. Rejecting update of object with id {}");

        while (loopCount < 5) {
            loopCount++;
            try {
                target = dao.findByIdentifier(source.getClass(), entity.getId());
                utils.nullCheckConvert(target, ErrorCode.INVALID_OBJECT, entity.getId(), "Dashboard Entity not found. Rejecting update of object with id {}");

                // Runs before copyModel, so a stale, system or unentitled update leaves the target
                // untouched.
                validateUpdate(source, target);

                // Copy the updated values from the source model to the target model.
                converterFactory.getConverter(entity.getClass())
                                .copyModel(target, source);
                // Bumping the stored revision makes any copy still holding the old number fail the
                // revision check on its next update.
                target.setRevision(target.getRevision() + 1);
                dao.update(target);
                logger.info("Successfully updated Entity {} with Id {}", new Object[] { entity.getClass(), entity.getId() });

            } catch (com.vmware.vshield.vsm.exceptions.StaleObjectStateException e) {
                logger.warn("Stale Object. Rejecting update of object {} with id {}", new Object[] { source.getDisplayName(), source.getObjectId() });
                logger.warn(e.getMessage());
                // The retry is limited to stored views whose incoming entity type is system,
                // matched ignoring case.
                if (target instanceof ViewModel && "system".equalsIgnoreCase(entity.getType())) {
                    source.setRevision(source.getRevision() + 1);
                    logger.debug("View update failed. Retrying...");
                    continue;
                } else {
                    throw convertToLibraryException(e);
                }
            }
            // Reached only after a successful save; a retried stale pass skips it through
            // continue.
            break;
        }

        // Convert to the domain model to common model using the proper converter
        Class<?> cls = DomainClassMapper.getInstance()
                                        .getDomainClass(entity.getClass());
        // Re-reads after the loop so the result reflects the stored state rather than the
        // in-memory target.
        DashboardDomainObject updated = dao.findByIdentifier(cls, entity.getId());
        return (T) converterFactory.getConverter(entity.getClass())
                               .modelToCommon(updated);
    }

    /**
     * System-flagged objects are refused with SYSTEM_RESOURCE before anything is removed. After
     * dao.delete the id is looked up again: true means the row is gone, and false means it is
     * still found.
     */
    @Transactional
    public boolean delete(Class<?> entityType, String id) throws InvalidArgumentException {
        boolean success = true;

        utils.nullCheckConvert(entityType, ErrorCode.INVALID_OBJECT_TYPE_UNKNOWN, "", "Entity type is unknown.");
        utils.nullCheckConvert(id, ErrorCode.NULL_ID, entityType.getName(), "Empty Dashboard entity id provided for {}");

        Class<?> cls = DomainClassMapper.getInstance()
                                        .getDomainClass(entityType);
        DashboardDomainObject entity = dao.findByIdentifier(cls, id);
        utils.nullCheckConvert(entity, ErrorCode.ENTITY_ID_NOT_FOUND, id,
                               "Dashboard Entity {} not found.");
        logger.info("Found Entity {} with Id {}", new Object[] { entity.getDisplayName(), id });

        // System Resource Check
        if (isSystemEntity(entity)) {
            logger.warn("Cannot delete System Entity {}", new Object[] { entity.getObjectId() });
            throw new com.vmware.vshield.vsm.exceptions.InvalidArgumentException(ErrorCode.SYSTEM_RESOURCE, new Object[] { entity.getObjectId() });
        }

        // Mark for deletion
        dao.delete(entity, true);
        logger.info("Deleted Entity {} with Id {}", new Object[] { entity.getDisplayName(), id });

        // check for actual deletion
        entity = dao.findByIdentifier(entity.getClass(), entity.getObjectId());
        if (entity == null) {
            logger.info("Check passed. Entity with Id {} is purged.", new Object[] { id });
            return success;
        }

        return !success;
    }

    /**
     * Unlike the other operations, this one reports problems by returning false instead of
     * throwing. A null argument, a missing or non-view target, and a stale-object exception all
     * yield false.
     */
    @Transactional
    public boolean detachWidgetFromView(Class<?> entityType, String viewId, String widgetId) {

        DashboardDomainObject target = null;
        boolean success = true;

        // Preliminary checks
        if (entityType == null) {
            logger.warn("Entity type is unknown.");
            return false;
        }
        if (viewId == null) {
            logger.warn("Empty vDashboard view id provided for {}", new Object[] { entityType.getName() });
            return false;
        }
        if (widgetId == null) {
            logger.warn("Empty Dashboard widget id provided for {}", new Object[] { viewId });
            return false;
        }

        Class<?> cls = DomainClassMapper.getInstance()
                                        .getDomainClass(entityType);

        try {
            // Fetch the target
            target = dao.findByIdentifier(cls, viewId);

            if (target == null || !(target instanceof ViewModel)) {
                logger.warn("Dashboard Entity not found. Rejecting detach of widget {} from view {}", new Object[] { widgetId, viewId });
                return false;
            }

            // The view's revision is raised before the widget is removed and the view is saved,
            // following the same revision rule as update.
            target.setRevision(target.getRevision() + 1);
            ViewModel vModel = (ViewModel) target;
            vModel.removeWidget(widgetId);
            dao.update(target);
            logger.info("Successfully removed widget {} from view {}", new Object[] { widgetId, viewId });

        } catch (com.vmware.vshield.vsm.exceptions.StaleObjectStateException e) {
            logger.warn("Stale Object. Failed to detach of widget {} from view {}", new Object[] { widgetId, viewId });
            logger.warn(e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * Returns false for a null type or id rather than throwing; otherwise it returns true exactly
     * when the DAO finds a row for the mapped domain class.
     */
    @Transactional
    public boolean exists(Class<?> entityType, String id) {

        boolean found = false;
        // Preliminary check
        if (entityType == null || id == null) {
            return found;
        }

        Class<?> cls = DomainClassMapper.getInstance()
                                        .getDomainClass(entityType);
        DashboardDomainObject entity = dao.findByIdentifier(cls, id);
        if (entity != null) {
            found = true;
        }

        return found;
    }

    /**
     * Passes the filter straight to the DAO without checking it here.
     */
    @Transactional
    public Counts getCounts(String filter) {
        return dao.getCounts(filter);
    }

    /**
     * True only for an entity with a non-null id whose type equals system, ignoring case;
     * getIdentifier uses it to keep such ids unprefixed.
     */
    private boolean isSystemicEntity(T entity) {
        if (entity.getId() != null && entity.getType()
                                            .equalsIgnoreCase("system")) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the converter by the entity's runtime class; both persist and update build their
     * domain object here.
     */
    private DashboardDomainObject getDomainObject(T entity) {

        GenericDashboardConverter converter = converterFactory.getConverter(entity.getClass());
        DashboardDomainObject srcDomainObject = converter.commonToModel(entity.getClass(), entity);
        return srcDomainObject;
    }

    private InvalidArgumentException convertToLibraryException(Exception e) {
        return new InvalidArgumentException(e);
    }

    /**
     * Worked cases: type system with id dashboard stays dashboard; type widget with id cpu becomes
     * widget_cpu; type widget with a null id becomes widget_ plus a random UUID, so each create
     * without an id gets a new one.
     */
    private String getIdentifier(T entity) throws InvalidArgumentException {

        utils.nullCheckConvert(entity, ErrorCode.NULL_OBJECT_TYPE_UNKNOWN, "", "Dashboard Entity is null");
        String objectId = entity.getId();
        // Non-system entities get an id prefixed with their type
        if (!isSystemicEntity(entity)) {
            objectId = entity.getId() == null ? entity.getType() + "_" + UUID.randomUUID()
                                                                             .toString() : entity.getType() + "_" + entity.getId();
        }
        return objectId;
    }

    /**
     * Reads the stored flag on the domain object, unlike isSystemicEntity, which checks the common
     * entity's type.
     */
    private boolean isSystemEntity(DashboardDomainObject entity) {
        return entity.getSystemResourceFlag();
    }

    /**
     * The checks form an else-if chain in a fixed order: revision first, then the system flag,
     * then entitlement, and the first failing check throws. Equal revisions pass. The object with
     * id dashboard is exempt from the system-resource rule, so it stays editable even when
     * flagged.
     */
    private void validateUpdate(DashboardDomainObject source, DashboardDomainObject target) throws com.vmware.vshield.vsm.exceptions.InvalidArgumentException {

        // Revision check
        if (source.getRevision() < target.getRevision()) {

            throw new com.vmware.vshield.vsm.exceptions.StaleObjectStateException(source.getObjectId(), source.getRevision(), target.getRevision());
        } else if (isSystemEntity(target) && !target.getObjectId()
                                                    .equals("dashboard")) {
            // System Resource Check
            logger.error("Cannot update or delete system resource " + target.getObjectId());
            throw new com.vmware.vshield.vsm.exceptions.InvalidArgumentException(ErrorCode.SYSTEM_RESOURCE, new Object[] { target.getObjectId() });
        } else if (source instanceof WidgetConfigModel && target instanceof WidgetConfigModel) {
            // Entitlement Check
            checkEntitlement((WidgetConfigModel) source, (WidgetConfigModel) target);
        }
    }

    /**
     * Allows the update when the stored widget's creator matches the source's last updater, or
     * when the stored widget is shared; otherwise it throws NO_PERMISSION_UNSHARED_WIDGET with the
     * widget's id.
     */
    private void checkEntitlement(WidgetConfigModel source, WidgetConfigModel target) throws com.vmware.vshield.vsm.exceptions.InvalidArgumentException {
        // Entitlement Check
        if (!target.getCreateUser()
                   .equals(source.getLastUpdatedBy()) && !target.getShared()) {
            throw new com.vmware.vshield.vsm.exceptions.InvalidArgumentException(ErrorCode.NO_PERMISSION_UNSHARED_WIDGET, new Object[] { target.getObjectId() });
        }
    }
}
