/*
 * Lists publish reasons, each pairing a numeric code with a display label. `getEnumByCode` finds
 * one by a linear scan.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

public enum WorkflowPublishTypeEnum {
    DEFAULT(1, "默认"),
    BUG_REPAIR(2, "问题修复"),
    FUNCTION_ITERATION(3, "需求迭代"),
    LOG_UPDATE(4, "日志相关修改"),
    TEST_UPDATE(5, "配合测试修改"),
    CONFIG_UPDATE(6, "配置项修改"),
    URGENCY_UPDATE(7, "紧急发布"),
    OPERATOR_UPDATE(101, "运营配置发布"),
    ;

    private int code;
    private String type;

    public static WorkflowPublishTypeEnum getEnumByCode(Integer code) {
        for (WorkflowPublishTypeEnum publishTypeEnum : values()) {
            // `code` is an `Integer` unboxed for this comparison, so it must not be null. For
            // example, 101 matches `OPERATOR_UPDATE`.
            if (publishTypeEnum.getCode() == code) {
                return publishTypeEnum;
            }
        }
        // Any code without a constant, such as 8, falls through to null.
        return null;
    }

    WorkflowPublishTypeEnum(int code, String type) {
        this.code = code;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
