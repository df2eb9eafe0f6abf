/*
 * Stores a whole collection of FabricData as one XML string under a fixed vCenter extension-data
 * key and reads it back. save turns the collection into XML with a plain XStream and hands it to
 * the extension-data manager. read fetches the string under the same key and turns it back into
 * objects with the restricted XStream from createReaderXStream. Every call passes the full
 * collection, never a single item.
 */
package com.vmware.vshield.vsm.fabric.sync.service.impl;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.sync.model.FabricData;
import com.vmware.vshield.vsm.fabric.sync.service.FabricDataStore;
import com.vmware.vshield.vsm.vcserver.VcExtensionDataManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FabricDataStoreImpl implements FabricDataStore {
	@Autowired
	private VcExtensionDataManager extDataMgr;

	private static final Logger logger = Logger.getLogger();
	/**
	 * If this key changes, read no longer finds data saved under the old key and returns null.
	 */
	public static final String VSM_EXTENSION_DATA_KEY_FABRIC_DATA = "com.vmware.vshield.vsm.fabric.restoreDataV1";

	@Override
	public void save(Collection<FabricData> data) throws Exception {
		// Null data throws here, before anything is written.
		logger.info("Received {} for saving.", data.toString());
		XStream xstream = new XStream();
		// This XStream has no type limits, so it can write classes that the reader later refuses.
		String dataString = xstream.toXML(data);
		logger.debug("Fabric data saving to store is: {}.", dataString);
		extDataMgr.setVsmExtensionData(VSM_EXTENSION_DATA_KEY_FABRIC_DATA, dataString);
	}

	@Override
	public Collection<FabricData> read() {
		String dataString = extDataMgr.getVsmExtensionData(VSM_EXTENSION_DATA_KEY_FABRIC_DATA);

		if (dataString == null) {
			logger.debug("No data is stored in fabric data store.");
			// Nothing stored yields null rather than an empty list.
			return null;
		}
		logger.debug("Fabric data fetched from store is: {}.", dataString);
		XStream xstream = createReaderXStream();
		@SuppressWarnings("unchecked")
		Collection<FabricData> data = (Collection<FabricData>) xstream.fromXML(dataString);
		logger.info("Returning {}", data.toString());
		return data;
	}

	/**
	 * Allows only nulls, primitives, String, Collection and Map subtypes, and classes in the model
	 * package or its subpackages. A FabricData field of any other type makes read fail.
	 */
	private static XStream createReaderXStream() {
		XStream xstream = new XStream();
		// Everything is denied first, so the permissions added after it act as an allow list.
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.allowTypes(new Class[] { String.class });
		xstream.allowTypeHierarchy(Collection.class);
		xstream.allowTypeHierarchy(Map.class);
		xstream.allowTypesByWildcard(new String[] { FabricData.class.getPackage().getName() + ".**" });
		return xstream;
	}

}
