/*
 * Pins two lookups of WorkflowStatusEnum. of(11) is NONE while 12 gives null, and of the codes
 * tried, successIsOver holds only for 1 and 2; null gives false rather than a
 * NullPointerException.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WorkflowStatusEnumTest {

    @Test
    void ofGivesTheStatusOfAKnownCodeOnly() {
        assertEquals(WorkflowStatusEnum.NONE, WorkflowStatusEnum.of(11));
        assertNull(WorkflowStatusEnum.of(12));
    }

    @Test
    void successIsOverForReissueAndFreeLoginTypesOnly() {
        assertTrue(WorkflowStatusEnum.successIsOver(1));
        assertTrue(WorkflowStatusEnum.successIsOver(2));
        assertFalse(WorkflowStatusEnum.successIsOver(3));
        assertFalse(WorkflowStatusEnum.successIsOver(null));
    }
}
