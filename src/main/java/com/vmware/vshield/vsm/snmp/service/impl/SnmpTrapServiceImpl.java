/*
 * Turns system events into trap files on disk and keeps an SNMP configuration XML in step with the
 * configured managers. createTrapFile and createTrapFileForGroup both split an OID into enterprise
 * and specific parts, build a line-oriented text body, write it through writeTrpFile under a
 * timestamped name, and then rename it to add the extension. updateSnmpConfigXml reads the manager
 * list and service status from SnmpManagerConfigService, rewrites the enable and targets elements
 * of the XML file, and raises system events through EventService when either value changes. The
 * manager node id is fetched once and cached in a static field shared by all three paths.
 */
package com.vmware.vshield.vsm.snmp.service.impl;

import com.lorsario.em.ui.common.ResourceUtil;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.snmp.events.SnmpEventCodes;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapService;
import com.vmware.vshield.vsm.snmp.utils.SnmpConstants;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Spring bean registered under the name "SnmpTrapService". Apart from the cached node id it keeps
 * no state between calls, so each public method can be called on its own without setup.
 */
@Service("SnmpTrapService")
public class SnmpTrapServiceImpl implements SnmpTrapService {
    private static final Logger logger = Logger.getLogger();
    /**
     * Node id placed in every trap body and in raised events. It is filled lazily on first use by
     * whichever method checks it for null, and then kept for the life of the class.
     */
    private static String NSXMANAGER_UUID = null;
    
    /**
     * Source of the manager list and the service enabled flag; updateSnmpConfigXml also writes the
     * flag back through it when no enabled manager remains.
     */
    @Autowired
    private SnmpManagerConfigService snmpManagerConfigService;    
    /**
     * Receives the enable, disable and manager-updated events raised from updateSnmpConfigXml.
     */
    @Autowired
    private EventService eventService;
    
    @Override
    public void createTrapFile(TrapConfig trapConfig, SystemEvent event) {
        // Millisecond wall-clock time used only to make the file name distinct; the timestamp
        // inside the body comes from the event itself.
        long timeInMs = Calendar.getInstance().getTimeInMillis();

        // Splits at the last ".0.", so "1.2.3.0.45" gives enterprise "1.2.3" and specific "45".
        String[] arrOid = splitOid(trapConfig.getTrapOid());
        String enterpriseOid = arrOid[0];
        String specificOid = arrOid[1];

        if (NSXMANAGER_UUID == null) {
            NSXMANAGER_UUID = VsmUuid.getNodeId();
        }
        
        // The name has no extension yet. The file is written under this bare name and renamed at
        // the end, so a file carrying the extension already holds its whole body. Two traps for
        // the same specific OID created in the same millisecond get the same name.
        String fileName = SnmpConstants.PATH_TRP + timeInMs + "_" + SnmpConstants.GENERIC_TRAP_TYPE + "_" + specificOid
                        + "_" + SnmpConstants.COMPANY_OID;
        File trpFile = new File(fileName);

        String message = "";
        List<String> params = event.getMessageParams();
        // Resolves the localized text for the event code, passing the parameters as an array, or
        // null when the event has none.
        message = ResourceUtil.getErrorString(event.getEventCode(), params != null ? params.toArray() : null);

        String sourceName = event.getSourceName();
        String objectName = event.getDisplayName();
        String objectId = event.getObjectId();
        
        // Each non-empty field is appended with its own label, so an event with only a source name
        // "s1" yields the resolved text followed by "; Event Source: s1".
        if (sourceName != null && sourceName.length() >0) {
            message += "; Event Source: " + sourceName;
        }
        if (objectName != null && objectName.length() >0) {
            message += "; Object Name: " + objectName;
        }
        if (objectId != null && objectId.length() >0) {
            message += "; Object Id: " + objectId;
        }
        
        String fileContent;
        
        fileContent = generateTrpFileContent(trapConfig, event, enterpriseOid, specificOid, message);
        
        logger.debug("Writing " + fileName + ".trp file with following content: ");
        logger.debug(fileContent);
        // writeTrpFile returns without writing when the trap directory is absent. It throws
        // BaseException after a second IOException, and in that case the rename is not reached.
        writeTrpFile(fileName, trpFile, fileContent);
        // renameTo signals failure through its boolean result, which is not read here; no
        // exception is raised when the bare file does not exist.
        trpFile.renameTo(new File(fileName + SnmpConstants.FILENAME_EXTENSION));
    }

