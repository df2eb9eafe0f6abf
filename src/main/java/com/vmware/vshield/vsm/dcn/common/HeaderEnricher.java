/*
 * Turns the object type of a data change notification into a short type label, for use as a
 * message header. The constructor fills a map from ObjectType to label once. getType then looks up
 * the type of the notification's identifier in that map. Several object types share one label, so
 * the label tells the family of the object rather than its exact class. A type that is not in the
 * map is logged at debug level and gets the label "None".
 */
package com.vmware.vshield.vsm.dcn.common;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.truststore.model.Certificate;
import com.vmware.vshield.vsm.truststore.model.Crl;
import com.vmware.vshield.vsm.truststore.model.Csr;
import com.vmware.vshield.vsm.truststore.model.TrustObject;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class HeaderEnricher {

    private static Logger logger = Logger.getLogger();

    
    /**
     * Lookup table from object type to header label. It is filled only in the constructor and
     * never changed after that. It is protected, so a subclass can add entries to it.
     */
    protected final Map<ObjectType, String> _map ;
    
    public HeaderEnricher() {
        _map = new HashMap<ObjectType, String>();

        _map.put(ObjectType.getType(IPSet.class), "IPSet");
        _map.put(ObjectType.getType(MACSet.class), "MACSet");
        _map.put(ObjectType.getType(SecurityGroup.class), "SecurityGroup");
        _map.put(ObjectType.getType(Application.class), "Application");
        _map.put(ObjectType.getType(ApplicationGroup.class), "ApplicationGroup");
        _map.put(ObjectType.getType(UserInfo.class), "UserInfo");
        // Some entries are keyed by a type name string instead of a class, since those types are
        // looked up by name.
        _map.put(ObjectType.getType("ExcludeList"), "ExcludeList");

        // All four trust store classes map to the same label "TrustStore", so a change to a Crl
        // gets the same header as a change to a Certificate.
        _map.put(ObjectType.getType(TrustObject.class), "TrustStore");
        _map.put(ObjectType.getType(Certificate.class), "TrustStore");
        _map.put(ObjectType.getType(Crl.class), "TrustStore");
        _map.put(ObjectType.getType(Csr.class), "TrustStore");

        _map.put(ObjectType.getType(DynamicSet.class), "DynamicSet");
        _map.put(ObjectType.getType(DynamicCriteria.class), "DynamicCriteria");
        
        _map.put(ObjectType.getType(Policy.class), "Policy");
        // Both the firewall and traffic steering policy actions share the label "PolicyAction".
        _map.put(ObjectType.getType("FirewallPolicyAction"), "PolicyAction");
        _map.put(ObjectType.getType("TrafficSteeringPolicyAction"), "PolicyAction");

        _map.put(ObjectType.getType(IpAddressPool.class), "IpAddressPool");
        _map.put(ObjectType.getType(Subnet.class), "Subnet");
        
        _map.put(ObjectType.getType(JobData.class), "JobData");
        _map.put(ObjectType.getType(JobInstance.class), "JobInstance");
        _map.put(ObjectType.getType("Domain"), "Domain");
    }
    
    /**
     * Example: a notification whose identifier has the ObjectType of IPSet returns "IPSet". One
     * for Csr returns "TrustStore".
     */
    public String getType(DataChangeNotification payload) {
        ObjectType objectType = payload.getIdentifier().getObjectType();
        String ret = _map.get(objectType);
        // An unknown type is not an error here. It falls back to the fixed label "None", so
        // callers always get a non-null string.
        if (ret == null) {
            logger.debug("HeaderEnricher: Unknown object type : " + objectType.getName() + ":");
            return "None";
        }
        
        return ret;
    }

}
