/*
 * Keeps an in-memory mapping from entity instance ids to license state parsed from license service
 * Asset and License objects. parseAssets builds one EntityLicenseData per asset that has an
 * instance id and attaches a LicenseData that is shared through a cache keyed by the license's
 * first serial key. Callers then ask an entity whether it is licensed at all, or for a given
 * add-on or feature. invalidateEntityLicenses moves the current entries into previousEntities
 * before clearing them, so getPreviousLicense still answers after a refresh.
 */
package com.vmware.vshield.vsm.license;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetInfo;
import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseProductCapability;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.SerialKeyLicenseInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * POJO object which maps vShield product instances (esx/vc systems) to a
 * license
 */
@Component
class EntityLicenseMapping {

	/**
	 * A license with this key is parsed afresh on every call instead of being stored in the
	 * licenses cache.
	 */
	private static final String EVAL_LICENSE_KEY = "00000-00000-00000-00000-00000";

	/**
	 * Parsed data for one license, shared by every entity whose asset points to the same cached
	 * serial key.
	 */
	static class LicenseData {
		private final String key;
		private String edition;
		private String productName;
		private String productVersion;
		private Calendar expiration;
		private String costUnit;
		// entries are trimmed and lower-cased on add and lookup
		private final Set<String> features = new HashSet<String>() {

			private static final long serialVersionUID = 1L;

			@Override
			public boolean add(String e) {
				// Null is stored as is; any other value is normalized, so " Feat-A " is stored as
				// "feat-a" and hasFeatureKey("FEAT-A") finds it.
				if (e != null) {
					e = e.trim().toLowerCase();
				}
				return super.add(e);
			}

			@Override
			public boolean contains(Object o) {
				if (o != null && o instanceof String) {
					o = ((String) o).trim().toLowerCase();
				}
				return super.contains(o);
			}
		};

		private LicenseData(String key) {
			this.key = key;
		}

		private void setProductName(String productName) {
			this.productName = productName;
		}

		private void setProductVersion(String productVersion) {
			this.productVersion = productVersion;
		}

		private void setExpiration(Calendar expiration) {
			this.expiration = expiration;
		}

		private void setCostUnit(String costUnit) {
			this.costUnit = costUnit;
		}

		private void setEdition(String edition) {
			this.edition = edition;
		}

		/**
		 * Add-ons and feature keys go into the same set, so hasAddon and hasFeatureKey give the
		 * same answer for the same string.
		 */
		private void putAddon(String addon) {
			this.features.add(addon);
		}

		private void putFeatureKey(String featureKey) {
			features.add(featureKey);
		}

		String getKey() {
			return key;
		}

		String getEdition() {
			return edition;
		}

		String getProductName() {
			return productName;
		}

		String getProductVersion() {
			return productVersion;
		}

		Calendar getExpiration() {
			return expiration;
		}

		String getCostUnit() {
			return costUnit;
		}

		/**
		 * Read-only view, so callers cannot add entries that skip the normalizing add.
		 */
		Set<String> getFeatures() {
			return Collections.unmodifiableSet(features);
		}

		boolean hasAddon(String addon) {
			return features.contains(addon);
		}

		boolean hasFeatureKey(String featureKey) {
			return features.contains(featureKey);
		}
	}

	static class EntityLicenseData {
		private final String entityId;
		/**
		 * Defaults to "" so the getters return a non-null value even for records that parseAssets
		 * never filled.
		 */
		private String productId = "";
		private String productVersion = "";
		private LicenseData licenseData;
		private Calendar evalExpiration;

		private EntityLicenseData(String entityId) {
			this.entityId = entityId;
		}

