/*
 * Persistent model of a service profile: a JPA entity that ties a required service, and optionally
 * a vendor template and a service instance, to attribute sets, vendor typed attributes, tables and
 * sections, binding targets, runtime compliance data and a status. The named queries find profiles
 * by binding target, attribute key, service, instance, template or desired generation number. The
 * three inherit methods fill in attributes from the service, the vendor template or the instance's
 * implementation. Each of them replaces the profile's attribute object with a newly built one. The
 * template path also rebuilds the vendor typed attributes, tables and sections from an optional
 * spec profile. getNameChange and objectsEqual decide whether a change to the name is reported as
 * a notification.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;

@Entity
@SecondaryTable(name = ServiceProfile.TABLE_NAME)
@NamedQueries({
    // Queries on binding targets join the element collections of the embedded binding or saved
    // binding, and order the results by the owning service's precedence. The variant that takes a
    // list of keys adds distinct, because a profile with several matching attributes would
    // otherwise be returned once per matching row.
    @NamedQuery(name = "findProfilesForAttributeKey", query = "select sp from ServiceProfile sp inner join sp.profileAttributes.attributesCollection att where att.key = :attkey"),
    @NamedQuery(name = "findProfilesForAttributeKeys", query = "select distinct sp from ServiceProfile sp inner join sp.profileAttributes.attributesCollection att where att.key in (:attkeys)"),
    @NamedQuery(name = "findProfilesForDVPG", query = "select sp from ServiceProfile sp inner join sp.binding.distributedVirtualPortGroups dvpg where dvpg = :dvpgMoId order by sp.service.precedence"),
    @NamedQuery(name = "findProfilesForVirtualWire", query = "select sp from ServiceProfile sp inner join sp.binding.virtualWires vwire where vwire = :vwireId order by sp.service.precedence"),
    @NamedQuery(name = "findProfilesForSecGroup", query = "select sp from ServiceProfile sp inner join sp.binding.securityGroups secgrp where secgrp = :secGrpId order by sp.service.precedence"),
    @NamedQuery(name = "findProfilesForSavedBindingSecGroup", query = "select sp from ServiceProfile sp inner join sp.savedBinding.securityGroups secgrp where secgrp = :secGrpId order by sp.service.precedence"),
    @NamedQuery(name = "findExcludedProfilesForVnic", query = "select sp from ServiceProfile sp inner join sp.binding.excludedVnics vnic where vnic = :vnicId order by sp.service.precedence"),
    @NamedQuery(name = "findProfilesByService", query = "select sp from ServiceProfile sp where sp.service.objectId = :serviceId"),
    @NamedQuery(name = "findProfilesByServiceInstance", query = "select sp from ServiceProfile sp where sp.serviceInstance.objectId = :serviceInstanceId"),
    @NamedQuery(name = "findProfilesByVendorTemplate", query = "select sp from ServiceProfile sp where sp.vendorTemplate.id = :vendorTemplateId"),
    @NamedQuery(name = "findNameForProfile", query = "select sp.name from ServiceProfile sp where sp.id = :profileId"),
    @NamedQuery(name = "findProfilesByServiceForGenNum", query = "select sp from ServiceProfile sp where sp.service.objectId = :serviceId and sp.desiredGenerationNumber = :desiredGenerationNumber") })

public class ServiceProfile extends DomainObject {
    private static final long serialVersionUID = 1L;

    static final String TABLE_NAME = "si_service_profile";

    // The profile attribute
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    @JoinColumn(table = TABLE_NAME)
    private Attributes profileAttributes;

    // Vendor-supplied attributes. inheritRequiredAttributesFromVendorTemplate replaces this object
    // with the template's vendor attributes merged with the current ones.
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    @JoinColumn(table = TABLE_NAME)
    private Attributes vendorAttributes;

    // The owning service is required (optional = false). Its precedence orders the binding
    // queries, and inheritRequiredAttributesFromService reads its attributes.
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(table = TABLE_NAME)
    private Service service;

    // Optional template. When it is null, inheritRequiredAttributesFromVendorTemplate leaves all
    // vendor data untouched.
    @ManyToOne(fetch = FetchType.EAGER, optional = true)
    @JoinColumn(table = TABLE_NAME)
    private VendorTemplate vendorTemplate;

    // Runtime compliance data. ServiceProfileRuntime.createRuntime builds one whose sets are never
    // null.
    @Embedded
    private ServiceProfileRuntime runtime;

    // Current binding targets. The DVPG, virtual wire, security group and excluded vnic queries
    // join its collections.
    @Embedded
    private ServiceProfileBinding binding;

    // A separately stored binding. findProfilesForSavedBindingSecGroup searches its security
    // groups.
    @Embedded
    private SavedBinding savedBinding;

    // New profiles start as IN_SERVICE.
    @Column(table = TABLE_NAME)
    private ServiceRuntimeStatus status = ServiceRuntimeStatus.IN_SERVICE;

    // Rules are kept through the si_service_profile_rules join table. Because of orphanRemoval, an
    // Attributes row is deleted once it leaves this set.
    @Deprecated
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name = "si_service_profile_rules", joinColumns = @JoinColumn(name = "service_profile_id", referencedColumnName = "objectid"), inverseJoinColumns = @JoinColumn(name = "rule_id", referencedColumnName = "id"))
    private Set<Attributes> ruleSet;

    // Optional policy. With cascade ALL it is persisted and removed together with the profile.
    @OneToOne(optional = true, cascade = { CascadeType.ALL })
    @JoinColumn(table = TABLE_NAME)
    private StatefulPolicy statefulPolicy;

    // Looked up by findProfilesByServiceInstance. Its implementation supplies the required profile
    // attributes in inheritRequiredAttributesFromImpl.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(table = TABLE_NAME)
    private ServiceInstance serviceInstance;

    // The base profile for profile instance
    @Transient
    private Object baseProfile;

    // Rebuilt by mergeNewAttributes from the template's typed attributes and those of an optional
    // spec profile.
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    @JoinColumn(table = TABLE_NAME)
    private TypedAttributes vendorTypedAttributes;

    // Linked through si_service_profile_ven_tables. Because of orphanRemoval, tables dropped from
    // the set are deleted.
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name = "si_service_profile_ven_tables", joinColumns = @JoinColumn(name = "service_profile_id", referencedColumnName = "objectid"), inverseJoinColumns = @JoinColumn(name = "vendor_table_id", referencedColumnName = "id"))
    private Set<TypedAttributeTable> vendorTables;

    // Linked through si_service_profile_ven_secs, with the same orphan deletion as the vendor
    // tables.
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name = "si_service_profile_ven_secs", joinColumns = @JoinColumn(name = "service_profile_id", referencedColumnName = "objectid"), inverseJoinColumns = @JoinColumn(name = "vendor_section_id", referencedColumnName = "id"))
    private Set<VendorSection> vendorSections;

    @Column(table = TABLE_NAME)
    private String statusMessage;

    // The BindingStatus side owns this relation through its profile field. Removing a status from
    // the set deletes it.
    @OneToMany(mappedBy = "profile", fetch = FetchType.LAZY, cascade = { CascadeType.ALL }, orphanRemoval = true)
    private Set<BindingStatus> bindingStatuses;

    // Starts at 1 for new profiles.
    @Column(table = TABLE_NAME)
    private Integer profilePriority = 1;

    // Matched by findProfilesByServiceForGenNum. Stays null until it is set.
    @Column(name = "desired_generation_number", table = TABLE_NAME)
    private Long desiredGenerationNumber;

    @Column(table = TABLE_NAME)
    private Boolean defaultProfile = Boolean.FALSE;

    // Tags each new instance with the ObjectType registered for this class before any caller sets
    // other fields.
    public ServiceProfile() {
        setObjectType(ObjectType.getType(ServiceProfile.class));
    }

    public Attributes getProfileAttributes() {
        return this.profileAttributes;
    }

    public void setProfileAttributes(Attributes attributes) {
        profileAttributes = attributes;
    }

    public Attributes getVendorAttributes() {
        return vendorAttributes;
    }

    public void setVendorAttributes(Attributes vendorAttributes) {
        this.vendorAttributes = vendorAttributes;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public VendorTemplate getVendorTemplate() {
        return vendorTemplate;
    }

    public void setVendorTemplate(VendorTemplate vendorTemplate) {
        this.vendorTemplate = vendorTemplate;
    }

    public ServiceProfileRuntime getRuntime() {
        return runtime;
    }

    public void setRuntime(ServiceProfileRuntime runtime) {
        this.runtime = runtime;
    }

    public ServiceProfileBinding getBinding() {
        return binding;
    }

    public void setBinding(ServiceProfileBinding binding) {
        this.binding = binding;
    }

    public SavedBinding getSavedBinding() {
        return savedBinding;
    }

    public void setSavedBinding(SavedBinding savedBinding) {
        this.savedBinding = savedBinding;
    }

    public ServiceRuntimeStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceRuntimeStatus status) {
        this.status = status;
    }

    @Deprecated
    public Set<Attributes> getRuleSet() {
        return ruleSet;
    }

    // Copies the rule set into a TreeSet ordered by ascending id and leaves the stored set
    // unchanged. Two rules with the same id compare as equal, so only the first one added is kept.
    // Example: ids 7, 2, 5 come back as 2, 5, 7. The rule set must not be null, because addAll
    // receives it directly.
    @Deprecated
    public Set<Attributes> getSortedRuleSet() {
        Set<Attributes> sortedRuleSet = new TreeSet<Attributes>(
                new Comparator<Attributes>() {
                    @Override
                    public int compare(Attributes attrs1, Attributes attrs2) {
                        return Long.compare(attrs1.getId(), attrs2.getId());
                    }
                });
        sortedRuleSet.addAll(getRuleSet());
        return sortedRuleSet;
    }

    @Deprecated
    public void setRuleSet(Set<Attributes> initialRuleSet) {
        this.ruleSet = initialRuleSet;
    }

    public ServiceInstance getServiceInstance() {
        return serviceInstance;
    }

    public void setServiceInstance(ServiceInstance serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    public StatefulPolicy getStatefulPolicy() {
        return statefulPolicy;
    }

    public void setStatefulPolicy(StatefulPolicy statefulPolicy) {
        this.statefulPolicy = statefulPolicy;
    }

    /**
     * modify the profileAttributes to make sure the profileAttribute contains
     * all the required impl attributes from service
     */
    public void inheritRequiredAttributesFromService() {
        // Nothing changes when there is no service. Otherwise only the service's failOpen
        // attribute is taken from its attributes, and the loop stops at the first match.
        if (this.service != null) {
            Map<String, Attribute> attMap = new HashMap<String, Attribute>();
            if (this.service.getServiceAttributes() != null
                    && this.service.getServiceAttributes()
                            .getAttributesCollection() != null) {
                for (Attribute att : this.service.getServiceAttributes()
                        .getAttributesCollection()) {
                    // The key is called with equals on the attribute's side, so every key visited
                    // before failOpen must be non-null.
                    if (att.getKey().equals("failOpen")) {
                        attMap.put(att.getKey(), att);
                        break;
                    }
                }
            }
            Attributes atts = this.getProfileAttributes();
            // The current profile attributes go to Attributes.addToMap together with the map. The
            // map then builds a new Attributes object that replaces the old one instead of editing
            // it.
            Attributes.addToMap(atts, attMap);
            this.setProfileAttributes(new Attributes(attMap));
        }
    }

    // When a vendor template is set, vendorAttributes becomes the template's vendor attributes
    // merged with the current ones. The typed attributes, tables and sections are then rebuilt
    // from the template and spSpec, and spSpec may be null. Without a template the method does
    // nothing.
    public void inheritRequiredAttributesFromVendorTemplate(
            ServiceProfile spSpec) {
        VendorTemplate vt = this.getVendorTemplate();
        if (vt != null) {
            Attributes atts = Attributes.mergeAttributes(vt
                    .getVendorAttributes(), this.getVendorAttributes());
            this.setVendorAttributes(atts);
            mergeNewAttributes(spSpec);
        }
    }

    // Rebuilds the three vendor collections by merging the template's version with spSpec's; a
    // null spSpec passes null for the spec side. It needs a non-null vendor template, which its
    // only caller checks first.
    private void mergeNewAttributes(ServiceProfile spSpec) {
        TypedAttributes tattrs = TypedAttributes.mergeAttributes(this
                .getVendorTemplate().getTypedAttributes(),
                spSpec != null ? spSpec.getVendorTypedAttributes() : null);
        this.setVendorTypedAttributes(tattrs);
        Set<TypedAttributeTable> tables = TypedAttributeTable.mergeTables(this
                .getVendorTemplate().getTypedAttributeTables(),
                spSpec != null ? spSpec.getVendorTables() : null);
        // An existing tables set is cleared and refilled, so the entity keeps the same collection
        // instance and orphanRemoval can delete the dropped rows. The merged set is assigned
        // directly only when no set exists yet.
        if (this.getVendorTables() != null) {
            this.getVendorTables().clear();
            this.getVendorTables().addAll(tables);
        } else {
            this.setVendorTables(tables);
        }
        Set<VendorSection> sections = VendorSection.mergeVendorSections(this
                .getVendorTemplate().getVendorSections(),
                spSpec != null ? spSpec.getVendorSections() : null);
        // Sections follow the same refill-in-place rule as the tables.
        if (this.getVendorSections() != null) {
            this.getVendorSections().clear();
            this.getVendorSections().addAll(sections);
        } else {
            this.setVendorSections(sections);
        }
    }

    // The serviceInstance, its instance config and the config's implementation must all be
    // non-null, otherwise the profile attributes stay as they are. When all three exist, the
    // attributes become the implementation's required profile attributes merged with the current
    // ones.
    public void inheritRequiredAttributesFromImpl() {
        if (this.serviceInstance != null
                && this.serviceInstance.getInstanceConfig() != null) {
            Implementation impl = this.serviceInstance.getInstanceConfig()
                    .getImplementation();
            if (impl != null) {
                Attributes atts = Attributes.mergeAttributes(impl
                        .getRequiredProfileAttributes(),
                        this.getProfileAttributes());
                this.setProfileAttributes(atts);
            }
        }
    }

    public Object getBaseProfile() {
        return baseProfile;
    }

    public void setBaseProfile(Object baseProfile) {
        this.baseProfile = baseProfile;
    }

    public TypedAttributes getVendorTypedAttributes() {
        return vendorTypedAttributes;
    }

    public void setVendorTypedAttributes(
            TypedAttributes vendorTypedAttributes) {
        this.vendorTypedAttributes = vendorTypedAttributes;
    }

    public Set<TypedAttributeTable> getVendorTables() {
        return vendorTables;
    }

    public void setVendorTables(Set<TypedAttributeTable> vendorTables) {
        this.vendorTables = vendorTables;
    }

    public Set<VendorSection> getVendorSections() {
        return vendorSections;
    }

    public void setVendorSections(Set<VendorSection> vendorSections) {
        this.vendorSections = vendorSections;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Set<BindingStatus> getBindingStatuses() {
        return bindingStatuses;
    }

    public void setBindingStatuses(Set<BindingStatus> bindingStatuses) {
        this.bindingStatuses = bindingStatuses;
    }

    public Integer getProfilePriority() {
        return profilePriority;
    }

    public void setProfilePriority(Integer profilePriority) {
        this.profilePriority = profilePriority;
    }

    public Long getDesiredGenerationNumber() {
        return desiredGenerationNumber;
    }

    public void setDesiredGenerationNumber(Long desiredGenerationNumber) {
        this.desiredGenerationNumber = desiredGenerationNumber;
    }

    // Returns the Boolean field as it is, so callers can receive null if it was set to null.
    public Boolean isDefaultProfile() {
        return defaultProfile;
    }

    public void setDefaultProfile(Boolean defaultProfile) {
        this.defaultProfile = defaultProfile;
    }

    // Returns true only when field is "name" and objectsEqual finds the old and new values
    // different. Example: null to "web" gives true, and "web" to "web" gives false. field must be
    // non-null.
    @VsmNotificationKeyName(name = "nameChange", fields = { "name" }, propagateToParent = false)
    public boolean getNameChange(Object oldval, Object newval, String field) {
        if (field.equals("name")) {
            if (!objectsEqual(oldval, newval)) {
                return true;
            }
        }
        return false;
    }

    // Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
    // o1.equals(o2) decides. This gives the same result as java.util.Objects.equals.
    protected static boolean objectsEqual(Object o1, Object o2) {
        if (o1 == null) {
            if (o2 == null) {
                return true;
            }
            return false;
        } else {
            if (o2 == null) {
                return false;
            }
            return o1.equals(o2);
        }
    }
}
