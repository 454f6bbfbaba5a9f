package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.CustomerLinkFlowDTO;
import cn.com.talrevex.wooden.kite.service.api.dto.PageResult;
import cn.com.talrevex.wooden.kite.service.api.dto.RevocationWorkDto;
import cn.com.talrevex.wooden.kite.service.api.dto.StopWorkFlowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowDomainInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowFreeLoginDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowQueryDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkFlowReissuePrizeDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkGrayWhiteListDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkOpenGrayWhiteListDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowCommonInfoDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;
import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;

import java.util.List;

/**
 * 工作流相关
 */
@AdvancedFeignClient
public interface RemoteWorkflowService {

    /**
     * 申请流
     * @param workflowApplyDto
     * @return 工作流ID
     */
    long apply(WorkflowApplyDto workflowApplyDto) throws BizException;

    /**
     * 审核
     * @param auditOperateDto
     */
    void audit(AuditOperateDto auditOperateDto) throws BizException;

    /**
     * 根据工作流ID查询工作流
     * @param id
     */
    WorkflowDto queryById(Long id);

    /**
     * 根据项目ID查询工作流
     * @param projectId
     */
    List<WorkflowInfoDto> queryByProjectId(String projectId);

    /**
     * 分页查询项目id的工作流
     *
     * @param projectId
     * @param pageNo
     * @param pageSize
     */
    PageResult<WorkflowInfoDto> pageQueryByProjectId(String projectId, long pageNo, long pageSize);


    /**
     * 更新工作流状态
     */
    void updateState(Long workflowId,int operateType, int state);

    /**
     * 根据项目ID查询未完成的工作流
     * @param projectId
     */
    List<WorkflowInfoDto> queryByProjectIdUnfinish(String projectId);

    /**
     * 查询项目是否处于上线或上线前阶段
     * @param projectId
     */
    boolean onlineOrBeforeOnline(String projectId);

    /**
     * 停止工作流
     *
     */
    boolean stopWorkflow(StopWorkFlowDto stopWorkflowDto) throws BizException;

    /**
     * 创建钉钉报修申请
     * @param dto
     * @return 工作流ID
     */
    long createDingDingRepairOrder(WorkFlowDomainInfoDto dto) throws BizException;

    /**
     * 创建项目奖品补发申请
     * @param reissuePrizeDto
     * @return 工作流ID
     */
    long createReissuePrize(WorkFlowReissuePrizeDto reissuePrizeDto) throws BizException;


    /**
     * 创建免登申请
     * @param freeLoginDto
     * @return 工作流ID
     */
    long createAppFreeLoginFlow(WorkFlowFreeLoginDto freeLoginDto) throws BizException;
    /**
     * 创建客户链接申请
     */
    Long createCustomerLinkFlow(CustomerLinkFlowDTO flowDTO);

    /**
     * 查询是否用户是否有通过的工作流
     * @param projectId     项目id
     * @param appId         应用id
     * @param type          流类型CommonWorkflowTypeEnum
     * @param developerId   开发者id
     */
    boolean haveCommonPassRecord(String projectId, Long appId, CommonWorkflowTypeEnum type, Long developerId);

    /**
     * 按类型分页查询通用工作流
     *
     */
    PageResult<WorkflowCommonInfoDto> pageQueryCommonByType(WorkFlowQueryDto queryDto);

    /**
     * 创建gray白名单申请
     * @param grayWhiteListDto
     * @return 工作流ID
     */
    long createGrayWhiteList(WorkGrayWhiteListDto grayWhiteListDto);

    /**
     * 创建open gray白名单申请
     * @param grayWhiteListDto
     * @return 工作流ID
     */
    long createOpenGrayWhiteList(WorkOpenGrayWhiteListDto grayWhiteListDto);


    /**
     * 根据工作流ID查询通用工作流信息
     * @param id
     */
    WorkflowCommonInfoDto queryCommonById(Long id);

    /**
     * 完成审批
     * @param workflowId 工作流ID
     * @param passed     true通过 false不通过
     */
    Boolean auditCommonWork(String workflowId, Boolean passed);


    /**
     * 撤回申请
     *
     * @param revocationWorkDto 撤回信息
     */
    Boolean revocationApply(RevocationWorkDto revocationWorkDto) throws BizException;


    /**
     * 重新发布
     *
     * @param workflowId 工作流ID
     */
    Boolean rePublish(long workflowId) throws BizException;

}
