/*
 * Implements the business spec service over two Spring Data repositories, one for specs and one
 * for spec relations. Every save and delete runs in a transaction and clears the whole
 * BusinessSpec cache, while the id lookup and the full listing fill that cache. Lookup by spec
 * code bypasses the cache. Each delete removes the relation rows for the spec id before removing
 * the spec, within the same transaction.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.abc.core.annotations.EnableReplicating;
import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.repository.BusinessSpecRelationRepository;
import com.ai.bss.business.spec.repository.BusinessSpecRepository;
import com.ai.bss.business.spec.service.BusinessSpecService;
import com.ai.bss.mock.annotations.EnableMocking;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessSpecServiceImpl implements BusinessSpecService {

    private static final Logger log = LoggerFactory.getLogger(BusinessSpecServiceImpl.class);

    @Autowired
    BusinessSpecRelationRepository businessSpecRelationRepository;

    @Autowired
    private BusinessSpecRepository businessSpecRepository;

    @Transactional
    @CacheEvict(value = "BusinessSpec", allEntries = true)
    public BusinessSpec saveBusinessSpec(BusinessSpec businessSpec) {
        return businessSpecRepository.save(businessSpec);
    }


    @Transactional
    @CacheEvict(value = "BusinessSpec", allEntries = true)
    public List<BusinessSpec> saveBusinessSpec(Iterable<BusinessSpec> businessSpecs) {
        return businessSpecRepository.save(businessSpecs);
    }

    @Transactional
    @CacheEvict(value = "BusinessSpec", allEntries = true)
    public void deleteBusinessSpec(Long id) {
        // Relations are removed first, by spec id; if the spec delete then throws a runtime
        // exception, the transaction rolls back both.
        businessSpecRelationRepository.deleteBySpecId(id);
        businessSpecRepository.delete(id);

    }

    @Transactional
    @CacheEvict(value = "BusinessSpec", allEntries = true)
    public void deleteBusinessSpec(BusinessSpec businessSpec) {

        // A null spec throws NullPointerException here, before either repository is called.
        businessSpecRelationRepository.deleteBySpecId(businessSpec.getSpecId());
        businessSpecRepository.delete(businessSpec);

    }

    @Transactional
    @CacheEvict(value = "BusinessSpec", allEntries = true)
    public void deleteBusinessSpec(Iterable<BusinessSpec> businessSpecs) {
        // The Iterable is walked twice, once here and again by the repository, so it must support
        // more than one iteration.
        businessSpecs.forEach(businessSpec -> businessSpecRelationRepository.deleteBySpecId(businessSpec.getSpecId()));
        businessSpecRepository.delete(businessSpecs);

    }

    /**
     * Cached by id in the BusinessSpec cache, only when called through the Spring proxy; saves and
     * deletes here clear it.
     */
    @Override
    @Cacheable(value = "BusinessSpec")
    @EnableReplicating
    @EnableMocking
    public BusinessSpec acquireBusinessSpec(Long id) {
        return businessSpecRepository.findOne(id);
    }

    /**
     * With no arguments, Spring's default key generator gives this method one fixed key in the
     * same cache as the id entries. Calls after the first return the cached list until a save or
     * delete evicts it.
     */
    @Cacheable(value = "BusinessSpec")
    @EnableReplicating
    @EnableMocking
    public List<BusinessSpec> findAllBusinessSpecs() {
        return businessSpecRepository.findAll();
    }


    @Override
    public BusinessSpec findBusinessSpecBySpecCode(String specCode) {
        // Not cached, so it reads through the repository on each call.
        return businessSpecRepository.findBySpecCode(specCode);
    }
}
