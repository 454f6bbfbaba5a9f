/*
 * Pins the codes AuditOperateEnum.of maps: 1 gives PASS, 0 gives REJECT, and 2 gives null rather
 * than an exception.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class AuditOperateEnumTest {

    @Test
    void ofKnowsPassAndRejectOnly() {
        assertEquals(AuditOperateEnum.PASS, AuditOperateEnum.of(1));
        assertEquals(AuditOperateEnum.REJECT, AuditOperateEnum.of(0));
        assertNull(AuditOperateEnum.of(2));
    }
}
