/*
 * Gives the four audit states integer codes 1 to 4, without a code-to-state lookup.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

/**
 * 审核状态枚举
 */
public enum AuditStatusEnum {
    INITIAL(1), CHECK_PENDING(2), PASS(3), REJECT(4);

    private int code;

    AuditStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