    /**
     * Builds the body of an event trap: three header lines for enterprise OID, generic trap type
     * and specific OID, then one line per value. Each value line is DOT, the value's OID, PIPE,
     * its type, PIPE and the value, and a SEMICOLON line closes the body. Fixed lines carry event
     * code, timestamp, message, severity, component and node id; source id, type and IP lines
     * follow only when the event has source info.
     */
    private String generateTrpFileContent(TrapConfig trapConfig, SystemEvent event, String enterpriseOid,
                    String specificOid, String message) {

        String content = SnmpConstants.DOT
                        + enterpriseOid
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.GENERIC_TRAP_TYPE
                        + SnmpConstants.NEWLINE
                        + specificOid
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.EVENTID_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.INT_TYPE
                        + SnmpConstants.PIPE
                        + event.getEventCode()
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.TIMESTAMP_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.DATE_TYPE
                        + SnmpConstants.PIPE
                        + formatDate(event.getTimeOfOccurrence())
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.MESSAGE_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.STR_TYPE
                        + SnmpConstants.PIPE
                        + message
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.SEVERITY_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.INT_TYPE
                        + SnmpConstants.PIPE
                        + getSeverityOrdinal(event)
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.COMPONENT_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.STR_TYPE
                        + SnmpConstants.PIPE
                        + trapConfig.getTrapComponent()
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.NSXMANAGER_UUID_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.STR_TYPE
                        + SnmpConstants.PIPE
                        + NSXMANAGER_UUID 
                        + SnmpConstants.NEWLINE;
        
        List<EventSourceInfo> sourceInfo = event.getEventSourceInfo();
        
        String eventSourceIdStr = "";
        String eventSourceTypeStr = "";
        String eventSourceIPStr = "";
        
        if (sourceInfo != null) {
            for (EventSourceInfo info : sourceInfo) {
                eventSourceIdStr += info.getEventSourceId() + ";";  
                eventSourceTypeStr += info.getEventSourceType().getValue() + ";";
                // A missing IP is written as " ;" so positions stay aligned with the id and type
                // lists.
                if (info.getEventSourceIP() != null) {
                    eventSourceIPStr += info.getEventSourceIP() + ";";
                } else {
                    eventSourceIPStr += " ;";
                }
            }
        }
                        
        // A null or empty source list leaves all three strings empty, and none of the source lines
        // is written.
        if (eventSourceIdStr.length() > 0) {
            content += SnmpConstants.DOT + SnmpConstants.SOURCE_ID_OID + SnmpConstants.PIPE + SnmpConstants.STR_TYPE + SnmpConstants.PIPE + eventSourceIdStr + SnmpConstants.NEWLINE;
        }
        
        if (eventSourceTypeStr.length() > 0) {
            content += SnmpConstants.DOT + SnmpConstants.SOURCE_TYPE_OID + SnmpConstants.PIPE + SnmpConstants.STR_TYPE + SnmpConstants.PIPE + eventSourceTypeStr + SnmpConstants.NEWLINE;
        }
        
        if (eventSourceIPStr.length() > 0) {
            String[] ipParts = eventSourceIPStr.split(" ;");
            if (ipParts != null && ipParts.length > 0) {
                content += SnmpConstants.DOT + SnmpConstants.SOURCE_IP_OID + SnmpConstants.PIPE + SnmpConstants.STR_TYPE + SnmpConstants.PIPE + eventSourceIPStr + SnmpConstants.NEWLINE;
            }
        }

        // Terminating SEMICOLON line; the group body ends the same way.
        content += SnmpConstants.SEMICOLON + SnmpConstants.NEWLINE;
        return content;
    }
    
