/*
 * Gives the two ways a workflow is started type codes 1 and 2.
 */
package cn.com.talrevex.wooden.kite.service.api.enums;

/**
 * 发起工作流程流程类型
 *
 */
public enum WorkflowExecuteEnum {
	CREATE_MANUAL_EXECUTE(1), AUTO_EXECUTE(2);

	private int type;

	WorkflowExecuteEnum(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
