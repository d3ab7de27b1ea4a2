/*
 * Checks that CategoryLookup.categoryOf maps sample category ids to their section name. Id 75,
 * which CategoryGroups treats as a job category, falls under other.
 */
package app.categories;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CategoryLookupTest {

    @Test
    public void categoryIdsMapToTheirSection() {
        assertEquals("vehicles", CategoryLookup.categoryOf(31));
        assertEquals("real_estate", CategoryLookup.categoryOf(98));
        assertEquals("electronics", CategoryLookup.categoryOf(104));
        assertEquals("other", CategoryLookup.categoryOf(75));
    }
}