    @Override
    public void createTrapFileForGroup(String groupOid, int count) {
        // This time serves both the file name and the timestamp in the body, since a group
        // notification has no event of its own.
        long timeInMs = Calendar.getInstance().getTimeInMillis();
        // The count comes from the caller; the five-minute interval in the text is fixed wording,
        // not computed here.
        String message = "This notification is being sent as the NSX manager has received " + count
                        + " events in the last 5 minute interval.";

        String[] arrOid = splitOid(groupOid);
        String enterpriseOid = arrOid[0];
        String specificOid = arrOid[1];

        if (NSXMANAGER_UUID == null) {
            NSXMANAGER_UUID = VsmUuid.getNodeId();
        }

        // Same naming and write-then-rename scheme as createTrapFile.
        String fileName = SnmpConstants.PATH_TRP + timeInMs + "_" + SnmpConstants.GENERIC_TRAP_TYPE + "_" + specificOid
                        + "_" + SnmpConstants.COMPANY_OID;
        File trpFile = new File(fileName);

        String fileContent = generateTrpFileContentForGroup(count, timeInMs, message, enterpriseOid, specificOid);

        logger.debug("Writing " + fileName + ".trp file with following content: ");
        logger.debug(fileContent);
        writeTrpFile(fileName, trpFile, fileContent);
        trpFile.renameTo(new File(fileName + SnmpConstants.FILENAME_EXTENSION));
    }

    /**
     * Same layout as the event body, but with only timestamp, count, message and node id lines and
     * no source lines.
     */
    private String generateTrpFileContentForGroup(int count, long timeInMs, String message, String enterpriseOid,
                    String specificOid) {
        return SnmpConstants.DOT
                        + enterpriseOid
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.GENERIC_TRAP_TYPE
                        + SnmpConstants.NEWLINE
                        + specificOid
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.TIMESTAMP_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.DATE_TYPE
                        + SnmpConstants.PIPE
                        + formatDate(new Date(timeInMs))
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.COUNT_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.INT_TYPE
                        + SnmpConstants.PIPE
                        + count
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.MESSAGE_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.STR_TYPE
                        + SnmpConstants.PIPE
                        + message
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.DOT
                        + SnmpConstants.NSXMANAGER_UUID_OID
                        + SnmpConstants.PIPE
                        + SnmpConstants.STR_TYPE
                        + SnmpConstants.PIPE
                        + NSXMANAGER_UUID 
                        + SnmpConstants.NEWLINE
                        + SnmpConstants.SEMICOLON
                        + SnmpConstants.NEWLINE;
    }

