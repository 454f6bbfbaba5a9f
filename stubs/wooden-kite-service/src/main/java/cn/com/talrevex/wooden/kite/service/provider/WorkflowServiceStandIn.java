/*
 * Keeps workflows in two in-memory maps ordered by id, one for ordinary workflows and one for
 * common workflows, both numbered from a single counter so no id repeats across them. Ordinary
 * workflows are built by copying the apply DTO's same-named fields through Jackson and start as
 * INITIAL unless the DTO already carries a status; common workflows are created the same way but
 * always start as CHECK_PENDING with their type set. Audits, stops, revocations and republishing
 * only overwrite the status code in place, and a failed lookup by id throws BizException. Queries
 * filter the maps in memory, and paging treats pageNo as 1-based, so page 2 with size 10 skips 10
 * entries while the total count still covers every match.
 */
package cn.com.talrevex.wooden.kite.service.provider;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditDto;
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
import cn.com.talrevex.wooden.kite.service.api.enums.AuditOperateEnum;
import cn.com.talrevex.wooden.kite.service.api.enums.CommonWorkflowTypeEnum;
import cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum;
import cn.com.talrevex.wooden.kite.service.api.remoteservice.RemoteWorkflowService;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.CANCLE;
import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.CHECK_PENDING;
import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.FINISH;
import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.INITIAL;
import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.PASS;
import static cn.com.talrevex.wooden.kite.service.api.enums.WorkflowStatusEnum.REJECT;

/**
 * Stand-in for the wooden-kite-service's workflow provider, which can't be had: keeps the workflows
 * in memory, under one id sequence. Statuses are WorkflowStatusEnum codes.
 */
public class WorkflowServiceStandIn implements RemoteWorkflowService {

    /**
     * Copies the fields that two DTOs share by name.
     */
    private static final ObjectMapper COPIER = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private long lastId;

    private final Map<Long, WorkflowDto> workflows = new TreeMap<>();

    private final Map<Long, WorkflowCommonInfoDto> commonWorkflows = new TreeMap<>();

    @Override
    public long apply(WorkflowApplyDto workflowApplyDto) {
        WorkflowDto workflow = COPIER.convertValue(workflowApplyDto, WorkflowDto.class);
        if (workflow.getWorkflowStatus() == null) {
            workflow.setWorkflowStatus(INITIAL.getCode());
        }
        workflow.setId(++lastId);
        workflows.put(workflow.getId(), workflow);
        return workflow.getId();
    }

    @Override
    public void audit(AuditOperateDto auditOperateDto) throws BizException {
        WorkflowDto workflow = find(auditOperateDto.getWorkflowId());
        AuditOperateEnum operate = AuditOperateEnum.of(auditOperateDto.getOperateType());
        if (operate == null) {
            throw new BizException("未知的审核操作: " + auditOperateDto.getOperateType());
        }
        boolean passed = operate == AuditOperateEnum.PASS;
        workflow.setWorkflowStatus((passed ? PASS : REJECT).getCode());
        AuditDto node = new AuditDto();
        node.setNodeStatus(passed ? 1 : 2);
        node.setOperUserId(auditOperateDto.getOperUserId());
        node.setOperUserName(auditOperateDto.getOperUserName());
        node.setOperComment(auditOperateDto.getOperComment());
        node.setOperTime(new Date());
        if (workflow.getAuditNodes() == null) {
            workflow.setAuditNodes(new ArrayList<>());
        }
        workflow.getAuditNodes().add(node);
    }

    @Override
    public WorkflowDto queryById(Long id) {
        return workflows.get(id);
    }

    @Override
    public List<WorkflowInfoDto> queryByProjectId(String projectId) {
        return workflows.values().stream()
                .filter(workflow -> projectId.equals(workflow.getProjectId()))
                .map(workflow -> COPIER.convertValue(workflow, WorkflowInfoDto.class))
                .collect(Collectors.toList());
    }

    @Override
    public PageResult<WorkflowInfoDto> pageQueryByProjectId(String projectId, long pageNo, long pageSize) {
        return page(queryByProjectId(projectId), pageNo, pageSize);
    }

    @Override
    public void updateState(Long workflowId, int operateType, int state) {
        workflows.get(workflowId).setWorkflowStatus(state);
    }

    @Override
    public List<WorkflowInfoDto> queryByProjectIdUnfinish(String projectId) {
        return queryByProjectId(projectId).stream()
                .filter(workflow -> !isIn(workflow.getWorkflowStatus(), REJECT, FINISH, CANCLE))
                .collect(Collectors.toList());
    }

    @Override
    public boolean onlineOrBeforeOnline(String projectId) {
        return queryByProjectId(projectId).stream()
                .anyMatch(workflow -> isIn(workflow.getWorkflowStatus(), CHECK_PENDING, PASS, FINISH));
    }

    @Override
    public boolean stopWorkflow(StopWorkFlowDto stopWorkflowDto) throws BizException {
        WorkflowDto workflow = find(stopWorkflowDto.getWorkFlowId());
        if (!stopWorkflowDto.getProjectId().equals(workflow.getProjectId())) {
            throw new BizException("工作流不属于项目: " + stopWorkflowDto.getProjectId());
        }
        workflow.setWorkflowStatus(CANCLE.getCode());
        return true;
    }