		String getEntityId() {
			return entityId;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getProductVersion() {
			return productVersion;
		}

		public void setProductVersion(String productVersion) {
			this.productVersion = productVersion;
		}

		public Calendar getEvalExpiration() {
			return evalExpiration;
		}

		private void setLicenseData(LicenseData licenseData) {
			this.licenseData = licenseData;
		}

		LicenseData getLicenseData() {
			return licenseData;
		}

		private void setEvalExpiration(Calendar evalExpiration) {
			this.evalExpiration = evalExpiration;
		}

		/**
		 * Valid only when a product name was parsed (it is set only when the license had
		 * restrictions) and the expiration is absent or later than now.
		 */
		private boolean isLicenseValid() {
			if (licenseData != null && licenseData.getProductName() != null) {
				if (licenseData.getExpiration() == null) {
					// no expiration date
					return true;
				} else if (licenseData.getExpiration().getTime()
						.after(new Date())) {
					return true;
				}
			}
			return false;
		}

		String getCostUnit() {
			if (licenseData != null) {
				return licenseData.getCostUnit();
			}
			return null;
		}

		/**
		 * Counts only while the evaluation expiration is strictly after the current time; a null
		 * expiration means no evaluation.
		 */
		private boolean isUnderEval() {
			if (evalExpiration == null) {
				return false;
			} else {
				if (evalExpiration.getTime().after(new Date())) {
					return true;
				}
			}
			return false;
		}

		boolean isLicensed() {
			if (isLicenseValid() || isUnderEval()) {
				return true;
			}
			return false;
		}

		/**
		 * Being licensed is not enough: the entity also needs license data whose set contains the
		 * add-on, so an entity with only an active evaluation and null license data gets false.
		 */
		boolean isLicensedForAddon(String addon) {
			if (isLicensed()) {
				if (licenseData != null && licenseData.hasAddon(addon)) {
					return true;
				}
			}
			return false;
		}

		boolean isLicensedForFeature(String featureKey) {
			if (isLicensed()) {
				if (licenseData != null && licenseData.hasFeatureKey(featureKey)) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Cache of parsed licenses by first serial key; a cached entry is returned as is, and its
	 * fields are never re-read.
	 */
	private final Map<String, LicenseData> licenses = new ConcurrentHashMap<String, LicenseData>();
	private final Map<String, EntityLicenseData> entities = new ConcurrentHashMap<String, EntityLicenseData>();
	/**
	 * Holds the entries of earlier refreshes; an id missing from the latest refresh keeps its
	 * older entry here.
	 */
	private final Map<String, EntityLicenseData> previousEntities = new ConcurrentHashMap<String, EntityLicenseData>();

	/**
	 * Synchronized with invalidateEntityLicenses so a put cannot land between putAll and clear and
	 * then be wiped without being copied.
	 */
	private synchronized void putEntityLicense(EntityLicenseData entityLicense) {
		entities.put(entityLicense.getEntityId(), entityLicense);
	}

	/**
	 * Registers the empty record at once, replacing any current entry for the same id.
	 */
	EntityLicenseData createEmptyLicenseData(String entityId) {
		EntityLicenseData entityLicenseData = new EntityLicenseData(entityId);
		putEntityLicense(entityLicenseData);
		return entityLicenseData;
	}

	EntityLicenseData getEntityLicense(String entityId) {
		return entities.get(entityId);
	}

	EntityLicenseData getPreviousLicense(String entityId) {
		return previousEntities.get(entityId);
	}

	synchronized void invalidateEntityLicenses() {
		previousEntities.putAll(entities);
		entities.clear();
	}

	private LicenseData parseLicenseData(final License license) {
		if (license != null && license.getInfo() != null) {
			final LicenseInfo licenseInfo = license.getInfo();
			// Using the first key as the identifier
			String serialKey = ((SerialKeyLicenseInfo) licenseInfo)
					.getSerialKeys()[0];
			// A cache hit skips all parsing below, so the entity shares the earlier LicenseData
			// object.
			LicenseData licenseData = licenses.get(serialKey);
			if (licenseData == null) {
				licenseData = new LicenseData(serialKey);
				licenseData.setExpiration(licenseInfo.getExpiration());

				LicenseProductRestriction[] restrictionsArray = licenseInfo
						.getRestrictions();
				if (restrictionsArray != null && restrictionsArray.length > 0) {
					LicenseProductRestriction restrictions = restrictionsArray[0];
					Product product = restrictions.getProduct();
					if (product != null) {
						licenseData.setEdition(product.getName());
					}

					CostUnitLimit[] costUnitArray = restrictions
							.getCostUnitsLimit();
					// With zero or several cost units, costUnit stays null.
					if (costUnitArray != null && costUnitArray.length == 1) {
						licenseData.setCostUnit(costUnitArray[0].getUnit()
								.getId());
					}

					licenseData.setProductName(restrictions.getProduct()
							.getFamily().getName());
					licenseData.setProductVersion(restrictions.getProduct()
							.getFamily().getVersion());

					// Only the first restriction and its first capability are read; feature ids
					// there become the license's feature keys.
					LicenseProductCapability[] capabilities = restrictions
							.getCapability();
					if (capabilities != null && capabilities.length > 0) {
						Feature[] features = capabilities[0].getFeatures();
						if (features != null) {
							for (Feature feature : features) {
								licenseData.putFeatureKey(feature.getId());
							}
						}
					}
				}

				// Kept out of the cache, so each entity with this key gets its own LicenseData.
				if (!EVAL_LICENSE_KEY.equals(licenseData.getKey())) {
					licenses.put(licenseData.getKey(), licenseData);
				}
			}
			return licenseData;
		} else {
			return null;
		}
	}

	private Calendar getEvalExpiration(final License license) {
		if (license == null) {
			return null;
		} else {
			LicenseInfo info = license.getInfo();
			// The evaluation expiration is the license info's expiration whatever the key, so
			// isUnderEval is true whenever that date is still ahead.
			return info.getExpiration();
		}
	}

	Collection<EntityLicenseData> parseAssets(final Asset[] assets) {
		Collection<EntityLicenseData> list = new ArrayList<EntityLicenseData>();
		// Assets without an instance id are skipped. Every other asset yields a new record that
		// replaces any current entry for that id and is appended to the returned list in asset
		// order.
		for (Asset asset : assets) {
			AssetInfo info = asset.getInfo();
			// Keep only entries with asset's instance id
			if (info.getInstanceId() != null) {
				EntityLicenseData entityLicenseData = new EntityLicenseData(
						info.getInstanceId());
				entityLicenseData
						.setProductId(info.getProduct().getFamily().getName());
				entityLicenseData.setProductVersion(info.getProduct()
						.getFamily().getVersion());
				License license = info.getLicense();
				LicenseData licenseData = parseLicenseData(license);
				entityLicenseData.setLicenseData(licenseData);
				entityLicenseData.setEvalExpiration(getEvalExpiration(license));
				putEntityLicense(entityLicenseData);
				list.add(entityLicenseData);
			}
		}
		return list;
	}
}
