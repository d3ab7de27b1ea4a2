/*
 * Checks CategoryGroups' membership tests. Each accepts a sample id of its own group and rejects
 * one from elsewhere: 4 is not a car category, 31 is not real estate and 90 is not a job.
 */
package app.codes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoryGroupsTest {

    @Test
    public void categoryGroupsHoldTheirCodesOnly() {
        assertTrue(CategoryGroups.isCarCategory(35));
        assertFalse(CategoryGroups.isCarCategory(4));
        assertTrue(CategoryGroups.isRealEstateCategory(98));
        assertFalse(CategoryGroups.isRealEstateCategory(31));
        assertTrue(CategoryGroups.isJobCategory(75));
        assertFalse(CategoryGroups.isJobCategory(90));
        assertTrue(CategoryGroups.isMotorcycleCategory(33));
    }
}
