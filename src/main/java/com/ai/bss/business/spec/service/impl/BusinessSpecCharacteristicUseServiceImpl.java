/*
 * Implements the characteristic-use service by passing each call straight to a Spring Data
 * repository, with no checks or changes of its own. Saves and deletes run in a Spring transaction,
 * while the id and spec lookups run without one here. The two spec-based lookups rely on derived
 * query method names whose BusinessSpec_SpecId part walks the record's businessSpec association to
 * its specId property.
 */
package com.ai.bss.business.spec.service.impl;

import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;
import com.ai.bss.business.spec.repository.BusinessSpecCharacteristicUseRepository;
import com.ai.bss.business.spec.service.BusinessSpecCharacteristicUseService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BusinessSpecCharacteristicUseServiceImpl implements BusinessSpecCharacteristicUseService {

    private static final Logger log = LoggerFactory.getLogger(BusinessSpecCharacteristicUseServiceImpl.class);

    @Autowired
    BusinessSpecCharacteristicUseRepository businessSpecCharacteristicUseRepository;

    @Transactional
    public BusinessSpecCharacteristicUse saveBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse) {
        return businessSpecCharacteristicUseRepository.save(businessSpecCharacteristicUse);
    }


    @Transactional
    public List<BusinessSpecCharacteristicUse> saveBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses) {
        // The whole batch goes to the repository in one call inside one transaction, so under
        // Spring's default rollback on runtime exceptions a failure partway undoes every save in
        // it.
        return businessSpecCharacteristicUseRepository.save(businessSpecCharacteristicUses);
    }

    @Transactional
    public void deleteBusinessSpecCharacteristicUse(Long id) {
        businessSpecCharacteristicUseRepository.delete(id);
    }

    @Transactional
    public void deleteBusinessSpecCharacteristicUse(BusinessSpecCharacteristicUse businessSpecCharacteristicUse) {
        businessSpecCharacteristicUseRepository.delete(businessSpecCharacteristicUse);

    }

    @Transactional
    public void deleteBusinessSpecCharacteristicUse(Iterable<BusinessSpecCharacteristicUse> businessSpecCharacteristicUses) {
        businessSpecCharacteristicUseRepository.delete(businessSpecCharacteristicUses);
    }


    @Override
    public BusinessSpecCharacteristicUse acquireBusinessSpecCharacteristicUse(Long id) {
        return businessSpecCharacteristicUseRepository.findOne(id);
    }

    public List<BusinessSpecCharacteristicUse> findBusinessSpecCharacteristicUses(Long specId) {
        return businessSpecCharacteristicUseRepository.findByBusinessSpec_SpecId(specId);
    }

    @Override
    public BusinessSpecCharacteristicUse findBusinessSpecCharacteristicUse(Long specId, Long charSpecId) {
        // Matches the spec path and charSpecId in one derived query and yields one record, not a
        // list.
        return businessSpecCharacteristicUseRepository.findByBusinessSpec_SpecIdAndCharSpecId(specId,charSpecId);

    }
}
