/*
 * Service is a JPA entity for a service: most of its columns sit in the secondary table
 * si_service, and it links to a category, a deployment spec, a service manager, merged attributes,
 * vendor, instance and operation templates, and sets of functionalities, implementations and
 * transports. The two inherit methods rebuild serviceAttributes by layering the service's own
 * values over the required attributes of the category or of the first implementation. The
 * is...Service predicates classify the service from three inputs: the type of the first
 * implementation, the functionality type strings and the transport types. Vendor preferences are
 * stored as child entities but read and written as a name-to-value map.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SecondaryTable;

/**
 * A service is a collection of resources vended by a vendor template. Each of these resources
 * provide implementation of a predefined functionality such as virus scan, firewall or other.
 */

@Entity
@SecondaryTable(name=Service.TABLE_NAME)
public class Service extends DomainObject {

   /**
    * The serialVersionUID is fixed at 1, so serialized forms of older and newer builds count as
    * compatible unless it is changed.
    */
   private static final long   serialVersionUID = 1L;
   static final String TABLE_NAME = "si_service";

   // many to one here. category can be null.
   @ManyToOne(optional=true,fetch=FetchType.EAGER)
   @JoinColumn( table=TABLE_NAME, referencedColumnName="type")
   private Category category;
   
   /**
    * The 1000 default applies only to a Service built in code. An entity loaded from the database
    * gets the stored column value instead.
    */
   @Column( table=TABLE_NAME)
   /**
    * Services get the default precedence value of 1000.
    */
   private int precedence = 1000; 
   
   /**
    * With CascadeType.ALL, persisting, merging or removing the Service does the same to its
    * deployment spec, so the spec shares the service's lifecycle.
    */
   @OneToOne (fetch=FetchType.EAGER, cascade=CascadeType.ALL)
   @JoinColumn ( table = TABLE_NAME )
   private ServiceDeploymentSpec deploymentSpec;
   
   /**
    * optional=false means a Service cannot be persisted without a manager, and the join uses the
    * manager's objectid column rather than its primary key column.
    */
   @ManyToOne(optional=false,fetch=FetchType.EAGER )
   @JoinColumn (table=TABLE_NAME, referencedColumnName = "objectid")
   private ServiceManager serviceManager;
   
   // Service attributes that come from Category + attributes defined at service level
   @OneToOne (fetch=FetchType.EAGER, cascade=CascadeType.ALL)
   @JoinColumn ( table = TABLE_NAME )
   private Attributes serviceAttributes;
   
   // state of service
   @Column( table=TABLE_NAME)
   private ServiceDeploymentState  state  = ServiceDeploymentState.NOT_INSTALLED;

   // Runtime status of service
   @Column( table=TABLE_NAME)
   private ServiceRuntimeStatus  status  = ServiceRuntimeStatus.IN_SERVICE;
   
   // vendor templates of this service, ordered by name
   @OrderBy("name")
   @OneToMany(cascade=CascadeType.ALL, mappedBy="service", fetch=FetchType.EAGER, orphanRemoval=true)
   private Set<VendorTemplate> vendorTemplates;
   
   // 'used by' information for this service. e.g. DLR_XXXX, ESG_YYYY
    @ElementCollection(fetch=FetchType.EAGER)
    @CollectionTable(name="si_service_used_by")
    private Set<String> usedBy;
    
    // Services are made up of groups of functionalities.
    @ManyToMany(fetch=FetchType.EAGER)
    @JoinTable(name="si_service_functionalities",
    inverseJoinColumns=@JoinColumn(name="si_functionality_type_fk", referencedColumnName="type"),
    joinColumns=@JoinColumn( name="si_service_id_fk", referencedColumnName="objectid" ) )
    private Set<Functionality> functionalities;
    
    // Services are made up of group of implementations
    @ManyToMany(fetch=FetchType.EAGER)
    @JoinTable(name="si_service_implementations",
    inverseJoinColumns=@JoinColumn(name="si_implementation_type_fk", referencedColumnName="type"),
    joinColumns=@JoinColumn(name="si_service_id_fk", referencedColumnName="objectid") )
    private Set<Implementation> implementations;
    
