/*
 * Pins the code and name lookups of three enums. Each unknown key tried gives null, but
 * WorkflowPublishTypeEnum.getEnumByCode throws a NullPointerException on a null code, so callers
 * must check for null before calling it.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EnumLookupTest {

    @Test
    void auditNodeByTypeAndByAuditName() {
        assertEquals(AuditNodeEnum.DEVELOP, AuditNodeEnum.of(4));
        assertEquals(1, AuditNodeEnum.getTypeByName("QA审批"));
        assertEquals(3, AuditNodeEnum.getTypeByName("运营审批"));
        // Type 0 is a real result here, so a caller must tell it apart from null and must not read
        // zero as "not found".
        assertEquals(0, AuditNodeEnum.getTypeByName("开发负责人审批"));
        assertNull(AuditNodeEnum.getTypeByName("未知审批"));
    }

    @Test
    void commonWorkflowTypeOfKnownAndUnknownCode() {
        assertEquals(CommonWorkflowTypeEnum.GALAXY_PRIZE_REISSUE, CommonWorkflowTypeEnum.of(6));
        assertNull(CommonWorkflowTypeEnum.of(7));
    }

    @Test
    void publishTypeByCode() {
        assertEquals(WorkflowPublishTypeEnum.OPERATOR_UPDATE, WorkflowPublishTypeEnum.getEnumByCode(101));
        assertNull(WorkflowPublishTypeEnum.getEnumByCode(8));
        assertThrows(NullPointerException.class, () -> WorkflowPublishTypeEnum.getEnumByCode(null));
    }
}
