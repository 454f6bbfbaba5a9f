package cn.com.talrevex.wooden.kite.service.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wooden.kite.service.api.dto.AuditOperateDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowApplyDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowDto;
import cn.com.talrevex.wooden.kite.service.api.dto.WorkflowInfoDto;

import java.util.List;

/**
 * 打包审核流程
 */
@AdvancedFeignClient
public interface RemoteWorkflowService {

    /**
     * 申请打包
     */
    long apply(WorkflowApplyDto applyDto) throws BizException;

    /**
     * 继续审核
     */
    void audit(AuditOperateDto inputDto) throws BizException;

    /**
     * 查询详情
     */
    WorkflowDto queryById(Long id);


    /**
     * 获取所有审核单子包含未完成的
     */
    List<WorkflowInfoDto> queryByProjectId(String projectId);

    /**
     * 获取未完成的审核单子
     */
    List<WorkflowInfoDto> queryByProjectIdUnfinish(String projectId);


}
