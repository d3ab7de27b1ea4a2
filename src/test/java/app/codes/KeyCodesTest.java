package app.codes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyCodesTest {

    @Test
    public void categoryGroupsHoldTheirCodesOnly() {
        assertTrue(KeyCodes.isInGroupA(35));
        assertFalse(KeyCodes.isInGroupA(4));
        assertTrue(KeyCodes.isInGroupB(98));
        assertFalse(KeyCodes.isInGroupB(31));
        assertTrue(KeyCodes.isInGroupD(75));
        assertFalse(KeyCodes.isInGroupD(90));
        assertTrue(KeyCodes.isThirtyThree(33));
    }
}
