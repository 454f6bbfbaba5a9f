package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;

import java.util.List;

/**
 * Only audit declares BizException; the other four calls declare no checked exception. queryById
 * takes a Long id, while the project queries take a String projectId.
 */
@AdvancedFeignClient
public interface RemoteWorkflowService {

	/**
	 * 申请流程
	 *
	 * @param workflowApplyDto 工作流申请实例
	 */
	void apply(WorkflowApplyDto workflowApplyDto);

	/**
	 * 审批流程
	 *
	 * @param auditOperateDto 审核操作实例
	 * @throws BizException 审核操作引发的业务异常
	 */
	void audit(AuditOperateDto auditOperateDto) throws BizException;

	/**
	 * 工作流查询
	 *
	 * @param id 工作流id
	 * @return 工作流数据
	 */
	WorkflowDto queryById(Long id);

	/**
	 * 按项目id查询对应的所有工作流
	 *
	 * @param projectId 项目id
	 * @return 工作流列表
	 */
	List<WorkflowInfoDto> queryByProjectId(String projectId);

	/**
	 * 按项目id查询未完成的所有工作流
	 *
	 * @param projectId 项目id
	 * @return 工作流列表
	 */
	List<WorkflowInfoDto> queryByProjectIdUnfinish(String projectId);
}
