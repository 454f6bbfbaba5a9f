/*
 * Status codes shared by workflow instances and nodes, with a code-to-constant lookup and a check
 * that names which workflow types count as over once they succeed.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 补偿实例/节点状态
 */
public enum WorkflowStatusEnum {
    /**
     * 初始状态
     */
    INITIAL(1),

    /**
     * 前置检查完成,当前仅实例用
     */
    PRE_CHECK_PASS(2),

    /**
     * 审核中
     */
    CHECK_PENDING(3),

    /**
     * 通过
     */
    PASS(4),

    /**
     * 驳回
     */
    REJECT(5),

    /**
     * （网关）后置执行完成
     */
    FINISH(6),

    /**
     * 取消
     */
    CANCLE(7),

    /**
     * 执行成功
     */
    SUCCESS(8),

    /**
     * 执行失败
     */
    FAIL(9),

    /**
     * 构建中
     */
    BUILDING(10),

    /**
     * 无状态（构建实例返回）
     */
    NONE(11);

    private int code;
    /**
     * Filled once at class init; toMap throws on duplicate keys, so codes 1 to 11 must stay
     * distinct.
     */
    private static Map<Integer, WorkflowStatusEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(WorkflowStatusEnum::getCode, Function.identity()));
    /**
     * Holds workflow type codes from CommonWorkflowTypeEnum, not status codes: 2 and 1.
     */
    private static final List<Integer> SUCCESS_IS_OVER = Arrays.asList(CommonWorkflowTypeEnum.APP_FREE_LOGIN.getCode(), CommonWorkflowTypeEnum.PROJECT_PRIZE_REISSUE.getCode());

    /**
     * Yields null for an unknown code, e.g. of(12).
     */
    public static WorkflowStatusEnum of(int code) {
        return CACHE.get(code);
    }

    /**
     * Takes a CommonWorkflowTypeEnum code: successIsOver(2) is true, successIsOver(3) is false,
     * and null gives false.
     */
    public static boolean successIsOver(Integer code) {
        return SUCCESS_IS_OVER.contains(code);
    }

    WorkflowStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
