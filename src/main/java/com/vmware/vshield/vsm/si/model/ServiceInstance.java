/*
 * ServiceInstance is a JPA entity for one instance of a service, with its columns in
 * si_service_instance. It holds a required configuration, a required Service and a set of runtime
 * infos that it owns. The two named queries find instances by service object id or by cluster,
 * where the cluster query searches the deployment scope clusters of each runtime info and sorts by
 * the config's precedence.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.SecondaryTable;

/**
 * A service instance of a service, with its configuration and runtime
 * information.
 */

@Entity
@SecondaryTable(name = ServiceInstance.TABLE_NAME)
@NamedQueries({
      // The cluster query uses an inner join without distinct, so an instance with no runtime
      // infos is never returned. An instance with several runtime infos whose scopes contain the
      // cluster can appear once per matching runtime info.
      @NamedQuery(name = "findServiceInstancesByService", query = "select si from ServiceInstance si where si.service.objectId=:serviceId"),
      @NamedQuery(name = "findServiceInstancesByCluster", query = "select si from ServiceInstance si inner join si.runtimeInfos runtime   "
            + "where :clusterId in elements(runtime.deploymentScope.clusters) order by si.instanceConfig.precedence")})
public class ServiceInstance extends DomainObject {

   private static final long serialVersionUID = 1L;

   // This constant is public, unlike the one in Service, and names the secondary table used by the
   // config and service join columns.
   public static final String TABLE_NAME = "si_service_instance";

   // optional=false means an instance cannot be persisted without a config. With CascadeType.ALL,
   // the config is saved and removed along with the instance.
   @OneToOne(optional = false, cascade = CascadeType.ALL)
   @JoinColumn(table = TABLE_NAME)
   private ServiceInstanceConfig instanceConfig;
   
   /*
    * Runtime information of the service instance, ordered by id.
    */
   @OneToMany(mappedBy="serviceInstance", orphanRemoval=true, fetch=FetchType.EAGER, cascade = CascadeType.ALL)
   @OrderBy("id")
   private Set<ServiceInstanceRuntimeInfo> runtimeInfos;
   
    // Service for the instance.
    @ManyToOne(optional = false)
    @JoinColumn(table = TABLE_NAME)
    private Service service;

   
   // Tags the new object with the ServiceInstance object type for DomainObject.
   public ServiceInstance() {
      super();
      this.setObjectType(ObjectType.getType(ServiceInstance.class));
   }
   
   public ServiceInstanceConfig getInstanceConfig() {
      return instanceConfig;
   }
   
   public void setInstanceConfig(ServiceInstanceConfig instanceConfig) {
      this.instanceConfig = instanceConfig;
   }
	
	public Set<ServiceInstanceRuntimeInfo> getRuntimeInfos() {
		return runtimeInfos;
	}

	public void setRuntimeInfos(Set<ServiceInstanceRuntimeInfo> runtimeInfos) {
		this.runtimeInfos = runtimeInfos;
	}
	
    // Returns the parent service, a link that optional=false makes mandatory for persisting.
    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }
	
}
