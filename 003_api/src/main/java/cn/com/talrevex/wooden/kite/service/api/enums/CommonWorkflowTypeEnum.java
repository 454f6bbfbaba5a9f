/*
 * Lists the kinds of common workflow by numeric code. `of` resolves a code through a map built
 * once when the enum loads.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum CommonWorkflowTypeEnum {

    PROJECT_PRIZE_REISSUE(1),
    APP_FREE_LOGIN(2),
    GRAY_WHITE_LIST(3),
    GRAY(4),
    CUSTOMER_LINK_FLOW(5),
    GALAXY_PRIZE_REISSUE(6),
    ;

    private int code;


    /**
     * `Collectors.toMap` fails class initialization if two constants share a code, so codes must
     * stay unique.
     */
    private static Map<Integer, CommonWorkflowTypeEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(CommonWorkflowTypeEnum::getCode, Function.identity()));

    public static CommonWorkflowTypeEnum of(int code) {
        // A code with no constant, such as 0 or 7, returns null.
        return CACHE.get(code);
    }

    CommonWorkflowTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
