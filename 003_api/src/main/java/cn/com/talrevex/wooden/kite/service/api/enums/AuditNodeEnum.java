/*
 * Defines the approval nodes, each with a numeric type, a label and an approval title. `of` finds
 * a node by type through a map built once when the enum loads. `getTypeByName` finds a node by
 * approval title by scanning every constant in declaration order.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum AuditNodeEnum {
    DEVELOP_LEADER(0, "开发负责人", "开发负责人审批"),
    QA(1, "QA人员", "QA审批"),
    TESTER(2, "相关测试", ""),
    OPERATOR(3, "相关运营", "运营审批"),
    DEVELOP(4,"相关开发","开发审批"),
    ;
    private int type;
    private String name;
    private String auditName;

    /**
     * `Collectors.toMap` throws on duplicate keys during class initialization, so each type value
     * must stay distinct.
     */
    private static Map<Integer, AuditNodeEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(AuditNodeEnum::getType, Function.identity()));

    public static AuditNodeEnum of(int type) {
        // Returns null for a type with no node, for example 5.
        return CACHE.get(type);
    }
    public static Integer getTypeByName(String auditName) {
        // The first constant whose approval title equals `auditName` wins, so `"QA审批"` yields 1. A
        // null or unmatched title finds nothing and yields null.
        AuditNodeEnum auditNodeEnum = Arrays.stream(AuditNodeEnum.values()).filter(f -> f.getAuditName().equals(auditName)).findFirst().orElse(null);
        if (auditNodeEnum == null) {
            return null;
        } else {
            return auditNodeEnum.getType();
        }
    }
    AuditNodeEnum(int type,String name,String auditName){
        this.type = type;
        this.name = name;
        this.auditName = auditName;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAuditName() {
        return auditName;
    }
}
