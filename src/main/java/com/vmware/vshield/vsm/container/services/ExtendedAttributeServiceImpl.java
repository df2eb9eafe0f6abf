package com.vmware.vshield.vsm.container.services;

import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation to facilitate the CRUD of extended attributes on arbitrary
 * domain objects.
 * <p>
 * The attribute meta object is created on first use of an attribute name and
 * removed once no domain object references it anymore.
 */
@Service
public class ExtendedAttributeServiceImpl implements ExtendedAttributeService {

    @Autowired
    private ExtendedAttributeMetaService attributeMetaService;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * @see ExtendedAttributeService#addExtendedAttribute(String, String, String)
     */
    @Override
    @Transactional
    public void addExtendedAttribute(final String domainObjectId, final String attrName,
            final String attrValue) {
        // Delegates with isSystemAttribute false. The flag only takes effect when the meta object
        // for attrName does not exist yet.
        addExtendedAttribute(domainObjectId, attrName, attrValue, false);
    }

    /**
     * @see ExtendedAttributeService#addExtendedAttribute(String id, String name,
     *         String value, boolean isSystemAttribute)
     */
    @Override
    @Transactional
    public void addExtendedAttribute(final String domainObjectId, final String attrName, final String attrValue,
            final boolean isSystemAttribute) {
        // The name is checked before the lookup, so a null name fails with
        // IllegalArgumentException even when the id is unknown.
        validateAttrName(attrName);
        DomainObject domainObject = lifecycleManager.findByIdentifier(domainObjectId);

        if (domainObject == null) {
            throw new ObjectNotFoundException(domainObjectId);
        }

        // Meta objects are shared by name across all domain objects. The system flag is set only
        // when the meta is first created. A later call with a different flag keeps the existing
        // meta's flag.
        ExtendedAttributeMeta attrMeta = attributeMetaService.getExtendedAttributeMeta(attrName);

        if (attrMeta == null) {
            // If the attr meta is not there, create a new one
            attrMeta = new ExtendedAttributeMeta();
            attrMeta.setName(attrName);
            attrMeta.setSystemAttribute(isSystemAttribute);
            // The meta is saved before the new attribute references it, within the same
            // transaction.
            attributeMetaService.save(attrMeta);
        }

        ExtendedAttribute attr = new ExtendedAttribute();
        attr.setValue(attrValue);
        attr.setAttrMeta(attrMeta);
        domainObject.addExtendedAttribute(attr);
        lifecycleManager.update(domainObject);
    }

    /**
     * @see ExtendedAttributeService#deleteExtendedAttribute(String, String)
     */
    @Override
    @Transactional
    public void deleteExtendedAttribute(final String domainObjectId, final String attrName) {
        validateAttrName(attrName);
        DomainObject domainObject = lifecycleManager.findByIdentifier(domainObjectId);

        if (domainObject == null) {
            throw new ObjectNotFoundException(domainObjectId);
        }

        // The attribute is removed and the object updated before the orphan check, so this
        // object's reference no longer counts toward keeping the meta.
        domainObject.deleteExtendedAttribute(attrName);
        lifecycleManager.update(domainObject);

        // Now check if there are more references and if not remove the meta object
        attributeMetaService.deleteMetaObjectIfOrphan(attrName);
    }

    /**
     * @see ExtendedAttributeService#modifyExtendedAttribute(String, String, String)
     */
    @Override
    @Transactional
    public void modifyExtendedAttribute(final String domainObjectId, final String attrName,
            final String attrValue) {
        validateAttrName(attrName);
        DomainObject domainObject = lifecycleManager.findByIdentifier(domainObjectId);

        if (domainObject == null) {
            throw new ObjectNotFoundException(domainObjectId);
        }
        domainObject.modifyExtendedAttribute(attrName, attrValue);
        lifecycleManager.update(domainObject);
    }

    /**
     * Only null is rejected. An empty name passes through.
     */
    private void validateAttrName(String attrName) {
        if (attrName == null) {
            throw new IllegalArgumentException("Attribute name can not be empty");
        }
    }

    /**
     * @see ExtendedAttributeService#getExtendedAttributes(String)
     */
    @Transactional
    @Override
    public <E extends DomainObject> Collection<ExtendedAttribute> getExtendedAttributes(final String domainObjectId) {
        Class<E> clazz = lifecycleManager.findClassById(domainObjectId);
        // If this lookup yields null, the overload below throws NullObjectException rather than
        // the ObjectNotFoundException used by the write methods.
        DomainObject domainObject = lifecycleManager.findByIdentifier(clazz, domainObjectId);
        return getExtendedAttributes(domainObject);
    }

    /**
     * @see ExtendedAttributeService#getExtendedAttributes(DomainObject)
     */
    @Override
    @Transactional
    public Collection<ExtendedAttribute> getExtendedAttributes(DomainObject domainObject) {
        if (domainObject == null) {
            throw new NullObjectException("Domain Object passed is null");
        }
        Collection<ExtendedAttribute> attributes = domainObject.getExtendedAttributes();
        if (attributes != null) {
            // Touch the collection so that it is loaded while the transaction is open.
            attributes.size();
        }
        // May be null when the domain object holds no attribute collection.
        return attributes;
    }
}
