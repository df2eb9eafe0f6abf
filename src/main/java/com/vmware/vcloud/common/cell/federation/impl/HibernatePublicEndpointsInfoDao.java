/*
 * Reads and replaces the public endpoints' certificate chains through the repository template.
 * Reading parses each stored PEM text back into certificates under its alias. Replacing deletes
 * every row before saving one row for each alias of the given pairs.
 */
package com.vmware.vcloud.common.cell.federation.impl;

import com.vmware.vcloud.common.cell.federation.PublicEndpointInfoModel;
import com.vmware.vcloud.common.cell.federation.PublicEndpointsInfoDao;
import com.vmware.vcloud.common.crypto.X509Util;
import com.vmware.vcloud.common.crypto.ssl.AliasCertificatePairs;
import com.vmware.vcloud.common.repository.RepositoryTemplate;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Keeps the chains in the cell's database, one PEM text per alias.
 */
public class HibernatePublicEndpointsInfoDao implements PublicEndpointsInfoDao {

   @Autowired
   private RepositoryTemplate repositoryTemplate;

   @Override
   public AliasCertificatePairs getAllPublicEndpointInfo() throws CertificateException {
      AliasCertificatePairs pairs = new AliasCertificatePairs();
      for (PublicEndpointInfoModel info : repositoryTemplate.findAll(PublicEndpointInfoModel.class)) {
         pairs.addCertificateChain(info.getAlias(),
               X509Util.createCertificates(info.getCertificateChain()).toArray(new X509Certificate[0]));
      }
      return pairs;
   }

   @Override
   @Transactional
   public void replacePublicEndpointInfo(AliasCertificatePairs aliasCertificatePairs) throws IOException {
      // Every stored row goes first, so an alias missing from the given pairs loses its chain, and
      // empty pairs leave the table empty.
      repositoryTemplate.delete("delete from PublicEndpointInfoModel", Collections.<String, Object>emptyMap());
      for (String alias : aliasCertificatePairs.getAliases()) {
         PublicEndpointInfoModel info = new PublicEndpointInfoModel();
         info.setAlias(alias);
         // The whole chain is stored as one PEM text, the form getAllPublicEndpointInfo parses
         // back into certificates.
         info.setCertificateChain(X509Util.getPemEncodedCerts(aliasCertificatePairs.getCertificateChain(alias)));
         repositoryTemplate.save(info);
      }
   }
}