    // Services are made up of group of transports.
    @ManyToMany(fetch=FetchType.EAGER)
    @JoinTable(name="si_service_transports",
    inverseJoinColumns=@JoinColumn(name="si_transport_id_fk", referencedColumnName="type"),
    joinColumns=@JoinColumn(name="si_service_id_fk", referencedColumnName="objectid") )
    private Set<Transport> transports;
    
    /**
     * Instance templates have no eager fetch, unlike vendor and operation templates, so they load
     * on first access. orphanRemoval deletes any template that is dropped from this set.
     */
    @OneToMany(cascade=CascadeType.ALL, mappedBy="service", orphanRemoval=true)
    private Set<ServiceInstanceTemplate> instanceTemplates;

    /**
     * Operation templates load with the service, and removing one from the set deletes it because
     * of orphanRemoval.
     */
    @OneToMany(cascade=CascadeType.ALL, mappedBy="service", fetch=FetchType.EAGER, orphanRemoval=true)
    private Set<OperationTemplate> operationTemplates;
    
    /*
     * Service version string, e.g. 1.0.0.
     */ 
    @Column(table = TABLE_NAME)
    private String version; 
    
    /**
     * dependsOn is a lazy element collection, so reading it may need an open persistence context
     * once the Service has been loaded.
     */
    @ElementCollection(fetch=FetchType.LAZY)
    @CollectionTable(name="si_service_depends_on")
    private Collection<String> dependsOn;
    
    // service vendor preferences, used to store vendor specific service instance parameters
    @OneToMany(mappedBy="primaryKey.service", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.LAZY)
    private List<ServiceVendorPreference> serviceVendorPreferences = new ArrayList<ServiceVendorPreference>();
    
    /**
     * statusMessage is free text stored next to state and status, and nothing in this class sets
     * or reads it except its accessors.
     */
    @Column(table = TABLE_NAME)
    private String statusMessage;
    
    /**
     * A Boolean wrapper rather than a primitive, so it stays null until set, and callers that
     * unbox it must handle the null case.
     */
    @Column(table = TABLE_NAME)
    private Boolean deploymentSnapshotDisabled;   
    
    
    /**
     * Tags the new object with the Service object type so DomainObject code can tell what kind of
     * object it holds.
     */
    public Service() {
       super();
       this.setObjectType(ObjectType.getType(Service.class));
   }
    
    @Deprecated
    public Category getCategory() {
       // inheritRequiredAttributesFromCategory still reads the category through this getter.
       return category;
    }
 
    @Deprecated
    public void setCategory(Category category) {
       this.category = category;
    }

    public ServiceDeploymentSpec getDeploymentSpec() {
       return deploymentSpec;
    }

    public void setDeploymentSpec (ServiceDeploymentSpec deploymentSpec) {
       this.deploymentSpec = deploymentSpec;
    }
    
    public ServiceManager getServiceManager() {
       return serviceManager;
    }
    
    public void setServiceManager (ServiceManager manager) {
       this.serviceManager = manager;
    }
    
    public ServiceDeploymentState getState() {
       return state;
    }
    
    public ServiceRuntimeStatus getStatus() {
       return status;
    }
    
    public void setState(ServiceDeploymentState state) {
       this.state=state;
    }
    
    public void setStatus(ServiceRuntimeStatus status) {
       this.status=status;
    }

    public Set<VendorTemplate> getVendorTemplates() {
       return vendorTemplates;
    }
    
    public void setVendorTemplates (Set<VendorTemplate> vendorTemplates) {
       this.vendorTemplates = vendorTemplates;
    }
    
    public Attributes getServiceAttributes() {
       return this.serviceAttributes;
    }
    
    public void setServiceAttributes(Attributes serviceAttributes) {
       this.serviceAttributes = serviceAttributes;
    }
    
    /**
     * Inherit the category's required attributes; service level values override them.
     */
    public void inheritRequiredAttributesFromCategory() {
       // With no category there is nothing to inherit, so serviceAttributes is left exactly as it
       // was.
       Category cat = getCategory();
       if (cat == null) {
          return; // category may be null
       }
       
       // Category attributes go in first and service attributes second, so for a shared key the
       // later put wins. For example, a category default timeout=30 and a service value timeout=60
       // leave 60. Reversing the two calls would let category defaults override service settings.
       Map<String,Attribute> attMap = new HashMap<String,Attribute>();
       // we want required service attributes from category at top level. unless overridden by service
       Attributes.addToMap(cat.getRequiredServiceAttributes(), attMap);
       // override category level defaults with service level values
       Attributes.addToMap(this.getServiceAttributes(), attMap);
       
       // A new Attributes object replaces the reference; the old instance is not modified in
       // place.
       this.setServiceAttributes (new Attributes(attMap));     
    }
    
