/*
 * Pairs the pass and reject audit actions with the integer codes 1 and 0, and turns a code back
 * into its action through a static lookup map.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 审核相关操作枚举
 * 审核环节通过、驳回
 */
public enum AuditOperateEnum {
    PASS(1), REJECT(0);

    private int code;
    private static final Map<Integer, AuditOperateEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(AuditOperateEnum::getCode, Function.identity()));

    public static AuditOperateEnum of(int code) {
        // Any other code gives null.
        return CACHE.get(code);
    }

    AuditOperateEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
