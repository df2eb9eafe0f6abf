/*
 * Loads all app GUID records from the DAO once, after bean construction, into a static key-to-name
 * map, and then answers both kinds of lookup from memory. Name-by-key lookups read the map
 * directly. Key-by-name lookups scan every entry linearly. Nothing else writes the map after init,
 * so records added to the store later are not seen until it runs again.
 */
package com.vmware.vshield.flow.collection.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.flow.appvisibility.dao.AppVisibilityFlowDao;
import com.vmware.vshield.flow.appvisibility.model.AppVisibilityAppGuid;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// App Guid lookups are served from a static map which is populated once at application startup.
@Service("AppVisibilityAppGuidService")
public class AppVisibilityAppGuidServiceImpl implements AppVisibilityAppGuidService {
	private static final Logger logger = Logger.getLogger();

	/**
	 * This map is static, so all instances share it. It is filled only by populateAppGuidMap.
	 */
	private static final Map<Integer, String> appGuidMap = new HashMap<Integer, String>();

	@Autowired
	private AppVisibilityFlowDao flowDao;

	@PostConstruct
	public void init() {
		populateAppGuidMap();
	}

	@Transactional(readOnly = true)
	private void populateAppGuidMap() {
		List<AppVisibilityAppGuid> allGuids = flowDao.getAllGuids();
		for (AppVisibilityAppGuid guid : allGuids) {
			// If two records share a key, the later one overwrites the earlier name, so the last
			// record returned by the DAO wins.
			appGuidMap.put(guid.getGuidKey(), guid.getGuidName());
		}
		logger.debug("App Guid map:{}", appGuidMap);
	}

	@Override
	public String getGuidName(int guidNumber) {
		// A key that was never loaded yields null.
		String result = appGuidMap.get(guidNumber);
		return result;
	}

	@Override
	public int getGuidNumber(String guidName) {
		// The result stays 0 when no entry matches. For example, getGuidNumber("unknown") returns
		// 0, which looks the same as a GUID stored under key 0.
		int result = 0;
		Integer key = getKeyByValue(guidName);
		if (key != null) {
			result = key;
		}
		return result;
	}

	/**
	 * If several keys share a name, the first match in HashMap iteration order is returned. A null
	 * givenValue matches nothing and returns null.
	 */
	public static Integer getKeyByValue(String givenValue) {
		for (Map.Entry<Integer, String> entry : appGuidMap.entrySet()) {
			if (entry.getValue().equals(givenValue)) {
				return entry.getKey();
			}
		}
		return null;
	}
}
