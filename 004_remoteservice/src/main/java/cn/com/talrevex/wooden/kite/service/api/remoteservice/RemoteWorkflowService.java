package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.PageResult;
import cn.com.talrevex.wooden.kite.service.api.dto.StopWorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowDomainInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 工作流
 */
@AdvancedFeignClient
public interface RemoteWorkflowService {


    /**
     * 流程申请
     * @param workflowApplyDto 发起流程申请的参数，具体见dto类
     */
    long apply(WorkflowApplyDto workflowApplyDto) throws BizException;

    /**
     * 审核通过或拒绝
     * @param auditOperateDto 审核操作的参数，具体见dto类
     */
    void audit(AuditOperateDto auditOperateDto) throws BizException;

    /**
     * 根据工作流id查询
     * @param workflowId  工作流Id
     */
    WorkflowDto queryById(Long workflowId);

    /**
     * 根据项目id查询工作流
     * @param projectId 项目Id
     */
    List<WorkflowInfoDto> queryByProjectId(String projectId);

    /**
     * 根据项目id查询工作流
     * @param projectId 项目Id
     */
    PageResult<WorkflowInfoDto> pageQueryByProjectId(String projectId, long pageNo, long pageSize);

    /**
     * 更新工作流状态
     * @param projectId 项目Id
     * @param state 工作流状态
     * @param status 审核结果状态
     */
    void updateState(Long projectId, int state, int status);


    /**
     * 根据项目id查询工作流，流程未结束的
     * @param projectId 项目Id
     */
    List<WorkflowInfoDto> queryByProjectIdUnfinish(String projectId);


    /**
     * 根据工作流的事件类型和项目id，结束工作流，主要用于项目日常调整过程中需要结束当前工作流，重新发起
     * @param stopDto 结束工作流的行为参数
     */
    boolean stopWorkflow(StopWorkflowDto stopDto) throws BizException;


    /**
     * 根据工作流信息创建钉钉工单
     * @param workFlowDomainInfoDto 工作流信息
     */
    long createDingDingRepairOrder(WorkFlowDomainInfoDto workFlowDomainInfoDto) throws BizException;

    /**
     * 测试工作流兜底
     */
    void testFinsh(JSONObject jsonObject);
}
