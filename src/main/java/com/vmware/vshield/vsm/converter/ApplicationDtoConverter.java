package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.AppGuidDto;
import com.vmware.vshield.vsm.dto.ApplicationDto;
import com.vmware.vshield.vsm.dto.TransportElementDto;
import com.vmware.vshield.vsm.dto.UIApplicationDto;
import com.vmware.vshield.vsm.exceptions.InvalidApplicationProtocolException;
import com.vmware.vshield.vsm.exceptions.InvalidFormatException;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ICMPCommand;
import com.vmware.vshield.vsm.model.L7Application;
import com.vmware.vshield.vsm.model.Layer2Protocol;
import com.vmware.vshield.vsm.model.PortSet;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.model.TransportProtocol;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ApplicationDtoConverter extends VsmContainerDtoConverter 
    implements BdoiConverterProvider<Application, ApplicationDto> {

   
    private static final Logger logger = Logger.getLogger();
    
    /**
     * Injected by Spring; within this class it is used only in init, to register this converter.
     */
    @Autowired
    private QueryServiceFacade queryServiceFacade;
    
    /**
     * Runs after injection, so queryServiceFacade is already set; it registers this object as the
     * converter for the Application and ApplicationDto pair.
     */
    @PostConstruct
    public void init() {
        queryServiceFacade.register(Application.class, ApplicationDto.class, this);
    }
    
    @Override
    public Application toDo(ApplicationDto dto) {
        Application application = new Application();
        toDo(application,dto);
        return application;
    }

    /**
     * The superclass conversion runs first. The element set is then cleared, and each successful
     * branch adds exactly one element, so the application ends up with a single element. The
     * checks here throw InvalidApplicationProtocolException or InvalidFormatException.
     */
    public void toDo(Application application, ApplicationDto dto) {
        
       super.toDo(application,dto);

       Set<TransportElement> transportElements = application.getElements();
       // Clearing first means that converting onto an application that already has elements
       // replaces those elements instead of adding to them.
       transportElements.clear();
       ApplicationProtocol applicationProtocol=null;
       TransportElement protocolElement=null;
       
       TransportElementDto element = dto.getElement(); 
       if(element==null) {
           logger.error("Element Field of an application service can not be empty.");
           // The exception is given the set of all registered protocol names, built by
           // getAllApplicationProtocolsNames.
           throw new InvalidApplicationProtocolException("Element Field of an application service can not be empty.",getAllApplicationProtocolsNames());
       } else {
           
           // A non-blank AppGuid name takes precedence: the element becomes an L7Application, and
           // the applicationProtocol field is not required.
           if(StringUtils.hasText(element.getAppGuidName())) {
               protocolElement = new L7Application(element.getAppGuidName());
               toElementDo(protocolElement, element);
               transportElements.add(protocolElement);
           } else {
               String name = element.getApplicationProtocol();
               // hasText rejects null, empty and whitespace-only names, for example "  ".
               if(!StringUtils.hasText(name)) {
                   logger.error("Application Protocol Field of an application service can not be empty.");
                   throw new InvalidApplicationProtocolException("Application Protocol Field of an application service can not be empty.",getAllApplicationProtocolsNames());
               }
               applicationProtocol = ApplicationProtocol.getApplicationByName(element.getApplicationProtocol());
               
               if(applicationProtocol.isLayer2Protocol()) {
                   
            	   // For the layer-2 catch-all protocol, null, blank and non-integer values throw
            	   // InvalidFormatException. Otherwise the parsed number goes to the constructor;
            	   // for example, value "2048" gives Layer2Protocol(protocol, 2048).
            	   if(element.getApplicationProtocol().equalsIgnoreCase(ProtocolRegistry.Layer2Protocol.L2_OTHERS.getName())){
                       String protocolNumber = element.getValue();
                       if(protocolNumber ==null || protocolNumber.trim().isEmpty() || !Utils.isInteger(protocolNumber)) {
                           throw new InvalidFormatException(protocolNumber, "Valid protocol number range is from 1535 to 65535"); 
                       }else {
                           protocolElement = new Layer2Protocol(applicationProtocol, Integer.parseInt(protocolNumber));
                       }
                   }else {
                       // Named layer-2 protocols ignore the DTO value here; the element is built
                       // from the protocol alone.
                       protocolElement = new Layer2Protocol(applicationProtocol);
                   }
            	   
                   toElementDo(protocolElement, element);
                   transportElements.add(protocolElement);
               }
               else {
                   // Protocols that are not layer 2 are split by transport protocol: ICMP and IPv6
                   // ICMP become ICMPCommand elements built from the raw DTO value, and everything
                   // else becomes a PortSet.
                   TransportProtocol protocol = applicationProtocol.getTransportProtocol();
    
                   if(protocol == TransportProtocol.ICMP || protocol == TransportProtocol.IPV6ICMP) { 
                       protocolElement = new ICMPCommand(applicationProtocol, element.getValue());
                       toElementDo(protocolElement, element);
                       transportElements.add(protocolElement);
                   }
                   else {
                       // The layer-3 catch-all is matched against the enum constant name and takes
                       // an integer protocol number from the value. For value "47", the PortSet
                       // gets number 47 and a null third argument. Other protocols pass the value
                       // string to PortSet unchanged.
                       if(element.getApplicationProtocol().equalsIgnoreCase(ProtocolRegistry.Layer3Protocol.L3_OTHERS.name())) {
                           String protocolNumber = element.getValue();
                           if(protocolNumber == null || protocolNumber.trim().isEmpty() || !Utils.isInteger(protocolNumber)) {
                               throw new InvalidFormatException(protocolNumber, "Valid protocol number range is from 0 to 255");
                           }else {
                               protocolElement = new PortSet(applicationProtocol, Integer.parseInt(protocolNumber), null);
                           }
                       }else {
                           protocolElement = new PortSet(applicationProtocol, element.getValue());
                       }
                       // toElementDo later calls setPortString with the same DTO value for every
                       // PortSet, so in the "47" case the port string is also "47".
                       toElementDo(protocolElement, element);
                       transportElements.add(protocolElement);
                   }
               }
           }
       }
    }
    
    /**
     * Only the first element yielded by the set's iterator is converted; with an empty set, the
     * element field is left untouched. The DTO is marked read-only only when the application is
     * both universal and precanned.
     */
    public void toDto(ApplicationDto dto,Application application) {
    
        super.toDto(dto,application);
        
        if(application.getElements().size()>0) {
            
            dto.setElement(toElementDto(application.getElements().iterator().next()));
        }
        
        dto.setIsReadOnly(application.isUniversal() && application.isPrecanned());
        
        dto.setLayer(application.getLayer());
 
    }
    
    /**
     * Creates a DTO and fills it through the two-argument toDto.
     */
    @Override
    public ApplicationDto toDto(Application application) {
        ApplicationDto applicationDto = new ApplicationDto();
        toDto(applicationDto,application);
        return applicationDto;
    }
    
    /**
     * Reached only through toElementDto for L7Application elements; the cast fails for any other
     * type. The AppGuid name, protocol name, port string and source port string are copied without
     * null checks.
     */
    private TransportElementDto toL7ElementDto(TransportElement element) {
        L7Application l7Element = (L7Application)element;
        TransportElementDto elementDto = new TransportElementDto();
        
        elementDto.setAppGuidName(l7Element.getAppGuidName());
        
        elementDto.setApplicationProtocol(l7Element.getProtocolName());
        elementDto.setValue(l7Element.getPortString());
        elementDto.setSourcePort(l7Element.getSourcePortString());
        
        return elementDto;
    }
    
    /**
     * L7 elements go to toL7ElementDto. Other elements get the protocol's name, and the element's
     * toString() as value, so the value format is whatever each element type prints. The source
     * port is copied only for a PortSet and only when it is non-null; otherwise it stays at the
     * new DTO's default.
     */
    private TransportElementDto toElementDto(TransportElement element) {
        if(element instanceof L7Application) {
            return toL7ElementDto(element);
        }
        
        TransportElementDto elementDto = new TransportElementDto();
        
        elementDto.setApplicationProtocol(element.getProtocol().getName().toString());
        elementDto.setValue(element.toString());
       
        if (element instanceof PortSet) {
            
            String sourcePort = ((PortSet)element).getSourcePortString();
            
            if (sourcePort != null) {
                elementDto.setSourcePort(sourcePort);
            }  
        }
        return elementDto; 
    }
    
    private void toElementDo(TransportElement element, TransportElementDto elementDto) {
        String applicationProtocol = elementDto.getApplicationProtocol();
        String value = elementDto.getValue();
        
        if(element instanceof L7Application) {
            L7Application l7Application = (L7Application)element;
            l7Application.setProtocol(ApplicationProtocol.getApplicationByAppGuid(elementDto.getAppGuidName()));
            l7Application.setProtocolName(applicationProtocol);
            l7Application.setPortString(value);
            String sourcePort = elementDto.getSourcePort();
            // A null source port leaves the element's current source port unchanged instead of
            // clearing it.
            if (sourcePort != null) {
                l7Application.setSourcePortString(sourcePort);
            }
        }
        else
        {
            element.setProtocol(ApplicationProtocol.getApplicationByName(applicationProtocol));
            
            //for the "others" protocols, the protocol number is taken from the supplied value
            if(applicationProtocol.equalsIgnoreCase(ProtocolRegistry.Layer2Protocol.L2_OTHERS.getName()) || applicationProtocol.equalsIgnoreCase(ProtocolRegistry.Layer3Protocol.L3_OTHERS.getName())){
            	// Non-integer values throw InvalidFormatException; for value "6", the protocol
            	// number becomes 6.
            	if(!Utils.isInteger(value)){
            		throw new InvalidFormatException(value, "Enter valid protocol number");
            	}else{
            		element.setProtocolNumber(Integer.parseInt(value));
            	}
            }else{
            	// Named protocols get their number from ProtocolRegistry, whatever the DTO value
            	// is.
            	element.setProtocolNumber(ProtocolRegistry.getProtocolNumber(applicationProtocol));
            }

            if (element instanceof PortSet) {
                
            	PortSet portSet = (PortSet)element;
            	// The port string is taken from the DTO value for every PortSet, including the
            	// catch-all case.
            	portSet.setPortString(value);
                
                String sourcePort = elementDto.getSourcePort();
                if (sourcePort != null) {
                    portSet.setSourcePortString(sourcePort);
                }
                
            }
            
        }
                
    } 
    
    /**
     * Fills a UI DTO from the application's first element; with no elements nothing is set, not
     * even the name.
     */
    public void toDto(UIApplicationDto dto,Application app) {
        
    	if(app.getElements().size()>0) {
    		TransportElement element = app.getElements().iterator().next();
    		toUIApplicationDto(dto,element,app.getName());
    	}
    }

    
    /**
     * Maps transport protocols to their names, keeping their order. Null or empty input gives a
     * new empty list, not null.
     */
    private List<String> getTransportProtocolStrings(List<TransportProtocol> appGuidProtocols){
    	
    	List<String> listAppGuidProtocolsStr = new ArrayList<String>();

    	if( appGuidProtocols == null || appGuidProtocols.size() == 0){
    		return listAppGuidProtocolsStr;
    	}
    	
    	String appGuidTransportProtocolStr = null;
 
    	
    	for(TransportProtocol appGuidProtocol : appGuidProtocols){
    		appGuidTransportProtocolStr = appGuidProtocol.getName();
    		listAppGuidProtocolsStr.add(appGuidTransportProtocolStr);
    	}

    	logger.debug("appGuidProtocols list : {}",listAppGuidProtocolsStr);

    	return listAppGuidProtocolsStr;
    }
    
    /**
     * Returns null for null input. The AppGuid key is made a string with String.valueOf, and the
     * transport protocols become names through getTransportProtocolStrings.
     */
    public AppGuidDto toDto(ApplicationProtocol applicationProtocol){
    	if(applicationProtocol != null){
    		AppGuidDto appGuidDto = new AppGuidDto();
    		appGuidDto.setAppGuidId(String.valueOf(applicationProtocol.getAppGuidKey()));
    		appGuidDto.setAppGuidName(applicationProtocol.getAppGuidName());
    		appGuidDto.setAppGuidProtocols(getTransportProtocolStrings(applicationProtocol.getTransportProtocolsList()));
    		appGuidDto.setPort(applicationProtocol.getL7DDefaultPort());
    		
    		return appGuidDto;
    	}
    	return null; 
    }
    
    /**
     * Reached only through toUIApplicationDto for L7Application elements. It copies the service
     * name, AppGuid name, protocol name and the port string as destination port, but sets no
     * protocol number or source port.
     */
    private void toL7ElementUIApplicationDto(UIApplicationDto elementDto, TransportElement element, String serviceName) {
        L7Application l7Element = (L7Application)element;
        
        elementDto.setName(serviceName);
        elementDto.setAppGuidName(l7Element.getAppGuidName());
        elementDto.setProtocolName(l7Element.getProtocolName());
        elementDto.setDestinationPort(l7Element.getPortString());
    }
    
    /**
     * Sets the name, protocol name and protocol number for every non-L7 element, then the
     * type-specific fields: ports for a PortSet, ICMP type and code for an ICMPCommand. Other
     * element types get only the common fields.
     */
    private void toUIApplicationDto(UIApplicationDto dto, TransportElement element , String serviceName) {

        if(element instanceof L7Application) {
            toL7ElementUIApplicationDto(dto, element, serviceName);
            return;
        }
        
        ApplicationProtocol protocol = element.getProtocol();
        Integer protocolNumber = element.getProtocolNumber();
        
        dto.setName(serviceName);
        dto.setProtocolName(protocol.getName().toString());
        dto.setProtocol(protocolNumber);

        if (element instanceof PortSet) {
            
            String sourcePort = ((PortSet)element).getSourcePortString();
            
            dto.setSourcePort(sourcePort);
            
            String destinationPort = ((PortSet)element).getPortString();
            
            dto.setDestinationPort(destinationPort);
        } else if (element instanceof ICMPCommand) {
            
            Integer icmpCode = ((ICMPCommand)element).getIcmpCode();
            Integer icmpType = ((ICMPCommand)element).getIcmpType();
            
            dto.setIcmpType(icmpType);
            dto.setIcmpCode(icmpCode);
            
            // The sub-protocol name is resolved only when a type is present; the code may still be
            // null and is passed on unchanged.
            if (icmpType != null) {
                String subProtocolName = ProtocolRegistry.getIcmpSubprotocolName(protocol,icmpType,icmpCode);
                dto.setSubProtocolName(subProtocolName);
            }
        }
        
    }
    
    
    private Collection<String> getAllApplicationProtocolsNames() {
        Collection<ApplicationProtocol> applicationProtocols = ProtocolRegistry.getApplicationProtocols();
        Set<String> protocolNames = new HashSet<String>();
        for(ApplicationProtocol app : applicationProtocols) {
            protocolNames.add(app.getName().toString());
        }
        return protocolNames;
    }
    
    /**
     * Returns null for null input. The supported-protocols value is wrapped, unsplit, as the
     * single entry of an immutable list.
     */
    public AppGuidDto toDto(AppGuidInfo appGuidInfo) {
		if(appGuidInfo != null){
    		AppGuidDto appGuidDto = new AppGuidDto();
    		appGuidDto.setAppGuidId(String.valueOf(appGuidInfo.getAppguidKey()));
    		appGuidDto.setAppGuidName(appGuidInfo.getAppguidName());
    		appGuidDto.setAppGuidProtocols(Collections.singletonList(appGuidInfo.getSupportedProtocols()));
    		appGuidDto.setPort(appGuidInfo.getDefaultPort());
    		
    		return appGuidDto;
    	}
    	return null;
	}
    
}
