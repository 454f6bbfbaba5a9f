/*
 * Defines the three audit stages, each with a numeric type and a display name, and resolves a type
 * back to its stage through a map built once at class load.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 审核环节枚举
 */
public enum AuditNodeEnum {
	QA(1, "QA人员"),
	TESTER(2, "相关测试"),
	OPERATOR(3, "相关运营");
	private int type;
	private String name;
	private static Map<Integer, AuditNodeEnum> CACHE = Arrays.stream(values()).collect(Collectors.toMap(AuditNodeEnum::getType, Function.identity()));

	public static AuditNodeEnum of(int type) {
		// Types with no stage, such as 0 or 4, give null.
		return CACHE.get(type);
	}

	AuditNodeEnum(int type, String name) {
		this.type = type;
		this.name = name;
	}


	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