    /**
     * Writes the content as UTF-8, trying at most twice: the first IOException is logged and the
     * loop runs again, and the second is wrapped in BaseException with the file name and content.
     * When the trap directory does not exist, the method logs and returns without creating the
     * file.
     */
    private void writeTrpFile(String fileName, File trpFile, String fileContent) {
        boolean retryFlag = true;
        BufferedWriter buf = null;
        File dir = null;
        boolean errFlag = false;

        while (retryFlag) {
            try {
                dir = new File(SnmpConstants.PATH_TRP);
                if (!dir.exists()) {
                    retryFlag = false;
                    logger.error("{} directory not present. Hence not sending trap.", SnmpConstants.PATH_TRP);
                    break;
                }
                // FileOutputStream creates or truncates the file, so a retry starts from an empty
                // file rather than appending to a partial write.
                buf = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(trpFile), "UTF-8"));
                buf.write(fileContent);
                retryFlag = false;
            } catch (IOException e) {
                // errFlag records that one failure has already happened, which limits the loop to
                // a single retry.
                if (errFlag == false) {
                    errFlag = true;
                    retryFlag = true;
                    logger.error("Error creating trap file - retrying once more: {}", e.toString());
                } else {
                    retryFlag = false;
                    throw new BaseException(ErrorCode.ERROR_CREATING_TRP_FILE, "Error creating trp file: ", e, e
                                    .getMessage(), fileName, fileContent);
                }
            } finally {
                // Runs on each pass and closes the writer, which also flushes its buffered content
                // to the file.
                if (buf != null) {
                    try {
                        buf.close();
                    } catch (IOException ex) {
                        // ignore silently
                    }
                }
            }
        }
    }

    /**
     * Requires the OID to contain ".0."; lastIndexOf picks the last occurrence, so "1.0.2.0.7"
     * gives "1.0.2" and "7". Without it the index is -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    private String[] splitOid(String oid) {
        int splitIndex = oid.lastIndexOf(".0.");

        String enterpriseOid = oid.substring(0, splitIndex);
        String specificOid = oid.substring(splitIndex + 3, oid.length());

        return new String[] { enterpriseOid, specificOid };
    }

    /**
     * Maps the uppercased severity text to its EventSeverity constant and returns its position
     * counted from 1, so the first constant gives 1. Text matching no constant makes valueOf throw
     * IllegalArgumentException, and a null severity throws NullPointerException.
     */
    private int getSeverityOrdinal(SystemEvent event) {
        return EventSeverity.valueOf(event.getSeverity().toUpperCase()).ordinal() + 1;
    }

    /**
     * Gives 14 digits from year through second, a dot and 3 millisecond digits, always in UTC
     * whatever the server zone. A new formatter is made on each call, so no SimpleDateFormat
     * instance is shared between threads.
     */
    private String formatDate(Date date) {
        SimpleDateFormat fomatter = new SimpleDateFormat("yyyyMMddHHmmss.SSS");
        fomatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strDate = fomatter.format(date);
        return strDate;
    }

    /**
     * Syncs the XML file with the current managers. The enabled flag keeps the value the service
     * reports only while at least one enabled manager exists; otherwise it is forced to false in
     * both the service and the file. The file must hold at least one element of each of the two
     * tags, since the first of each is read and overwritten. Parser, I/O and transform errors are
     * all rethrown as BaseException carrying the new status and the managers string.
     */
    @Override
    public void updateSnmpConfigXml() {
        String strNewStatus = null;
        String managers = null;
        try {     
            List<SnmpManager> currentSnmpManagers = snmpManagerConfigService.getAllSnmpManagers();
            if (currentSnmpManagers != null) {
                // The "@" form is what the file stores and what the old value is compared against.
                // A list in which no manager is enabled yields "", which is treated the same as no
                // list.
                managers = getManagersString(currentSnmpManagers, "@");
            }

            if (managers != null && managers.length() != 0) {
                strNewStatus = Boolean.toString(snmpManagerConfigService.getSnmpServiceStatus().getServiceStatus());
            } else {
                snmpManagerConfigService.setServiceStatus(false);
                strNewStatus = Boolean.toString(false);
            }
            
            File file = new File(SnmpConstants.PATH_SNMP);
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities while parsing the config file
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(file);
            
            NodeList enable = doc.getElementsByTagName(SnmpConstants.ENABLE_TAG);
            NodeList targets = doc.getElementsByTagName(SnmpConstants.TARGETS_TAG);

            logger.info("Setting snmp status to " + strNewStatus);
            // community strings are secrets, so only the manager count is logged
            logger.info("Setting managers to " + (currentSnmpManagers != null ? currentSnmpManagers.size() : 0)
                            + " configured manager(s)");
            
            // The old status is read from the file before it is overwritten, so an event is raised
            // only on a real change; repeated calls with the same state raise nothing.
            boolean oldStatus = Boolean.parseBoolean(enable.item(0).getTextContent());
            boolean newStatus = Boolean.parseBoolean(strNewStatus);

            if ((oldStatus == false) && (newStatus == true)) {
                raiseSnmpSystemEvent(SnmpEventCodes.SNMP_ENABLED, VsmUuid.getNodeId(), "NSX Manager UUID");
            } else if ((oldStatus == true) && (newStatus == false)) {
                raiseSnmpSystemEvent(SnmpEventCodes.SNMP_DISABLED, VsmUuid.getNodeId(), "NSX Manager UUID");
            }

            // Compared as text, so any change in order, port or community string of an enabled
            // manager counts as an update. The event carries the ":" form of the list. When the
            // manager list is null, managers is null, the comparison is always unequal and the
            // event carries "".
            if (!targets.item(0).getTextContent().equals(managers)) {
                String managersStringForEvent = getManagersString(currentSnmpManagers, ":");
                raiseSnmpSystemEvent(SnmpEventCodes.SNMP_MANAGER_UPDATED, managersStringForEvent, "New SNMP Manager(s)");
            }
                        
            // Events are raised before the file is written back, so if the transform then fails
            // the events have already been sent.
            enable.item(0).setTextContent(strNewStatus);
            targets.item(0).setTextContent(managers);
            
            // The default transformer writes the whole DOM back over the same file that was
            // parsed.
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(file);
            transformer.transform(source, result);
            
        } catch (ParserConfigurationException e) {
            throw new BaseException(ErrorCode.ERROR_UPDATING_SNMP_XML, "Error updating snmp.xml: ", e, e.getMessage(),
                            strNewStatus, managers);
        } catch (SAXException e) {
            throw new BaseException(ErrorCode.ERROR_UPDATING_SNMP_XML, "Error updating snmp.xml: ", e, e.getMessage(),
                            strNewStatus, managers);
        } catch (IOException e) {
            throw new BaseException(ErrorCode.ERROR_UPDATING_SNMP_XML, "Error updating snmp.xml: ", e, e.getMessage(),
                            strNewStatus, managers);
        } catch (TransformerConfigurationException e) {
            throw new BaseException(ErrorCode.ERROR_UPDATING_SNMP_XML, "Error updating snmp.xml: ", e, e.getMessage(),
                            strNewStatus, managers);
        } catch (TransformerException e) {
            throw new BaseException(ErrorCode.ERROR_UPDATING_SNMP_XML, "Error updating snmp.xml: ", e, e.getMessage(),
                            strNewStatus, managers);
        }
    }
    
    /**
     * Raises an event attributed to the manager, using the current time and the event code's
     * default severity; the object id and display name are passed through from the caller.
     */
    private void raiseSnmpSystemEvent(SnmpEventCodes event, String objectId, String displayName) {
        if (NSXMANAGER_UUID == null) {
            NSXMANAGER_UUID = VsmUuid.getNodeId();
        }

        List<EventSourceInfo> info = new ArrayList<EventSourceInfo>();
        // Two source entries are sent, one with the literal "UUID" and one with the cached node
        // id, both of manager type and without an IP.
        info.add(new EventSourceInfo("UUID", EventSourceType.NSX_MANAGER, null));
        info.add(new EventSourceInfo(NSXMANAGER_UUID, EventSourceType.NSX_MANAGER, null));

        eventService.addEvent(event.getEventId(), "vShield Manager",
                1,
                    SnmpConstants.EVENT_SRC, 
                    SnmpConstants.EVENT_SRC_TYPE,
                    new Date(),
                    event.getEventCodeInformation().getDefaultSeverity(),
                    SnmpConstants.EVENT_SRC, 
                    objectId,
                    displayName,
                    null,
                    null,
                    info);
    }
    
    /**
     * Joins only enabled managers, each as url, delimiter, port, a space, the community string and
     * ";". For a manager with url "h", port 162 and community "c", "@" gives "h@162 c;" and ":"
     * gives "h:162 c;". A null list returns "".
     */
    private String getManagersString(List<SnmpManager> snmpManagers, String portDelimiter) {
        String result = "";       
        
        if (snmpManagers == null) {
            return result;
        }   
        
        for (SnmpManager manager : snmpManagers) {
            if (manager.isEnabled()) {
                result += manager.getUrl() + portDelimiter + manager.getPort() + " "
                                + manager.getCommunityString() + ";";
            }
        }
        return result; 
    }
}
