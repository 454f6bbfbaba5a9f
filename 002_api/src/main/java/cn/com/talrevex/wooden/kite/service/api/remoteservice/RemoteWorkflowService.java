package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.PageResult;
import cn.com.talrevex.wooden.kite.service.api.dto.StopWorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowDomainInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowFreeLoginDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowQueryDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowReissuePrizeDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowCommonInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;

import java.util.List;

/**
 * Remote client interface: with the Feign client annotation, every method runs as a call to
 * another service, so a signature change has to be made on the calling and providing sides
 * together. Only apply, audit, stopWorkflow and the create methods declare BizException, so
 * business failures reach callers as checked exceptions only there; the query methods and
 * updateState declare none. updateState sends the expected old state along with the target state,
 * so the change is keyed on the record's current state. Create methods return a primitive long id,
 * while queryById takes a boxed Long.
 */
@AdvancedFeignClient
public interface RemoteWorkflowService {

    /**
     * 工单申请
     *
     * @param dto 申请工单
     * @return 工单ID
     * @throws BizException
     */
    long apply(WorkflowApplyDto dto) throws BizException;

    /**
     * 提交审核结果
     *
     * @param auditOperateDto 审核结果
     * @throws BizException
     */
    void audit(AuditOperateDto auditOperateDto) throws BizException;

    /**
     * 根据流程ID查询流程
     *
     * @param id 流程ID
     * @return 流程
     */
    WorkflowDto queryById(Long id);

    /**
     * 根据业务ID查询流程
     *
     * @param relateId 业务id
     * @return 关联流程列表
     */
    List<WorkflowInfoDto> queryByProjectId(String relateId);

    /**
     * 根据业务ID分页查询流程
     *
     * @param relateId 业务id
     * @param pageNo 页码
     * @param pageSize 件数
     * @return 关联流程列表
     */
     PageResult<WorkflowInfoDto> pageQueryByProjectId(String relateId, long pageNo, long pageSize);


    /**
     * 按工单状态更新工单状态
     *
     * @param id         流程ID
     * @param oldState   原状态
     * @param targetState 目标状态
     */
    void updateState(Long id, int oldState, int targetState);

    /**
     * 根据businessId查询业务未结束的流程实例
     *
     * @param businessId 业务ID
     * @return 流程实例列表
     */
    List<WorkflowInfoDto> queryByProjectIdUnfinish(String businessId);

    /**
     * 终止流程
     *
     * @param stopWorkflowDto 终止流程
     * @return 是否终止成功
     */
    boolean stopWorkflow(StopWorkflowDto stopWorkflowDto) throws BizException;

    /**
     * 创建钉钉客服补单工作流
     * @param workFlowDomainInfoDto 补单参数
     * @return workflowId 工作流id
     * @throws BizException
     */
    long createDingDingRepairOrder(WorkFlowDomainInfoDto workFlowDomainInfoDto) throws BizException;

    /**
     * 创建补发奖品工作流
     * @param workFlowReissuePrizeDto 补发参数
     * @return workflowId 工作流id
     * @throws BizException
     */
    long createReissuePrize(WorkFlowReissuePrizeDto workFlowReissuePrizeDto) throws BizException;

    /**
     * 创建app免登工作流
     * @param workFlowFreeLoginDto 免登参数
     * @return workflowId 工作流id
     * @throws BizException
     */
    long createAppFreeLoginFlow(WorkFlowFreeLoginDto workFlowFreeLoginDto) throws BizException;

    /**
     * 根据流程品组查询工作流 - 统一查询
     * @param workFlowQueryDto 查询参数
     * @return 工作流程
     */
    PageResult<WorkflowCommonInfoDto> pageQueryCommonByType(WorkFlowQueryDto workFlowQueryDto);


    /**
     * 测试
     * @param test 测试
     */
     void test(String test);
}
