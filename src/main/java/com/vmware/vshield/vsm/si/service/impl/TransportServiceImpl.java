/*
 * Stores and serves the transport records that service insertion offers, one per TransportType,
 * through the injected ServiceInsertionDao. initialize seeds the records when the store is empty,
 * and get is the shared lookup that getByImplementationType and delete rely on; it throws when a
 * type has no stored record. getByImplementationType and isTransportValid map each implementation
 * type to its allowed transports in the same way, except that listing offers VMXNET3 only when the
 * flag is on, while validation always accepts it. A change to one mapping usually needs the same
 * change to the other.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TransportType;
import com.vmware.vshield.vsm.si.service.TransportService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("TransportService")
public class TransportServiceImpl implements TransportService
{
   /**
    * Read from the key si.setVMXNET3 in serviceInsertionProperties, and false when that key is
    * absent. It affects only which transports getByImplementationType lists.
    */
   @Value("#{serviceInsertionProperties['si.setVMXNET3']?:false}")
   private boolean setVMXNET3;   

   @Transactional
   @VsmSecured(objectid="globalroot-0", featurename="si.service",
   						permission=Permission.READ_WRITE)
   public String create(Transport transport)
   {
      dao.save(transport);
      // The returned id is the enum constant's position, so the third TransportType constant gives
      // "2". Reordering the enum changes the ids that callers get back.
      int ordinal = transport.getType().ordinal();
      String ordinalString = Integer.toString(ordinal);
      return ordinalString;
   }

   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ)
   public  Collection<Transport> getAll() {
	      return dao.findAll(Transport.class);
	}

   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ)
   public Collection<Transport> getByImplementationType(ImplementationType implType)
   {
      Collection<Transport> transportNameList = new ArrayList<Transport>();
      switch (implType)
      {
      case HOST_BASED_VNIC: case HOST_BASED_VNIC_ENDPOINT:
         // Each lookup goes through get, so a missing stored record throws ObjectNotFoundException
         // and the whole listing fails instead of returning part of it.
         transportNameList.add(get(TransportType.VMCI.name()));
         // VMXNET3 is only offered when enabled in the configuration
         if (setVMXNET3) {
        	 	log.info("VMXNET3 set to True. Adding to transports");
        	 	transportNameList.add(get(TransportType.VMXNET3.name()));
         }
         break;
      case L3_BOUNDARY:
          transportNameList.add(get(TransportType.NONE.name()));
          transportNameList.add(get(TransportType.GRE_V4.name()));
          transportNameList.add(get(TransportType.GRE_V6.name()));
          break;
      case L2_BOUNDARY:
          transportNameList.add(get(TransportType.MAC_REDIRECT.name()));
          break;
      case SAAS_CLOUD:
          transportNameList.add(get(TransportType.GRE_V4.name()));
          transportNameList.add(get(TransportType.GRE_V6.name()));
          break;
      // Any implementation type not named above is offered only the NONE transport.
      default:
          transportNameList.add(get(TransportType.NONE.name()));          
      }
      return transportNameList;
   }

   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ)
   public boolean isTransportValid(ImplementationType impl, TransportType trans)
   {
      boolean isValid = false; 
      switch (impl)
      {
      case HOST_BASED_VNIC: case HOST_BASED_VNIC_ENDPOINT:
           // A null transport is rejected here and in every named case below.
           isValid = (trans != null) 
                     && (trans.equals(TransportType.VMCI) 
                         || (trans.equals(TransportType.VMXNET3)));
           break;
      case L2_BOUNDARY:
           isValid = (trans != null) && trans.equals(TransportType.MAC_REDIRECT);
           break;
      case L3_BOUNDARY:
          isValid = (trans != null) 
                    && (trans.equals(TransportType.GRE_V4) 
                        || trans.equals(TransportType.GRE_V6)
                        || trans.equals(TransportType.NONE)); 
          break;
      case SAAS_CLOUD:
          isValid = (trans != null) 
                    && (trans.equals(TransportType.GRE_V4) 
                        || trans.equals(TransportType.GRE_V6)); 
          break;
      default:
          // For the remaining implementation types a transport may be omitted (null) or given as
          // NONE.
          isValid = (trans == null) || trans.equals(TransportType.NONE);
      }
      return isValid;
   }

   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ)
   public  Transport get(String catType)
   {
      // TransportType.valueOf matches names exactly, so a name such as "gre_v4" throws
      // IllegalArgumentException before the DAO is queried.
      Transport transport = dao.find(Transport.class, TransportType.valueOf(catType));
      if (transport == null)
      {
          throw new ObjectNotFoundException(catType);
      }
      return transport; 
   }

   @Transactional
   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ_WRITE)
   public void update(Transport transport)
   {
      dao.update(transport);
   }

   @Transactional
   @VsmSecured(objectid="globalroot-0", featurename="si.service",
						permission=Permission.READ_WRITE)
   public void delete(String catType)
   {
      Transport cat = get(catType);
      if (cat != null)
      {
          dao.delete(cat);
      } else {
          throw new ObjectNotFoundException(catType);
      }
   }

   @Transactional
   public void initialize()
	{
		Collection<Transport> transports = getAll();
		// Seed one transport per type when none are stored yet
		if (transports.size() == 0) {
			for (TransportType catType : TransportType.values()) {
				Transport transport = new Transport();
				transport.setType(catType);
				Attributes transportAttributes = new Attributes();
				transportAttributes.setAttributesCollection(new HashSet<Attribute>());
				transport.setTransportAttributes(transportAttributes);
				// Types not handled below, such as VMCI or NONE, keep an empty attribute set.
				switch (catType) {
				case MAC_REDIRECT:
					transportAttributes.addAttribute(new Attribute("MACADDRESS", "Mac Address", ""));
					transportAttributes.addAttribute(new Attribute("FLIP-DIR", "Flip Direction", "0"));
					break;
				case GRE_V4:
				case GRE_V6:
					// Both GRE versions get the same six attributes, all defaulting to empty
					// except the encap protocol ("false") and the flip direction ("0").
					transportAttributes.addAttribute(new Attribute("IPADDRESS", "IP Address", ""));
					transportAttributes.addAttribute(new Attribute("GRE-KEY", "GRE Key", ""));
					transportAttributes.addAttribute(new Attribute("GRE-FLAGS", "GRE Flags", ""));
					transportAttributes.addAttribute(new Attribute("GRE-ENCAP-PROTOCOL", "GRE Encap Protocol", "false"));
					transportAttributes.addAttribute(new Attribute("GATEWAY-MAC", "Gateway MAC", ""));
					transportAttributes.addAttribute(new Attribute("FLIP-DIR", "Flip Direction", "0"));
					break;
				default:
					break;
				}
				// The transport and its attribute holder are saved as separate objects, transport
				// first, within the one transaction.
				dao.save(transport);
				dao.save(transportAttributes);
			}
		}
	}
   
	@Autowired
    private ServiceInsertionDao dao;
    private static Logger log = Logger.getLogger();
}
