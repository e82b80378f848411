/*
 * Integration tests for the characteristic-use service, run against the full Spring Boot context.
 * Before each test a fresh spec is saved, and the helpers build uses tied to whichever spec the
 * field holds at that moment, so rows left by other tests do not disturb the counts taken here.
 * The tests cover saving one use or a batch, the three delete forms, lookup by id, listing one
 * spec's uses, and the single-result lookup by spec and char spec.
 */
package com.ai.bss.business.spec.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ai.bss.business.spec.model.BusinessSpec;
import com.ai.bss.business.spec.model.BusinessSpecCharacteristicUse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class BusinessSpecCharacteristicUseServiceTest {

    @Autowired
    BusinessSpecCharacteristicUseService service;

    @Autowired
    BusinessSpecService specs;

    private BusinessSpec spec;

    @Before
    public void saveSpec() {
        spec = specs.saveBusinessSpec(new BusinessSpec());
    }

    /**
     * Builds an unsaved use pointing at the current spec; calling saveSpec again retargets every
     * use built afterwards.
     */
    private BusinessSpecCharacteristicUse use(long charSpecId) {
        BusinessSpecCharacteristicUse use = new BusinessSpecCharacteristicUse();
        use.setBusinessSpec(spec);
        use.setCharSpecId(charSpecId);
        return use;
    }

    /**
     * Saves one use per char spec id in a single batch call and returns the service's result,
     * which the tests index by position.
     */
    private List<BusinessSpecCharacteristicUse> save(long... charSpecIds) {
        List<BusinessSpecCharacteristicUse> uses = new ArrayList<>();
        for (long charSpecId : charSpecIds) {
            uses.add(use(charSpecId));
        }
        return service.saveBusinessSpecCharacteristicUse(uses);
    }

    @Test
    public void savesOneAndBatch() {
        assertThat(service.saveBusinessSpecCharacteristicUse(use(1)).getId()).isNotNull();
        assertThat(save(2, 3)).extracting(BusinessSpecCharacteristicUse::getId).doesNotContainNull().hasSize(2);
    }

    @Test
    public void deletesByIdUseAndBatch() {
        List<BusinessSpecCharacteristicUse> saved = save(1, 2, 3, 4);
        // Each delete hits a different overload: by id, by entity, then by list, where subList(2,
        // 4) holds the third and fourth uses.
        service.deleteBusinessSpecCharacteristicUse(saved.get(0).getId());
        service.deleteBusinessSpecCharacteristicUse(saved.get(1));
        service.deleteBusinessSpecCharacteristicUse(saved.subList(2, 4));
        assertThat(service.findBusinessSpecCharacteristicUses(spec.getSpecId())).isEmpty();
    }

    @Test
    public void acquiresById() {
        Long id = save(5).get(0).getId();
        assertThat(service.acquireBusinessSpecCharacteristicUse(id).getCharSpecId()).isEqualTo(5L);
        // -1 matches no saved use, so a miss is expected to give null rather than throw.
        assertThat(service.acquireBusinessSpecCharacteristicUse(-1L)).isNull();
    }

    @Test
    public void findsTheUsesOfOneSpec() {
        Long first = spec.getSpecId();
        assertThat(service.findBusinessSpecCharacteristicUses(first)).isEmpty();
        save(1, 2);
        // Switches the field to a new spec, so the next use belongs to it and the first spec keeps
        // exactly its two uses.
        saveSpec();
        save(1);
        assertThat(service.findBusinessSpecCharacteristicUses(first)).hasSize(2);
    }

    @Test
    public void findsTheUseLinkingSpecAndCharSpec() {
        // Index 1 is the use saved with char spec 2.
        Long id = save(1, 2).get(1).getId();
        assertThat(service.findBusinessSpecCharacteristicUse(spec.getSpecId(), 2L).getId()).isEqualTo(id);
        // Char spec 3 was never linked to this spec, so the lookup gives null.
        assertThat(service.findBusinessSpecCharacteristicUse(spec.getSpecId(), 3L)).isNull();
        // A second use for the same spec and char spec 2 makes the single-result query see two
        // rows, which Spring Data rejects.
        save(2);
        assertThatThrownBy(() -> service.findBusinessSpecCharacteristicUse(spec.getSpecId(), 2L))
                .isInstanceOf(IncorrectResultSizeDataAccessException.class);
    }
}
