package com.vmware.vshield.vsm.security.service;
