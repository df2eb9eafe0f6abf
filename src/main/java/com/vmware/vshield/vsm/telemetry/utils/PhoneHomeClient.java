/*
 * Builds and uploads one telemetry payload to a phone-home collector through the PhClient library.
 * The constructor checks the ProductInstance and copies its identity, version, vCenter and
 * feature-licensing fields; no shown method changes them afterward. sendBundle reads the proxy
 * setting from TelemetryConfigServiceImpl on every call, builds a client, requests a manifest, and
 * assembles feature, product, vCenter, license, asset and metric resources from those fields and
 * the resource data map. It then sends them, retrying connection failures a bounded number of
 * times. The private helpers each append resources to a list that sendBundle creates and owns.
 */
package com.vmware.vshield.vsm.telemetry.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.ph.client.api.PhClient;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadBuilder;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.commondataformat.dimensions.Collector;
import com.vmware.ph.client.api.commondataformat.types.Resource;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.AnyPrimitive;
import com.vmware.ph.client.api.commondataformat.types.nontoplevel.RelatedResource;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.client.api.impl.PhClientBuilder;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.common.net.ProxySettingsProvider;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.vshield.vsm.telemetry.common.EnabledType;
import com.vmware.vshield.vsm.telemetry.common.MetricType;
import com.vmware.vshield.vsm.telemetry.model.TelemetryProxy;
import com.vmware.vshield.vsm.telemetry.service.FeatureLicensingInfo;
import com.vmware.vshield.vsm.telemetry.service.ProductInstance;
import com.vmware.vshield.vsm.telemetry.service.TelemetryConfigServiceImpl;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PhoneHomeClient {
   
    private static final Logger logger = Logger.getLogger();
    private String collectorId;
    private String environment;
    private String collectorInstanceId;
    private String productInstanceId;
    private String nsxProductEdition;
    private String nsxProductVersion;
    private String nsxProductName;
    private String nsxLicenseKey;
    private String vcUUID;
    private String vcName;
    private String vcVersion;
    private String vcEdition;
    /**
     * Feature usage records from the product; each becomes its own crd_feature resource in the
     * payload.
     */
    private Collection<FeatureLicensingInfo> featureLicensingInfos;
    private Map<String, String> features;
    /**
     * Resource type of the metrics resource built from resourceData in sendBundle.
     */
    private String resourceType = "nsxv_configuration";
    /**
     * Upper bound on attempts for both the manifest request loop and the payload upload loop in
     * sendBundle.
     */
    private int MAX_NUMBER_OF_UPLOADING_RETRY = 5;
    /**
     * Raw metric counts keyed by metric name; sendBundle keeps only recognised keys whose values
     * parse as longs.
     */
    private Map<String, String> resourceData;
    private TelemetryConfigServiceImpl configServiceImpl;
    
    /**
     * Validation runs before any field is assigned, so a bad ProductInstance throws
     * IllegalArgumentException and no partly initialised client is produced. When the product
     * instance id is null or empty, the collector instance id is used in its place, so later
     * resource ids and links never start from an empty id.
     */
    public PhoneHomeClient(String collectorId, String environment, 
            ProductInstance product,
            Map<String, String> features,
            Map<String, String> resourceData) {
        logger.debug("Telemetry: Intializing PhoneHomeClient...");
        validateArguments(product);
        
        this.collectorId = collectorId;
        this.environment = environment;
        this.collectorInstanceId = product.getCollectorInstanceId();
        this.productInstanceId = product.getProductInstanceId();
        if(this.productInstanceId == null || this.productInstanceId.isEmpty()) {
            this.productInstanceId = collectorInstanceId;
        }
        this.nsxProductEdition = product.getProductEdition();
        this.nsxProductVersion = product.getProductVersion();
        this.nsxProductName = product.getProductName();
        this.nsxLicenseKey = product.getLicenseKey();
        
        this.vcName = product.getVcName();
        this.vcUUID = product.getVcUUID();
        this.vcVersion = product.getVcVersion();
        this.vcEdition = product.getVcEdition();

        this.features = features;
        this.resourceData = resourceData;
        
        this.featureLicensingInfos = product.getFeatureLicensingInfo();
        
        // The config service is created once per client, but the proxy is read from it on each
        // sendBundle call, so proxy changes apply to the next send.
        configServiceImpl = new TelemetryConfigServiceImpl();

        logger.debug("Telemetry: Intializing PhoneHomeClient done.");
        
    }

    /**
     * Returns true on a completed upload or when there is no resource data to send; returns false
     * on an unknown proxy mode, a client build failure, five manifest connection failures, or five
     * failed upload attempts.
     */
    public boolean sendBundle(String uploadId) {
       PhClientBuilder builder = null; 
       
       logger.debug("calling sendBundle");
       
       // Only the exact string "production" selects the production endpoint; any other value,
       // including null, uses the testing endpoint.
       if("production".equals(environment)) {
           builder = PhClientBuilder.create(PhClientBuilder.Environment.PRODUCTION, new Collector(collectorId, collectorInstanceId));
       } else {
           builder = PhClientBuilder.create(PhClientBuilder.Environment.TESTING, new Collector(collectorId, collectorInstanceId));
       }

       logger.debug("calling configService.getProxy()");
       TelemetryProxy proxyConfigFromDB = configServiceImpl.getProxy();
       logger.debug(String.valueOf(proxyConfigFromDB));
       
       // Blank proxy credentials are passed as null so the proxy is used without authentication
       // rather than with empty strings.
       if (proxyConfigFromDB.getEnabled() == EnabledType.MANUAL) {
           logger.info("using proxy set manually");
           builder.setProxySettings(new ProxySettings(proxyConfigFromDB.getHostname(), 
                   proxyConfigFromDB.getPort(), 
                   Utils.isNullOrEmpty(proxyConfigFromDB.getUsername()) ? null : proxyConfigFromDB.getUsername(), 
                   Utils.isNullOrEmpty(proxyConfigFromDB.getPassword()) ? null : proxyConfigFromDB.getPassword()));
       } else if (proxyConfigFromDB.getEnabled() == EnabledType.OFF) {
           logger.info("using no proxy");
           builder.setProxyProvider(ProxySettingsProvider.NO_PROXY_SETTINGS);
       } else if (proxyConfigFromDB.getEnabled() == EnabledType.AUTO) {
           // AUTO leaves the builder's own proxy discovery in place, so no proxy setting is
           // applied here.
           logger.info("using proxy auto discovery");
       } else {
           logger.error("Telemetry: unsupported EnabledType");
           return false;
       }
       
       PhClient client = null;
       
       // A failure here ends the send before any network request is made.
       try {
           client = builder.build();
       } catch (Exception e) {
           logger.error("Telemetry: error in building client to phone home server. {}", e.toString());
           return false; //Return failure.
       }
       
       int manifestTryCount = 1;
       String manifest = null;
       
       // Connection errors retry immediately with no delay, and any other runtime exception stops
       // the loop and goes on to the upload. For example, three connection failures followed by a
       // success leave the counter at 4, which passes the check below. The manifest text is only
       // logged.
       for(; manifestTryCount <= MAX_NUMBER_OF_UPLOADING_RETRY; manifestTryCount++) {
           try {
               logger.debug("Telemetry: Requesting Manifest, collectorId - {}, collInstanceId - {}", collectorId, collectorInstanceId);
               manifest = client.getManifest(collectorId, collectorInstanceId);
               logger.debug("Telemetry: Manifest is : \n"+manifest);
               break;
           } catch (PhClientConnectionException e) {
               logger.error("Telemetry: {} times Client connection error1. {}", manifestTryCount, e.toString());
           } catch (ConnectionException e) {
               logger.error("Telemetry: {} times Client connection error2. {}", manifestTryCount, e.toString());
           } catch (RuntimeException e) {
               //Ignore Runtime Exception, manifest returned exception.
               logger.info("Telemetry: Manifest error, ignore and continue.. {}", e.getMessage());
               break;
           }
       }
       
       // All manifest requests failed with connection errors.
       if (manifestTryCount > MAX_NUMBER_OF_UPLOADING_RETRY) {
           return false;
       }
       
       PayloadBuilder payloadBuilder = new PayloadBuilder();
       
       List<Resource> resources = new ArrayList<Resource>();
       // Resources are added in a fixed order: features, the NSX product instance, the vCenter
       // instance, the license, the asset, and finally the metrics resource.
       addCommonReportsData(resources);
       
       addLicenseData(resources);
       
       // This check comes after the common resources are built, but returning here skips the
       // upload entirely, so nothing is sent at all, yet the call still reports success.
       if (resourceData == null || resourceData.isEmpty()) {
           logger.warn("Telemetry: ResourceData is empty, skipping upload.");
           return true;
       }
       
       List<Resource.KeyValue> keyValues = new ArrayList<Resource.KeyValue>();
       for (Map.Entry<String, String> entry : resourceData.entrySet()) { 
           String key = null;
           String value = null;
           try {
               key = entry.getKey();
               // Only keys for which MetricType.fromValue returns non-null are reported. Null or
               // empty values are logged but left out, and a value such as "abc" fails
               // Long.valueOf, is logged as a warning, and skips just that entry.
               if(MetricType.fromValue(key) != null) {
               value = entry.getValue();
               if (!Utils.isNullOrEmpty(value)) {
                   keyValues.add(new Resource.KeyValue(key, new AnyPrimitive(Long.valueOf(value))));
               }
               logger.info("Telemetry: Key: {}, Value: {}", key, value);
               }
           } catch (NumberFormatException e) {
               logger.warn(e, "Telemetry: Invalid key ({}) count : {}", key, value);
           }
       }
       Resource.KeyValue[] keyValuesArray =  new Resource.KeyValue[keyValues.size()];
       keyValues.toArray(keyValuesArray);

       // The metrics resource uses the product instance id and carries no related-resource links.
       Resource dataResource = new Resource(
               resourceType,
               productInstanceId,
               keyValuesArray,
               null
       );
       
       resources.add(dataResource);
       
       Resource[] resourceArray = new Resource[resources.size()]; 
       resources.toArray(resourceArray);
       
       payloadBuilder.add(resourceArray);
       logger.debug(String.valueOf(Arrays.toString(resourceArray)));
     
       Payload payload = payloadBuilder.build();
       
       // The envelope names the same collector and collector instance as the client, and it is
       // reused on every upload attempt.
       PayloadEnvelope envelope = new PayloadEnvelope(new Collector(collectorId, collectorInstanceId));
       
       // Each attempt blocks on the returned future until the server answers. The method returns
       // true on the first attempt whose result arrives, and falls through to false after five
       // failed attempts. Exceptions of types other than the three caught ones propagate out of
       // sendBundle.
       for (int uploadTryCount=1; uploadTryCount<=MAX_NUMBER_OF_UPLOADING_RETRY; uploadTryCount++) {
           if(uploadTryCount > MAX_NUMBER_OF_UPLOADING_RETRY) {
               return false;
           } 
           
           try {
               long startTime = System.currentTimeMillis();
               logger.debug("Telemetry: Uploading to phonehome server...");
               Future<?> future = client.sendPayload(payload, envelope, uploadId);
               Object result = future.get();
               logger.debug("Telemetry: Upload response : {}", result);
               logger.info("Telemetry: Upload to PhoneHome server completed in " + 
                    (System.currentTimeMillis() - startTime) + " milliseconds.");
               return true;
           } catch (PhClientConnectionException e) {
               logger.error("Telemetry: {} times Upload connection error. {}", uploadTryCount, e.toString());
           } catch (InterruptedException e) {
               // A retry reuses the same uploadId, so the server can treat it as the same upload.
               logger.error("Telemetry: {} times Upload interrupted, will check status again using same uploadId.", uploadTryCount);
           } catch (ExecutionException e) {
               logger.error("Telemetry: {} times Upload exception. {}", uploadTryCount, e.toString());
           }
       }
       return false;
    }
    
    /**
     * The product instance resource is always added, even when none of name, version or edition is
     * set. The vCenter resource is added only when a vCenter UUID exists, because the UUID is its
     * id.
     */
    private void addCommonReportsData(List<Resource> resources) {
        
        if (featureLicensingInfos != null && !featureLicensingInfos.isEmpty()) {
            for (FeatureLicensingInfo featureLicensingInfo : featureLicensingInfos) {
                resources.add(createFeature(featureLicensingInfo));   
            }
        }
        
        List<Resource.KeyValue> keyValues = new ArrayList<Resource.KeyValue>();
        addKeyValue(keyValues, "name", nsxProductName);
        addKeyValue(keyValues, "version", nsxProductVersion);
        addKeyValue(keyValues, "edition", nsxProductEdition);
        Resource.KeyValue[] keyValueArray =  new Resource.KeyValue[keyValues.size()];
        keyValues.toArray(keyValueArray);
        Resource product = new Resource(
                "crd_product_instance",
                productInstanceId,
                keyValueArray,
                null
        );
        resources.add(product);
        
        keyValues = new ArrayList<Resource.KeyValue>();
        addKeyValue(keyValues, "name", vcName);
        addKeyValue(keyValues, "version", vcVersion);
        addKeyValue(keyValues, "edition", vcEdition);
        keyValueArray =  new Resource.KeyValue[keyValues.size()];
        keyValues.toArray(keyValueArray);
        if (!Utils.isNullOrEmpty(vcUUID)) {
            Resource vcProduct = new Resource(
                    "crd_product_instance",
                    vcUUID,
                    keyValueArray,
                    null
            );
            resources.add(vcProduct);
        } else {
            logger.warn("Telemetry : VC UUID is null");
        }
    }
    
    /**
     * Null or empty values are dropped, so a resource carries only the attributes that are
     * actually known.
     */
    private void addKeyValue(List<Resource.KeyValue> keyValues, String key, String value) {
        if (!Utils.isNullOrEmpty(value)) {
            keyValues.add(new Resource.KeyValue(key, new AnyPrimitive(value)));
        }
    }
    
    /**
     * The feature id joins the product instance id and the feature name with a pipe, for example
     * "pid1|featureA". The related-resource entry ties the feature to the crd_product_instance
     * resource built in addCommonReportsData.
     */
    private Resource createFeature(String featureName, Boolean isUsed) {
        
        return new Resource(
                "crd_feature",
                productInstanceId + "|" + featureName,
                new Resource.KeyValue[] {
                        new Resource.KeyValue("name", new AnyPrimitive(featureName)),
                        new Resource.KeyValue("used", new AnyPrimitive(isUsed))
                },
                new RelatedResource[] {
                        new RelatedResource("crd_product_instance", productInstanceId)
                }
        );
    }
    
    /**
     * This uses the same id scheme as the other createFeature overload, but it reports cost unit
     * and units used instead of a used flag.
     */
    private Resource createFeature(FeatureLicensingInfo featureLicensingInfo) {
        
        return new Resource(
                "crd_feature",
                productInstanceId + "|" + featureLicensingInfo.getFeature(),
                new Resource.KeyValue[] {
                        new Resource.KeyValue("name", new AnyPrimitive(featureLicensingInfo.getFeature())),
                        new Resource.KeyValue("cost_unit", new AnyPrimitive(featureLicensingInfo.getCostUnit())),
                        new Resource.KeyValue("units_used", new AnyPrimitive(featureLicensingInfo.getUnitsUsed()))
                },
                new RelatedResource[] {
                        new RelatedResource("crd_product_instance", productInstanceId)
                }
        );
    }
    
    private void addLicenseData(List<Resource> resources) {
        // The license id joins the key, the product name and the version with pipes, for example
        // "K1|NSX|6.4". The version is not validated, so a null version yields "K1|NSX|null".
        String licenseId = nsxLicenseKey + "|" + nsxProductName + "|" + nsxProductVersion;
        Resource resource = new Resource(
            "license",
            licenseId,
            new Object[] {
                    "serial", nsxLicenseKey,
                    "edition", nsxProductEdition,
                    "prod_name", nsxProductName,
                    "prod_ver", nsxProductVersion
            }
        );
        
        resources.add(resource);
        
        // The asset id puts two pipes between the vCenter UUID and the product instance id, for
        // example "vc1||pid1". Its license__fk link must use exactly the licenseId string built
        // above to point at the license resource.
        resource = new Resource(
            "asset",
            vcUUID + "|" + "|" + productInstanceId,
            new Resource.KeyValue[] {
                    new Resource.KeyValue("entity_id", new AnyPrimitive(productInstanceId)),
                    new Resource.KeyValue("has_scope", new AnyPrimitive(Boolean.FALSE)),
                    new Resource.KeyValue("vc_uuid", new AnyPrimitive(vcUUID)),
                    new Resource.KeyValue("prod_name", new AnyPrimitive(nsxProductName)),
                    new Resource.KeyValue("prod_ver", new AnyPrimitive(nsxProductVersion))
            },
            new RelatedResource[] {
                    new RelatedResource("license__fk", licenseId),
            }
        );
        
        resources.add(resource);
    }
    
    /**
     * Checks only the product, the collector instance id, the edition, the name and the license
     * key. The version, the product instance id and the vCenter fields may be missing; the
     * constructor and payload code handle those cases themselves.
     */
    private static void validateArguments(ProductInstance product) {
        
        if (product == null) {
            throw new IllegalArgumentException("Invalid Product Information.");
        }
        
        if (Utils.isNullOrEmpty(product.getCollectorInstanceId())) {
            throw new IllegalArgumentException("Invalid collectorInstanceId.");
        }
                
        if (Utils.isNullOrEmpty(product.getProductEdition())) {
            throw new IllegalArgumentException("Invalid nsxProductEdition.");
        }
        
        if (Utils.isNullOrEmpty(product.getProductName())) {
            throw new IllegalArgumentException("Invalid nsxProductName.");
        }
        
        if (Utils.isNullOrEmpty(product.getLicenseKey())) {
            throw new IllegalArgumentException("Invalid nsxLicenseKey.");
        }
    }
}
