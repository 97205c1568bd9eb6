/*
 * Checks NerType.fromCategory: known category strings map to their types and an unknown one falls
 * back to NOT_RECOGNIZED.
 */
package pl.edu.agh.seeker.common.ner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NerTypeTest
{
    @Test
    void mapsCategoriesToTypes()
    {
        assertEquals(NerType.PERSON, NerType.fromCategory("nam_liv_person"));
        assertEquals(NerType.PASSWORD, NerType.fromCategory("ner_password_weak"));
        assertEquals(NerType.NOT_RECOGNIZED, NerType.fromCategory("no_such_category"));
    }
}
