/*
 * Parses the snmpTrapProperties bean once after injection into two lookup maps. componentMap maps
 * each trapComp.<name> key to rootoid.<value>. eventTrapMap maps the event id of each
 * oid.<component>.<eventId> key to an unsaved TrapConfig. Its trap OID is the component prefix
 * plus the property value, and its optional group OID comes from a second key named after the
 * value's '|'. SnmpTrapConfigPush later reads eventTrapMap to sync the database.
 */
package com.vmware.vshield.vsm.snmp.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class SnmpPropertyLoader {

	private static Logger logger = Logger.getLogger();

	@Resource(name = "snmpTrapProperties")
	private Properties snmpTrapProperties;

	private Map<String, String> componentMap = new HashMap<String, String>();
	private Map<Long, TrapConfig> eventTrapMap = new HashMap<Long, TrapConfig>();

	@PostConstruct
	public void init() {
		String rootOid = (String)snmpTrapProperties.get("rootoid");
		// Property values are read by key, so a value of "trapsuffix|groupkey" refers to another
		// property whose value is appended here; with rootoid R, groupRootOid G and groupkey
		// valued 4, the group OID is R.G.4.
		String groupRootOid = rootOid + "." + snmpTrapProperties.get("groupRootOid");
		Set<Object> propertyKeys = snmpTrapProperties.keySet();
		// Component prefixes must all exist before any oid.* entry is resolved, because Properties
		// gives no key order.
		createComponentMap(rootOid, propertyKeys);
		for (Object propKey : propertyKeys) {
			String strPropKey = (String)propKey;
			if (strPropKey.startsWith("oid.")) {
				String[] oid = strPropKey.split("\\.");
				// "oid.X.100" splits into three parts; a dot inside the component name or a
				// missing event id gives another count and fails the whole load.
				if (oid.length != 3) {
					logger.error("oid length is not 3: " + strPropKey);
					throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_PROPERTY, strPropKey);
				}
				String trapOid = (String)snmpTrapProperties.get(propKey);
				String groupTrapOid = null;
				if (trapOid.contains("|")) {
					// The pipe is escaped because split takes a regex. split also drops trailing
					// empty strings, so "3|" yields one element and is rejected.
					String[] trapOidArr = trapOid.split("\\|");
					if (trapOidArr.length != 2) {
						logger.error("trapOidArr length is not 2: " + strPropKey + " " + trapOid);
						throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_PROPERTY, strPropKey);
					}
					trapOid = trapOidArr[0];
					groupTrapOid = trapOidArr[1];

				}
				if (trapOid != null) {
					// A blank trap part becomes null, so a value such as "|g" splits to "" and "g"
					// and defines a group OID with no trap OID.
					if (trapOid.trim().length() == 0) {
						trapOid = null;
					} else {
						// Every oid.* entry with a trap part needs a matching trapComp.* entry;
						// oid.X.100 requires trapComp.X.
						if (componentMap.get(oid[1]) == null) {
							throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_PROPERTY, strPropKey);
						}
						// With trapComp.X valued 5, rootoid R and value "3", the trap OID becomes
						// R.5.3.
						trapOid = componentMap.get(oid[1]) + "." + trapOid;
					}
				}
				if (groupTrapOid != null) {
					if (snmpTrapProperties.get(groupTrapOid) == null) {
						logger.error("groupTrapOid's value is null: " + strPropKey + " " + trapOid + " " + groupTrapOid);
						throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_PROPERTY, strPropKey);
					}
					groupTrapOid = groupRootOid + "." + snmpTrapProperties.get(groupTrapOid);
				}
				// Event code stays null and enabled false here; SnmpTrapConfigPush sets the event
				// code and any enabled flag before saving.
				TrapConfig trapConfig = new TrapConfig(trapOid, null, oid[1], false, groupTrapOid);
				// The key is only the event id, so oid.X.100 and oid.Y.100 both map to 100 and
				// whichever is iterated last wins. A non-numeric id throws NumberFormatException.
				eventTrapMap.put(Long.parseLong(oid[2]), trapConfig);
			}
		}

		logger.info("snmp-trap.properties: componentMap: " + componentMap);
		logger.info("snmp-trap.properties: eventTrapMap: " + eventTrapMap);
	}

	private void createComponentMap(String rootOid, Set<Object> propertyKeys) {
		for (Object propKey : propertyKeys) {
			String strPropKey = (String)propKey;
			if (strPropKey.startsWith("trapComp.")) {
				String[] trpCompArr = strPropKey.split("\\.");
				if (trpCompArr.length != 2) {
					logger.error("trpCompArr length is not 2: " + strPropKey);
					throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_PROPERTY, strPropKey);
				}
				componentMap.put(trpCompArr[1], rootOid + "." + (String)snmpTrapProperties.get(propKey));
			}
		}
	}

	/**
	 * Both getters hand out the internal mutable maps, so callers' changes affect this loader's
	 * state.
	 */
	public Map<String, String> getComponentMap() {
		return componentMap;
	}

	public Map<Long, TrapConfig> getEventTrapMap() {
		return eventTrapMap;
	}
}
