/*
 * Assigns the seven workflow states codes 1 to 7 and maps a code back to its state.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 工作流状态枚举
 *
 */
public enum WorkflowStatusEnum {
	INITIAL(1), PRE_CHECK_PASS(2), CHECK_PENDING(3), PASS(4), REJECT(5), FINISH(6), CANCLE(7);

	private int code;

	public static WorkflowStatusEnum of(int code) {
		// Codes outside 1 to 7 give null.
		return CACHE.get(code);
	}

	/**
	 * Built once at class load; a repeated code would make toMap throw.
	 */
	private static Map<Integer, WorkflowStatusEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(WorkflowStatusEnum::getCode, Function.identity()));

	WorkflowStatusEnum(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
