/*
 * Integration tests for the spec service against the full Spring Boot context, using the relation
 * repository directly to plant relations and count them. They cover saving one spec or a batch,
 * deleting through three overloads together with each spec's relations, rollback when a delete
 * fails, cache hits for lookup by id and for the full list, and lookup by code. Rows stay in the
 * store between tests, so checks compare against counts taken first or use codes that only one
 * test writes.
 */
package com.ai.bss.business.spec.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecRelation;
import com.ai.bss.business.spec.repository.BusinessSpecRelationRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class BusinessSpecServiceTest {

    @Autowired
    BusinessSpecService service;

    @Autowired
    BusinessSpecRelationRepository relations;

    private BusinessSpec spec(String code) {
        BusinessSpec spec = new BusinessSpec();
        spec.setSpecCode(code);
        return spec;
    }

    /**
     * Plants a relation for a spec id through the repository, bypassing the service, so deletes
     * can be checked for removing it.
     */
    private void relate(Long specId) {
        BusinessSpecRelation relation = new BusinessSpecRelation();
        relation.setSpecId(specId);
        relations.save(relation);
    }

    @Test
    public void savesOneAndBatch() {
        assertThat(service.saveBusinessSpec(spec("one")).getSpecId()).isNotNull();
        assertThat(service.saveBusinessSpec(Arrays.asList(spec("b1"), spec("b2")))).extracting(BusinessSpec::getSpecId).doesNotContainNull().hasSize(2);
    }

    @Test
    public void deletesSpecsWithTheirRelations() {
        // Taken first because relations from other tests remain; after the deletes below the count
        // should come back to this value.
        long before = relations.count();
        List<BusinessSpec> all = service.saveBusinessSpec(Arrays.asList(spec("d1"), spec("d2"), spec("d3"), spec("d4")));
        // One relation per spec, four in all, each expected to vanish with its spec.
        all.forEach(spec -> relate(spec.getSpecId()));
        // By id, by entity, then by list covering the third and fourth specs.
        service.deleteBusinessSpec(all.get(0).getSpecId());
        service.deleteBusinessSpec(all.get(1));
        service.deleteBusinessSpec(all.subList(2, 4));
        assertThat(relations.count()).isEqualTo(before);
        all.forEach(spec -> assertThat(service.findBusinessSpecBySpecCode(spec.getSpecCode())).isNull());
    }

    @Test
    public void failedDeleteRemovesNothing() {
        // A null entity is expected to fail with NullPointerException.
        assertThatThrownBy(() -> service.deleteBusinessSpec((BusinessSpec) null)).isInstanceOf(NullPointerException.class);
        // A relation pointing at -5, an id that no spec has.
        relate(-5L);
        long before = relations.count();
        // no spec has this id, so its delete fails and rolls back the relation delete
        assertThatThrownBy(() -> service.deleteBusinessSpec(-5L)).isInstanceOf(EmptyResultDataAccessException.class);
        assertThat(relations.count()).isEqualTo(before);
    }

    @Test
    public void acquiresThroughTheCache() {
        Long id = service.saveBusinessSpec(spec("cached")).getSpecId();
        BusinessSpec acquired = service.acquireBusinessSpec(id);
        assertThat(acquired.getSpecCode()).isEqualTo("cached");
        // The same instance means the second call was answered from the cache, not by a fresh
        // load.
        assertThat(service.acquireBusinessSpec(id)).isSameAs(acquired);
        service.deleteBusinessSpec(id);
        // Delete is expected to evict the cached entry; otherwise the deleted spec would still
        // come back here.
        assertThat(service.acquireBusinessSpec(id)).isNull();
    }

    @Test
    public void listsAllUnderOneCacheKey() {
        List<BusinessSpec> all = service.findAllBusinessSpecs();
        // A second call returns the same list instance, so the whole list is cached under one key.
        assertThat(service.findAllBusinessSpecs()).isSameAs(all);
        BusinessSpec saved = service.saveBusinessSpec(spec("listed"));
        // The new spec appears, so saving is expected to evict or refresh the cached list.
        assertThat(service.findAllBusinessSpecs()).extracting(BusinessSpec::getSpecId).contains(saved.getSpecId());
    }

    @Test
    public void findsByCode() {
        BusinessSpec saved = service.saveBusinessSpec(spec("by-code"));
        assertThat(service.findBusinessSpecBySpecCode("by-code").getSpecId()).isEqualTo(saved.getSpecId());
        // No test saves the code none, so the lookup misses and is expected to give null.
        assertThat(service.findBusinessSpecBySpecCode("none")).isNull();
    }
}
