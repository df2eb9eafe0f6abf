/*
 * Converts firewall drafts between REST and UI DTOs, the stored FirewallDraft model, compact XML
 * and byte forms. The inbound convertToModel paths copy the draft header fields and fill in a
 * localized description from the draft mode when none is given. They reject any non-null context
 * id other than "globalroot-0" and store the configuration as protobuf bytes through
 * convertDtoToBytes. The outbound paths copy the same header fields and, only when fullConfig is
 * set, decode the stored bytes and pass the result to the draft service's fixDraftConfig. On a
 * secondary or in-transit replicator they may also refresh the global section before building the
 * nested config DTO. XML reading runs XStream with an explicit type allow-list.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.CompactWriter;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.draft.protobuf.FirewallConfigurationProtobuf;
import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;
import com.vmware.vshield.firewall.dto.FirewallConfigurationUIDto;
import com.vmware.vshield.firewall.dto.FirewallDraftMode;
import com.vmware.vshield.firewall.dto.FirewallDraftRESTDto;
import com.vmware.vshield.firewall.dto.FirewallDraftUIDto;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallDraft;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.firewall.service.FirewallDraftService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallDraftDtoConverter {
	@Autowired
	private FirewallDraftService firewallDraftService;
	
	@Autowired
	private FirewallReplicatorService firewallReplicatorService;
	
    private Logger log  = Logger.getLogger();
	
	/**
	 * Message keys passed to LocaleUtils.getLocalizedMessage to build the default description for
	 * user-defined, auto-saved and imported drafts.
	 */
	public static final String DRAFT_USER_MODIFIED = "firewall.draft.usermodified";
	public static final String DRAFT_PUBLISHED = "firewall.draft.published";
	public static final String DRAFT_IMPORTED = "firewall.draft.imported";
	
    /**
     * Requires draftConfigDto.getConfig() to be non-null, because its context id is read
     * unconditionally below.
     */
    public FirewallDraft convertToModel(FirewallDraftRESTDto draftConfigDto) {
    	FirewallDraft draftConfig = new FirewallDraft();
    	
    	// A null, zero or negative id means setId is never called, so the model's id is left as
    	// FirewallDraft sets it.
    	if (draftConfigDto.getId() != null && draftConfigDto.getId() > 0) {
    		draftConfig.setId(draftConfigDto.getId());
    	}
    	draftConfig.setName(draftConfigDto.getName());
    	
    	if (draftConfigDto.getDescription() != null) {
    		draftConfig.setDescription(draftConfigDto.getDescription());
    	} else {
            // The fallback runs only when the description is null; an empty string is kept as
            // given. A null mode matches none of the equals checks and reaches the last branch.
            if (FirewallDraftMode.USER_DEFINED.getMode().equals(draftConfigDto.getMode())) {
                draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_USER_MODIFIED));
            } else if (FirewallDraftMode.AUTO_SAVED.getMode().equals(draftConfigDto.getMode())) {            
                draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_PUBLISHED));
            } else if (FirewallDraftMode.IMPORTED.getMode().equals(draftConfigDto.getMode())) {
                draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_IMPORTED));
            } else {
                // Any mode other than the three known ones, null included, gets this fixed text,
                // which is not localized.
                draftConfig.setDescription("Unkown type");
            }    		
    	}
    	
    	draftConfig.setPreserve(draftConfigDto.isPreserve());
    	draftConfig.setUserid(draftConfigDto.getUserId());
    	draftConfig.setMode(draftConfigDto.getMode());
    	    	
    	String contextId =draftConfigDto.getConfig().getContextId();
    	// A null context id passes. Any other value except "globalroot-0" is logged and rejected;
    	// for example "datacenter-2" throws InvalidValueException before the config bytes are
    	// built.
    	if ((contextId != null) && !"globalroot-0".equals(contextId)) {
    		log.error(ErrorCode.APP_INVALID_CONTEXT_ID.getId(), "Invalid contextId - " + contextId);
    		throw new InvalidValueException(ErrorCode.APP_INVALID_CONTEXT_ID, contextId);
    	}
    	
    	
    	/*Firewall configuration*/
    	draftConfig.setConfig(convertDtoToBytes(draftConfigDto.getConfig()));
    	
    	return draftConfig;
    }
    
    public String convertDtoToXml(FirewallDraftRESTDto firewallConfigDto) {
    	String firewallDraftAsXml = "";
		XStream xstream = new XStream();
		// Registers the XStream annotations on FirewallDraftRESTDto so the element names follow
		// them.
		xstream.processAnnotations(FirewallDraftRESTDto.class);

		StringWriter stringWriter = new StringWriter();
		// CompactWriter emits the XML without indentation or line breaks.
		xstream.marshal(firewallConfigDto, new CompactWriter(stringWriter));
		firewallDraftAsXml = stringWriter.toString();

		return firewallDraftAsXml;    	
    }
    
    public FirewallDraftRESTDto convertXmlToDto(String firewallDraftAsXml) {
    	XStream xstream = new XStream();
		// The permission set starts by denying every type and then adds back null, primitives,
		// arrays, String, Date, any Collection or Map type, and every class in the DTO package and
		// its subpackages. The ".**" wildcard covers those subpackages. XML that names any other
		// type makes fromXML throw.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		xstream.allowTypes(new Class[] { String.class, Date.class });
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		xstream.allowTypesByWildcard(new String[] {
				FirewallDraftRESTDto.class.getPackage().getName() + ".**" });
		xstream.processAnnotations(FirewallDraftRESTDto.class);

		// Any failure is logged with its cause and rethrown as InvalidValueException with a fixed
		// message. This includes a rejected type, malformed XML, or a root object that is not a
		// FirewallDraftRESTDto and fails the cast.
		try {
			FirewallDraftRESTDto firewallConfigDto = (FirewallDraftRESTDto) xstream
					.fromXML(firewallDraftAsXml);
			return firewallConfigDto;
		} catch (Exception e) {
		    log.error(ErrorCode.APP_INVALID_INPUT_XML.getId(), e, 
		            "Exception occurred while converting xml to Dto");
			throw new InvalidValueException(ErrorCode.APP_INVALID_INPUT_XML,
					"Invalid input XML file used for importing Firewall configuration");
		}
    }
    
    /**
     * With fullConfig false the draft gets only its header fields, and setConfig is never called.
     */
    public FirewallDraft convertToModel(FirewallDraftUIDto draftUIDto, boolean fullConfig) {
    	FirewallDraft draftConfig = new FirewallDraft();
    	
    	if (draftUIDto.getId() != null && draftUIDto.getId() > 0) {
    		draftConfig.setId(draftUIDto.getId());
    	}
        draftConfig.setName(draftUIDto.getName());
        
        if (draftUIDto.getDescription() != null) {
        	draftConfig.setDescription(draftUIDto.getDescription());
        } else {
        	if (FirewallDraftMode.USER_DEFINED.getMode().equals(draftUIDto.getMode())) {
    			draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_USER_MODIFIED));
        	} else if (FirewallDraftMode.AUTO_SAVED.getMode().equals(draftUIDto.getMode())) {    			
    			draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_PUBLISHED));
        	} else if (FirewallDraftMode.IMPORTED.getMode().equals(draftUIDto.getMode())) {
        	    draftConfig.setDescription(LocaleUtils.getLocalizedMessage(FirewallDraftDtoConverter.DRAFT_IMPORTED));
        	} else {
                draftConfig.setDescription("Unkown type");
        	}
        }
        
        draftConfig.setPreserve(draftUIDto.getPreserve());
        draftConfig.setUserid(draftUIDto.getUser());
        draftConfig.setMode(draftUIDto.getMode());
        
        if (fullConfig)  {
        	
            FirewallConfigurationUIDto firewallConfigUIDto = draftUIDto.getConfig();
            // The context id comes from the scope's object id. When fullConfig is true, both
            // getConfig() and getScope() must therefore be non-null.
            String contextId = firewallConfigUIDto.getScope().getObjectId();
            if ((contextId != null) && !"globalroot-0".equals(contextId)) {
        		log.error(ErrorCode.APP_INVALID_CONTEXT_ID.getId(), "Invalid contextId - " + contextId);
        		throw new InvalidValueException(ErrorCode.APP_INVALID_CONTEXT_ID, contextId);
            }
        	
        	/*Firewall configuration*/
            FirewallConfigurationDtoConverter fcDtoConvertor = new FirewallConfigurationDtoConverter();

            // The UI DTO goes to the model and then to a REST DTO before protobuf encoding, so
            // both convertToModel paths store bytes built from the same REST DTO type. The context
            // id is copied onto the model so it survives that round trip.
            FirewallConfiguration firewallConfig = fcDtoConvertor.convertToModel(firewallConfigUIDto, true);
            firewallConfig.setContextId(contextId);
            draftConfig.setConfig(convertDtoToBytes(fcDtoConvertor.convertToDto(firewallConfig)));        	        	
        }
        return draftConfig;
    }
    
    /**
     * Uses standard Java object serialization instead of the protobuf form. Any IOException, such
     * as a NotSerializableException from a field, is logged and rethrown as AppBaseException with
     * APP_INVALID_CONFIG.
     */
    public byte[] convertToByteArray(FirewallConfigurationRESTDto firewallDraftDto) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(firewallDraftDto);
        } catch (IOException exp) {
            log.error(ErrorCode.APP_INVALID_CONFIG.getId(), exp.toString());
            throw new AppBaseException(ErrorCode.APP_INVALID_CONFIG);
        }
                
        byte[] bytes = baos.toByteArray();
        
        return bytes;
    }
    
    /**
     * With fullConfig false the stored config bytes are never decoded and the returned DTO carries
     * only header fields.
     */
    public FirewallDraftRESTDto convertToRESTDto(FirewallDraft firewallDraft, 
    		boolean fullConfig, boolean getLatestForGlobalSection) {
    	FirewallDraftRESTDto firewallDraftRESTDto = new FirewallDraftRESTDto();
    	
    	firewallDraftRESTDto.setId(firewallDraft.getId());
    	firewallDraftRESTDto.setName(firewallDraft.getName());
    	firewallDraftRESTDto.setDescription(firewallDraft.getDescription());
    	firewallDraftRESTDto.setPreserve(firewallDraft.isPreserve());
    	firewallDraftRESTDto.setUserId(firewallDraft.getUserid());
    	firewallDraftRESTDto.setMode(firewallDraft.getMode());
    	firewallDraftRESTDto.setTimestamp(firewallDraft.getTimestamp());
        
        if (!fullConfig) {
        	return firewallDraftRESTDto;
        }
        
        FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();

        // The stored bytes are decoded, then passed through fixDraftConfig, and only after that is
        // the global section optionally refreshed. The refresh therefore sees the already-fixed
        // configuration.
        FirewallConfiguration firewallConfig = configDtoConverter.convertToModel(firewallDraft.getConfig());
        firewallDraftService.fixDraftConfig(firewallConfig);
        // Both conditions must hold: the replicator reports secondary or in transit, and the
        // caller passed getLatestForGlobalSection. Otherwise the global section stays as stored in
        // the draft.
        if (firewallReplicatorService.isSecondary() || firewallReplicatorService.isInTransit()) {
            if (getLatestForGlobalSection) {
                configDtoConverter.updateGlobalSectionWithLatest(firewallConfig);
            }
        }
        firewallDraftRESTDto.setConfig(configDtoConverter.convertToDto(firewallConfig, true));
      
        return firewallDraftRESTDto;
    }
    
    public FirewallDraftUIDto convertToUIDto(FirewallDraft firewallDraft, 
    		boolean fullConfig, boolean getLatestForGlobalSection) {
    	FirewallDraftUIDto draftUIDto = new FirewallDraftUIDto();
    	draftUIDto.setId(firewallDraft.getId());
    	draftUIDto.setName(firewallDraft.getName());
    	draftUIDto.setDescription(firewallDraft.getDescription());
        draftUIDto.setPreserve(firewallDraft.isPreserve());
        draftUIDto.setUser(firewallDraft.getUserid());
        draftUIDto.setMode(firewallDraft.getMode());
        draftUIDto.setTimestamp(firewallDraft.getTimestamp());
        
        if (!fullConfig) {
        	return draftUIDto;
        }
        
        FirewallConfigurationDtoConverter configDtoConverter = new FirewallConfigurationDtoConverter();

        // Same decode, fix and optional refresh sequence as the REST path; only the final DTO
        // conversion differs.
        FirewallConfiguration firewallConfig = configDtoConverter.convertToModel(firewallDraft.getConfig());
        firewallDraftService.fixDraftConfig(firewallConfig); 
        if (firewallReplicatorService.isSecondary() || firewallReplicatorService.isInTransit()) {
            if (getLatestForGlobalSection) {
                configDtoConverter.updateGlobalSectionWithLatest(firewallConfig);
            }
        }
        draftUIDto.setConfig(configDtoConverter.convertToUIDto(firewallConfig, null, true));
      
        return draftUIDto;
    }
    
	/**
	 * Returns null when FirewallConfigurationProtobuf.fromDtos returns null, so callers such as
	 * convertToModel can store a null config.
	 */
	public byte[] convertDtoToBytes(FirewallConfigurationRESTDto fwConfigDto) {			
		FirewallConfigurationProtobuf fcProto = 
				FirewallConfigurationProtobuf.fromDtos(fwConfigDto);
		if (fcProto != null) {
			return fcProto.toBytes();
		} else {
			return null;
		}		

	}    
}
