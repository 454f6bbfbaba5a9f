/*
 * Workflow types, each with a fixed int code and a static lookup from code back to constant.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 工作流类型
 */
public enum CommonWorkflowTypeEnum {
    PROJECT_PRIZE_REISSUE(1),//补发
    APP_FREE_LOGIN(2);//应用免密登录
    private int code;

    /**
     * Built once at class init from values(); toMap throws on a duplicate code, so codes must stay
     * unique.
     */
    private static Map<Integer, CommonWorkflowTypeEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(CommonWorkflowTypeEnum::getCode, Function.identity()));
    public static CommonWorkflowTypeEnum of(int code) {
        // Returns null for an unmapped code, e.g. of(3).
        return CACHE.get(code);
    }
    private CommonWorkflowTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