    /**
     * Works like the category merge but uses the first implementation from getImplementation. If
     * both merges run, the second treats the first merge's result as the service values, so for
     * the same key the attribute merged first wins.
     */
    public void inheritRequiredAttributesFromImplementation() {
        Implementation implementation = getImplementation();
        if(implementation == null)
            return;
        // Implementation attributes first, then service attributes, so service values override
        // implementation defaults of the same key.
        Map<String,Attribute> attMap = new HashMap<String,Attribute>();
        // we want required service attributes from implementation at top level. unless overridden by service
        Attributes.addToMap(implementation.getRequiredServiceAttributes(), attMap);
        // override implementation level defaults with service level values
        Attributes.addToMap(this.getServiceAttributes(), attMap);
        
        this.setServiceAttributes (new Attributes(attMap)); 

    }
 
    /**
     * Holds the precedence value, which defaults to 1000 for a Service built in code.
     */
    public int getPrecedence() {
      return precedence;
    }
    
    public void setPrecedence(int precedence) {
       this.precedence = precedence;
    }
    
    public Set<String> getUsedBy() {
       return this.usedBy;
    }
    
    public void setUsedBy(Set<String> usedBy) {
       this.usedBy=usedBy;
    }

    public Set<Transport> getTransports() {
       return transports;
    }

    public void setTransports(Set<Transport> transports) {
       this.transports = transports;
    }

    public Set<ServiceInstanceTemplate> getInstanceTemplates() {
       return instanceTemplates;
    }

    public void setInstanceTemplates(Set<ServiceInstanceTemplate> instanceTemplates) {
       this.instanceTemplates = instanceTemplates;
    }

    public Set<Functionality> getFunctionalities() {
       return functionalities;
    }

    public void setFunctionalities(Set<Functionality> functionalities) {
       this.functionalities = functionalities;
    }

    public Set<Implementation> getImplementations() {
       return implementations;
    }

    public void setImplementations(Set<Implementation> implementations) {
       this.implementations = implementations;
    }

    // util method returning the first implementation of the service, or null
    public Implementation getImplementation() {
        // Returns null when the set is null or empty. Otherwise it returns whichever element the
        // iterator yields first, which is not a defined choice when the set holds more than one
        // implementation.
        Implementation impl = null;
        if(getImplementations() != null && getImplementations().size() > 0)
            impl = getImplementations().iterator().next();
        return impl;
    }
    
    /**
     * Adds to the set rather than replacing it. If another implementation is already present, the
     * set then holds two and getImplementation may return either of them.
     */
    public void setImplementation(Implementation impl) {
        if(getImplementations() == null)
            setImplementations(new HashSet<Implementation>(1));
        getImplementations().add(impl);
    } 
    
    public String getVersion() {
       return version;
    }
    
    public void setVersion(String version) {
       this.version = version;
    } 
    
    public Collection<String> getDependsOn() {
       return dependsOn;
    }
    
    public void setDependsOn(Collection<String> dependsOn) {
       this.dependsOn = dependsOn;
    } 
    
    public boolean isHostBasedVnicService () {
        // True only when the first implementation is HOST_BASED_VNIC or HOST_BASED_VNIC_ENDPOINT;
        // false when there is no implementation.
        boolean hbVnicService = false;
        Implementation impl = getImplementation();
        if(impl != null) {
            ImplementationType implType = impl.getType();
            if(implType == ImplementationType.HOST_BASED_VNIC ||
                    implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT )
                    hbVnicService = true;
        }
        return hbVnicService;
    }
    /*
     * This API is used to check if the implementation type is host based:
     * HOST_BASED_ENDPOINT, HOST_BASED_VNIC or HOST_BASED_VNIC_ENDPOINT.
     */
  