    @Override
    public long createDingDingRepairOrder(WorkFlowDomainInfoDto dto) {
        return apply(COPIER.convertValue(dto, WorkflowApplyDto.class));
    }

    @Override
    public long createReissuePrize(WorkFlowReissuePrizeDto reissuePrizeDto) {
        WorkflowCommonInfoDto workflow = create(reissuePrizeDto, CommonWorkflowTypeEnum.PROJECT_PRIZE_REISSUE);
        workflow.setCommonId(reissuePrizeDto.getPrizeRuId());
        return workflow.getId();
    }

    @Override
    public long createAppFreeLoginFlow(WorkFlowFreeLoginDto freeLoginDto) {
        return create(freeLoginDto, CommonWorkflowTypeEnum.APP_FREE_LOGIN).getId();
    }

    @Override
    public Long createCustomerLinkFlow(CustomerLinkFlowDTO flowDTO) {
        return create(flowDTO, CommonWorkflowTypeEnum.CUSTOMER_LINK_FLOW).getId();
    }

    @Override
    public boolean haveCommonPassRecord(String projectId, Long appId, CommonWorkflowTypeEnum type, Long developerId) {
        return commonWorkflows.values().stream().anyMatch(workflow -> workflow.getType() == type
                && Objects.equals(workflow.getProjectId(), projectId)
                && Objects.equals(workflow.getAppId(), String.valueOf(appId))
                && Objects.equals(workflow.getCreateUserId(), developerId)
                && isIn(workflow.getWorkflowStatus(), PASS));
    }

    @Override
    public PageResult<WorkflowCommonInfoDto> pageQueryCommonByType(WorkFlowQueryDto queryDto) {
        return page(commonWorkflows.values().stream()
                .filter(workflow -> matches(queryDto.getType(), workflow.getType())
                        && matches(queryDto.getId(), workflow.getId())
                        && matches(queryDto.getCommonId(), workflow.getCommonId())
                        && matches(queryDto.getCreateUserId(), workflow.getCreateUserId())
                        && matches(queryDto.getWorkflowStatus(), workflow.getWorkflowStatus()))
                .collect(Collectors.toList()), queryDto.getPage(), queryDto.getRows());
    }

    @Override
    public long createGrayWhiteList(WorkGrayWhiteListDto grayWhiteListDto) {
        return create(grayWhiteListDto, CommonWorkflowTypeEnum.GRAY_WHITE_LIST).getId();
    }

    @Override
    public long createOpenGrayWhiteList(WorkOpenGrayWhiteListDto grayWhiteListDto) {
        return createGrayWhiteList(grayWhiteListDto);
    }

    @Override
    public WorkflowCommonInfoDto queryCommonById(Long id) {
        return commonWorkflows.get(id);
    }

    @Override
    public Boolean auditCommonWork(String workflowId, Boolean passed) {
        WorkflowCommonInfoDto workflow = commonWorkflows.get(Long.valueOf(workflowId));
        if (workflow == null) {
            return false;
        }
        workflow.setWorkflowStatus((passed ? PASS : REJECT).getCode());
        return true;
    }

    @Override
    public Boolean revocationApply(RevocationWorkDto revocationWorkDto) throws BizException {
        find(revocationWorkDto.getWorkflowId()).setWorkflowStatus(CANCLE.getCode());
        return true;
    }

    @Override
    public Boolean rePublish(long workflowId) throws BizException {
        find(workflowId).setWorkflowStatus(CHECK_PENDING.getCode());
        return true;
    }

    private WorkflowDto find(Long workflowId) throws BizException {
        WorkflowDto workflow = workflows.get(workflowId);
        if (workflow == null) {
            throw new BizException("工作流不存在: " + workflowId);
        }
        return workflow;
    }

    /**
     * Stores a common workflow with the DTO's projectId, appId, commonId and creator, awaiting audit.
     */
    private WorkflowCommonInfoDto create(Object dto, CommonWorkflowTypeEnum type) {
        WorkflowCommonInfoDto workflow = COPIER.convertValue(dto, WorkflowCommonInfoDto.class);
        workflow.setId(++lastId);
        workflow.setType(type);
        workflow.setWorkflowStatus(CHECK_PENDING.getCode());
        commonWorkflows.put(workflow.getId(), workflow);
        return workflow;
    }

    private static boolean isIn(Integer status, WorkflowStatusEnum... statuses) {
        return Arrays.stream(statuses).anyMatch(candidate -> Objects.equals(status, candidate.getCode()));
    }

    private static boolean matches(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    private static <T> PageResult<T> page(List<T> all, long pageNo, long pageSize) {
        PageResult<T> result = new PageResult<>();
        result.setList(all.stream().skip((pageNo - 1) * pageSize).limit(pageSize).collect(Collectors.toList()));
        result.setTotalCount(all.size());
        return result;
    }
}
