/*
 * Keeps one stored Implementation record per ImplementationType, each holding a set of required
 * profile attributes and a set of required service attributes. Create, read, update and delete go
 * through ServiceInsertionDao, and records are addressed by the type's enum constant name. The
 * changing calls run in transactions, and the public CRUD calls carry a permission check on the
 * global root object. initialize seeds one record per type when the store is empty and then tops
 * up the L3 boundary record, which must exist at that point because get throws when it is absent.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.service.ImplementationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ImplementationServiceImpl implements ImplementationService {

    @Autowired
    private ServiceInsertionDao dao;


    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    @Transactional
    public String create(Implementation implementation) {
        dao.save(implementation);
        // The returned id is the constant name of the type, which get and delete accept.
        return implementation.getType().name();
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Collection<Implementation> getAll() {
        return dao.findAll(Implementation.class);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Implementation get(String catType) {
        // Enum.valueOf throws IllegalArgumentException for a name that is not a constant, such as
        // lowercase "l3_boundary", and NullPointerException for null, before the dao is queried.
        ImplementationType implType = ImplementationType.valueOf(catType);
        Implementation impl = dao.find(Implementation.class, implType);
        if (impl == null) {
            // A valid type with no stored record ends here, so callers never receive null.
            throw new ObjectNotFoundException(catType);
        }
        return impl;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    @Transactional
    public void update(Implementation implementation) {
        dao.update(implementation);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ_WRITE)
    @Transactional
    public void delete(String catType) {
        // get throws ObjectNotFoundException for an unknown or unstored type, so delete fails the
        // same way as a lookup.
        Implementation cat = get(catType);
        if (cat != null) {
            dao.delete(cat);
        } else {
            throw new ObjectNotFoundException(catType);
        }
    }

    @Override
    @Transactional
    public void initialize() {
        Collection<Implementation> implementations = getAll();
        // Seeding happens only on a completely empty store; if any record already exists, types
        // that are missing are not added.
        if (implementations.size() == 0) {
            for (ImplementationType implType : ImplementationType.values()) {
                Implementation impl = new Implementation();
                impl.setType(implType);

                /*
                 * Define required service and profile attributes for each
                 * implementation service type
                 */

                Attributes profileAttributes = new Attributes();
                // Both attribute sets start empty, so types that reach the default branch below
                // keep empty sets.
                profileAttributes.setAttributesCollection(new HashSet<Attribute>());
                impl.setRequiredProfileAttributes(profileAttributes);

                Attributes serviceAttributes = new Attributes();
                serviceAttributes.setAttributesCollection(new HashSet<Attribute>());
                impl.setRequiredServiceAttributes(serviceAttributes);

                // No default attributes for L3 Boundary
                switch (implType) {
                    // Each of these six types gets the service attribute agentName with the value
                    // "agent-name-not-specified" and the profile attribute failOpen with "true".
                    // L3_BOUNDARY and every other type fall through to the default branch.
                    case VDS_FILTERS:
                    case PHY_VDSFILTERS:
                    case HOST_BASED_VDS_FILTERS:
                    case HOST_BASED_VDS_FILTERS_ENDPOINT:
                    case HOST_BASED_VNIC:
                    case HOST_BASED_VNIC_ENDPOINT:
                        serviceAttributes.addAttribute(new Attribute("agentName",
                                "Agent Name",
                            "agent-name-not-specified"));

                        profileAttributes.addAttribute(new Attribute("failOpen",
                                "Failure Policy",
                                Boolean.TRUE.toString()));
                        break;
                    default:
                        break;
                }

                // The record and its two Attributes objects are each passed to save separately.
                dao.save(impl);
                dao.save(profileAttributes);
                dao.save(serviceAttributes);
            }
        }

        // Runs on every initialize, whether or not seeding happened, so an existing store also
        // gets its L3 defaults filled.
        updateL3BoundaryAttributes();
    }

    // Fills in the L3 boundary attributes when they are missing.
    private void updateL3BoundaryAttributes() {
        Implementation impl = get(ImplementationType.L3_BOUNDARY.name());
        if (impl != null) {
            // The profile set is replaced only when it is null, has a null collection, or is
            // empty. A non-empty set is left as it is, even if it lacks tenantId, virtualIp or
            // serverPool.
            if (impl.getRequiredProfileAttributes() == null
                    || impl.getRequiredProfileAttributes().getAttributesCollection() == null
                    || impl.getRequiredProfileAttributes().getAttributesCollection().isEmpty()) {
                // Update profile attributes
                Attributes profileAttributes = new Attributes();
                profileAttributes.setAttributesCollection(new HashSet<Attribute>());
                impl.setRequiredProfileAttributes(profileAttributes);

                profileAttributes.addAttribute(new Attribute("tenantId", "Tenant ID", ""));
                profileAttributes.addAttribute(new Attribute("virtualIp", "Virtual IP", ""));
                profileAttributes.addAttribute(new Attribute("serverPool", "Server Pool", ""));
            }

            if (impl.getRequiredServiceAttributes() == null
                    || impl.getRequiredServiceAttributes().getAttributesCollection() == null
                    || impl.getRequiredServiceAttributes().getAttributesCollection().isEmpty()) {
                // Update service attributes
                Attributes serviceAttributes = new Attributes();
                serviceAttributes.setAttributesCollection(new HashSet<Attribute>());
                impl.setRequiredServiceAttributes(serviceAttributes);
                serviceAttributes.addAttribute(new Attribute("tenantId",
                        "Tenant ID",
                        ""));
            }

            // The haEnabled check runs independently of the replacement above. For example, a
            // service set holding only tenantId gains haEnabled "false" on the first call. Later
            // calls find the key in the map and add nothing.
            Map<String, String> attrMap = impl.getRequiredServiceAttributes().toMap();
            addIfAbsent(attrMap, "haEnabled", "HA Enabled", "false",
                    impl.getRequiredServiceAttributes());

            // Saves the record on every call, including when nothing changed.
            dao.save(impl);
        }

    }

    /**
     * Adds directly to the collection, so attrs must hold a non-null collection; in the one call,
     * the block before it guarantees this.
     */
    private void addIfAbsent(Map<String, String> attrMap,
                             String keyToAdd,
                             String name,
                             String value,
                             Attributes attrs) {
        if (!attrMap.containsKey(keyToAdd)) {
            Attribute attr = new Attribute(keyToAdd, name, value);
            attrs.getAttributesCollection().add(attr);
        }
    }

    @Override
    public List<ImplementationType> getNetxImplementationTypes() {
        // Builds a new list of the same six types, in the same order, on each call, independent of
        // what is stored.
        List<ImplementationType> impls = new ArrayList<>();
        impls.add(ImplementationType.HOST_BASED_VNIC);
        impls.add(ImplementationType.HOST_BASED_VNIC_ENDPOINT);
        impls.add(ImplementationType.L2_BOUNDARY);
        impls.add(ImplementationType.L3_BOUNDARY);
        impls.add(ImplementationType.LOGICAL_TO_PHYSICAL_BOUNDARY);
        impls.add(ImplementationType.SAAS_CLOUD);
        return impls;
    }

}