    public boolean isHostBasedService() {
        // A superset of isHostBasedVnicService: it also accepts HOST_BASED_ENDPOINT. So an
        // endpoint-only service is host based but not a VNIC service.
        boolean hbVnicService = false;
        Implementation impl = getImplementation();
        if (impl != null) {
            ImplementationType implType = impl.getType();
            if((implType == ImplementationType.HOST_BASED_ENDPOINT)  ||
                    implType == ImplementationType.HOST_BASED_VNIC ||
                    implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT )
                    hbVnicService = true;
        } 
        return hbVnicService;
    }
    /*
     * This API is used to check if the service uses NetX infra.
     */
    public boolean isNetxService () {
        // Accepts the two host-based VNIC types, the three boundary types and SAAS_CLOUD.
        // HOST_BASED_ENDPOINT is left out, so such a service counts as host based but not as NetX.
        boolean ret = false;
        Implementation impl = getImplementation();
        if(impl != null) {
            ImplementationType implType = impl.getType();
            if(implType == ImplementationType.HOST_BASED_VNIC ||
                    implType == ImplementationType.HOST_BASED_VNIC_ENDPOINT ||
                    implType == ImplementationType.L2_BOUNDARY ||
                    implType == ImplementationType.L3_BOUNDARY || 
                    implType == ImplementationType.LOGICAL_TO_PHYSICAL_BOUNDARY ||
                    implType == ImplementationType.SAAS_CLOUD) {
                ret = true;
            }
        }
          
        return ret;
    }
    
   /**
    * returns a map of property name and property value pairs. 
    */
   public Map<String, String> getServiceVendorPreferences() {
      // An empty list returns the immutable shared empty map, so callers must not write into the
      // result.
      if (serviceVendorPreferences.isEmpty()) {
         return Collections.<String, String> emptyMap();
      }

      // Otherwise the result is a fresh HashMap copy, so edits to it do not touch the entity. If
      // two preferences share a property name, the later one in list order overwrites the earlier.
      Map<String, String> preferenceMap = new HashMap<String, String>(serviceVendorPreferences.size());

      for (ServiceVendorPreference preference : serviceVendorPreferences) {
         preferenceMap.put(preference.getPropertyName(), preference.getPropertyValue());
      }
      return preferenceMap;
   }
   
   /**
    * replaces the preferences with the given map of property name and property value pairs
    * @param preferences
    */
   public void setServiceVendorPreferences(Map<String, String> preferences) {
      // Clearing first makes this a full replacement, and a null or empty argument removes every
      // preference. Because of orphanRemoval, the cleared rows are deleted on flush.
      this.serviceVendorPreferences.clear();
      if (preferences == null || preferences.isEmpty()) {
         return;
      }

      for (Map.Entry<String, String> entry : preferences.entrySet()) {
         ServiceVendorPreference preference = new ServiceVendorPreference();
         preference.setPropertyName(entry.getKey());
         preference.setPropertyValue(entry.getValue());
         // Sets the back-reference that the mappedBy="primaryKey.service" mapping relies on, since
         // the preference side owns the relationship.
         preference.setService(this);
         this.serviceVendorPreferences.add(preference);
      }
   }
   
   public String getStatusMessage() {
      return statusMessage;
   }
   
   public void setStatusMessage(String statusMessage) {
      this.statusMessage = statusMessage;
   }
  
   /*
    * This API is used to check if the service has a functionality of type load balancer
    * or ADC and a HOST_BASED_VNIC/HOST_BASED_VNIC_ENDPOINT implementation.
    */
   
   public boolean isDLBService () {
       // Functionality of Load balancer has flag set
       Set<Functionality> funcs = getFunctionalities();
       // The functionality type is a String, so it is compared with the enum names LOAD_BALANCER
       // and ADC. Entries with a null type are skipped, and the loop stops at the first match.
       boolean isLBservice =  false;
       if(funcs != null) {
           for (Functionality func : funcs) {
               if(func.getType() !=null && (func.getType().equals(FunctionalityType.LOAD_BALANCER.name()) 
                       || func.getType().equals(FunctionalityType.ADC.name()))) {
                   isLBservice = true;
                   break;
               }
           }
       }
       
       // Both conditions are needed. A load balancer functionality on a boundary or endpoint
       // implementation gives false.
       if( isLBservice && isHostBasedVnicService()) {
           return true;
       }

       return false;
       
   }
   /**
    * Returns true only if all three checks pass: the first implementation is L3_BOUNDARY, some
    * functionality type equals SDWAN's name, and some transport type equals TransportType.NONE.
    */
   public boolean isL3BoundrySdwanService () {
       //L3boundry implementation
       boolean isL3Boundry = false;
       Implementation impl = getImplementation();
       if(impl != null) {
           ImplementationType implType = impl.getType();
           if(implType == ImplementationType.L3_BOUNDARY)
                   isL3Boundry = true;
       }
       
       // Functionality of SDWAN has flag set

       Set<Functionality> funcs = getFunctionalities();
       // The loop does not break on a match, but extra matches cannot change the outcome, which is
       // the same as stopping early.
       boolean isSdwanservice = false;
       if(funcs != null) {
           for (Functionality func : funcs) {
               if(func.getType() !=null && (func.getType().equals(FunctionalityType.SDWAN.name()))) {
                   isSdwanservice = true;
               }
           }
       }
       
       // transport is no_dataplane
       boolean isTransportNone = false;
       // Transport types are compared with the enum constant itself, unlike functionality types,
       // which are compared by name.
       Set<Transport> trans = getTransports();
       
       if (trans != null) {
           for (Transport tran : trans) {
               if(tran.getType() !=null && (tran.getType().equals(TransportType.NONE))) {
                   isTransportNone=true;
               }
           }
       }
       if (isL3Boundry && isSdwanservice && isTransportNone) {
           return true;
       }
       
       return false;
       
   }
   
   public boolean isDscpFilteringService () {
       // Functionality of DSCP filtering has flag set
       Set<Functionality> funcs = getFunctionalities();
       // The only functionality checked is DSCP_FILTERING, by name. The loop stops at the first
       // match and skips entries with a null type.
       boolean isDscpService = false;
       if(funcs != null) {
           for (Functionality func : funcs) {
               if(func.getType() !=null && (func.getType().equals(FunctionalityType.DSCP_FILTERING.name()))) {
                   isDscpService = true;
                   break;
               }
           }
       }
       
       // As in isDLBService, the DSCP functionality alone is not enough; the first implementation
       // must also be a host-based VNIC type.
       if( isDscpService && isHostBasedVnicService()) {
           return true;
       }

       return false;
       
   }
   
   /**
    * Mirrors isL3BoundrySdwanService but looks for LOAD_BALANCER or ADC instead of SDWAN. For
    * example, an L3_BOUNDARY service with ADC functionality and a NONE transport returns true, and
    * with any other transport returns false.
    */
   public boolean isL3BoundryLoadBalancerService () {
       //L3boundry implementation
       boolean isL3Boundry = false;
       Implementation impl = getImplementation();
       if(impl != null) {
           ImplementationType implType = impl.getType();
           if(implType == ImplementationType.L3_BOUNDARY)
                   isL3Boundry = true;
       }
       
       // Functionality of Load balancer has flag set

       Set<Functionality> funcs = getFunctionalities();
       boolean isLBservice = false;
       if(funcs != null) {
           for (Functionality func : funcs) {
               if(func.getType() !=null && (func.getType().equals(FunctionalityType.LOAD_BALANCER.name())
                       || func.getType().equals(FunctionalityType.ADC.name()))) {
                   isLBservice = true;
               }
           }
       }
       
       // transport is no_dataplane
       boolean isTransportNone = false;
       Set<Transport> trans = getTransports();
       
       if (trans != null) {
           for (Transport tran : trans) {
               if(tran.getType() !=null && (tran.getType().equals(TransportType.NONE))) {
                   isTransportNone=true;
               }
           }
       }
       if (isL3Boundry && isLBservice && isTransportNone) {
           return true;
       }
       
       return false;
       
   }
   
   /**
    * Returns null when the flag was never set.
    */
   public Boolean isDeploymentSnapshotDisabled() {
      return deploymentSnapshotDisabled;
   }
   
   public void setDeploymentSnapshotDisabled(Boolean deploymentSnapshotDisabled) {
      this.deploymentSnapshotDisabled = deploymentSnapshotDisabled;
   }
   
   public Set<OperationTemplate> getOperationTemplates () {
       return operationTemplates;
   }
   
   public void setOperationTemplates (Set<OperationTemplate> operationTemplates) {
       this.operationTemplates = operationTemplates;
   }
   
}
